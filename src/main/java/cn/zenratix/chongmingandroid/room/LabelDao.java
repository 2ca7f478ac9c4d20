/*
 * Every write goes to the writable database and then pushes a signal on a shared processor. Each
 * query stream loads once when subscribed and loads again on every signal, so all open queries see
 * inserts and deletes without polling.
 */
package cn.zenratix.chongmingandroid.room;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

/**
 * Reads and writes the search-history labels. A query delivers the user's labels, newest first,
 * and delivers them again after every change to the table.
 */
public class LabelDao {

    /**
     * Package-visible so the table that AbstractLabelDB creates and the one queried here share the
     * same name.
     */
    static final String TABLE = "label";

    private final AbstractLabelDB db;
    /**
     * A PublishProcessor delivers only to current subscribers, so a change made before subscribing
     * is not replayed. The startWith load covers that case.
     */
    private final PublishProcessor<Object> changes = PublishProcessor.create();

    LabelDao(AbstractLabelDB db) {
        this.db = db;
    }

    public Flowable<List<LabelBean>> query(String userId) {
        // startWith triggers the first load on subscribe. onBackpressureLatest keeps only the
        // newest pending signal, so a burst of writes collapses into one reload. The load runs on
        // the thread that emits the signal, which is the writer's thread for changes.
        return changes.onBackpressureLatest().startWith(TABLE).map(change -> load(userId));
    }

    public void insert(LabelBean bean) {
        ContentValues values = new ContentValues();
        values.put("label", bean.getLabel());
        values.put("userId", bean.getUserId());
        db.getWritableDatabase().insert(TABLE, null, values);
        // The signal follows the insert, so the reload already sees the new row.
        changes.onNext(TABLE);
    }

    /**
     * Deletes the label from the history.
     */
    public void clearByLable(String label) {
        // Only the label is matched, so the label is removed for every user who searched it.
        db.getWritableDatabase().delete(TABLE, "label = ?", new String[]{label});
        changes.onNext(TABLE);
    }

    /**
     * Deletes the whole history of a user.
     */
    public void clear(String userId) {
        db.getWritableDatabase().delete(TABLE, "userId = ?", new String[]{userId});
        changes.onNext(TABLE);
    }

    private List<LabelBean> load(String userId) {
        List<LabelBean> labels = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws.
        try (Cursor cursor = db.getReadableDatabase().query(TABLE, new String[]{"label", "userId"},
                "userId = ?", new String[]{userId}, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                LabelBean bean = new LabelBean();
                bean.setLabel(cursor.getString(0));
                bean.setUserId(cursor.getString(1));
                labels.add(bean);
            }
        }
        return labels;
    }
}
