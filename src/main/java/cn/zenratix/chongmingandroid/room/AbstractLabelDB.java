/*
 * Opens the label database as a lazy singleton on the application context and owns the one
 * LabelDao, so every caller shares that DAO's change stream. The table is created once, at version
 * 1.
 */
package cn.zenratix.chongmingandroid.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.zenratix.chongmingandroid.BaseApplication;

/**
 * The search-history database: one table of searched labels per user.
 */
public class AbstractLabelDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "label.db";
    private static final int DB_VERSION = 1;

    /**
     * Set by getInstance. That method is synchronized, so concurrent first calls still create only
     * one helper.
     */
    private static AbstractLabelDB instance;

    /**
     * Passing this during construction works because the DAO only keeps the reference, and the
     * database opens only on its first read or write.
     */
    private final LabelDao labelDao = new LabelDao(this);

    private AbstractLabelDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized AbstractLabelDB getInstance() {
        if (instance == null) {
            instance = new AbstractLabelDB(BaseApplication.getContext());
        }
        return instance;
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids keep growing, which is what lets LabelDao sort rows newest first.
        db.execSQL("CREATE TABLE " + LabelDao.TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " label TEXT, userId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
