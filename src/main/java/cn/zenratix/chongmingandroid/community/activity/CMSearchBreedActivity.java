/*
 * Two panels swap visibility: llSearchBox shows the history while the field is empty, and
 * llSearchContent shows the results after a search. loadData reads the user's history rows on an
 * IO thread and draws them on the main thread. search() is the single entry point for both typed
 * and tapped keywords. It rewrites the keyword's history row, then either builds the result tabs
 * on first use or passes the keyword to the existing fragments. Emptying the field brings back the
 * history panel but leaves the fragments as they are. historyQuery is disposed in onDestroy.
 */
package cn.zenratix.chongmingandroid.community.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.community.fragment.CMBreedWikiFragment;
import cn.zenratix.chongmingandroid.databinding.ActivityBreedSearchBinding;
import cn.zenratix.chongmingandroid.room.AbstractLabelDB;
import cn.zenratix.chongmingandroid.room.LabelBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseVPAdapter;
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.FlowLayout;
import cn.zenratix.chongmingandroid.ui.widget.view.flowlayout.TagAdapter;
import cn.zenratix.chongmingandroid.util.KeyBoardUtil;
import cn.zenratix.chongmingandroid.util.SPUtils;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Breed search of the wiki: a keyword (typed, or picked from the search history) lists the
 * matching cat and dog breeds, one tab each; the keyword joins the user's search history.
 */
public class CMSearchBreedActivity extends BaseSwipeBackActivity {

    /**
     * The order must match the tab titles "喵星人" and "汪星人" and the start-page lookup in search().
     */
    private static final List<String> CHANNELS = Arrays.asList("CAT", "DOG");

    private ActivityBreedSearchBinding mViewBinding;
    /**
     * Empty until the first search. search() uses that emptiness to decide whether to build the
     * pager.
     */
    private final List<CMBreedWikiFragment> fragments = new ArrayList<>();
    /**
     * Backs the history tag adapter and is replaced wholesale each time the query emits.
     */
    private final List<LabelBean> history = new ArrayList<>();
    private String mUserId;
    /**
     * Kept so that onDestroy can end the history subscription.
     */
    private Disposable historyQuery;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityBreedSearchBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void setupView() {
        // The stored user id as text, "0" when none is saved. The history query, clear and insert
        // all use this value.
        mUserId = String.valueOf(SPUtils.get(mContext, "userId", 0));
        mViewBinding.llSearchContent.setVisibility(View.GONE);
        mViewBinding.ivClear.setVisibility(View.GONE);
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case changes panels; typing never searches live. A search runs
                // only on the keyboard's search action or on a history tap.
                boolean empty = s.length() == 0;
                mViewBinding.ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) {
                    mViewBinding.llSearchContent.setVisibility(View.GONE);
                    mViewBinding.llSearchBox.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returns true for every action, so the editor's default handling never runs.
        mViewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming removes surrounding spaces, so input made only of spaces becomes empty
                // and search() ignores it.
                search(v.getText().toString().trim());
            }
            return true;
        });
        // Emptying the text fires afterTextChanged, which hides the results and shows the history
        // panel again.
        mViewBinding.ivClear.setOnClickListener(v -> mViewBinding.etSearch.setText(""));
        mViewBinding.tvDelete.setOnClickListener(v -> {
            KeyBoardUtil.closeKeybord(this);
            finish();
        });
        // Deletes the user's history rows in the database; the history list on screen is not
        // changed here.
        mViewBinding.tvClear.setOnClickListener(v -> AbstractLabelDB.getInstance().getLabelDao().clear(mUserId));
    }

    @Override
    protected void loadData() {
        // The read runs on the IO scheduler, and the result is observed on the main thread because
        // the callback touches views.
        historyQuery = AbstractLabelDB.getInstance().getLabelDao().query(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> {
                    // Clearing before addAll makes each emission replace the list rather than
                    // append to it.
                    history.clear();
                    history.addAll(labels);
                    showHistory();
                }, Throwable::printStackTrace);
    }

    private void showHistory() {
        // The whole history section is hidden when there are no rows.
        mViewBinding.llHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on every emission instead of updating the old one.
        mViewBinding.flHistory.setAdapter(new TagAdapter<LabelBean>(history) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean bean) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_new, parent, false);
                // The history item layout is shared; here its more and delete controls are hidden,
                // so a tap only starts a search.
                view.findViewById(R.id.rlSearchMore).setVisibility(View.GONE);
                view.findViewById(R.id.tvSearchDelete).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.tvSearchItem)).setText(bean.getLabel());
                view.findViewById(R.id.rlSearchItem).setOnClickListener(v -> {
                    // The keyword is set in the field first so the search box shows what was
                    // searched. Non-empty text keeps the results panel visible.
                    mViewBinding.etSearch.setText(bean.getLabel());
                    search(bean.getLabel());
                });
                return view;
            }
        });
    }

    /**
     * An empty keyword does nothing. The first search builds the two result tabs; later ones hand
     * the new keyword to them.
     */
    private void search(String keyword) {
        if (ObjectUtils.isEmpty(keyword)) {
            return;
        }
        KeyBoardUtil.closeKeybord(this);
        // Removes existing rows with this label before inserting, so a repeated keyword ends up as
        // a single new row.
        AbstractLabelDB.getInstance().getLabelDao().clearByLable(keyword);
        LabelBean label = new LabelBean();
        label.setLabel(keyword);
        label.setUserId(mUserId);
        AbstractLabelDB.getInstance().getLabelDao().insert(label);

        mViewBinding.llSearchBox.setVisibility(View.GONE);
        mViewBinding.llSearchContent.setVisibility(View.VISIBLE);
        // The first search creates the fragments with the keyword. Every later keyword reaches
        // them only through setNewBreedName.
        if (fragments.isEmpty()) {
            for (String channel : CHANNELS) {
                fragments.add(CMBreedWikiFragment.newInstance(channel, keyword));
            }
            mViewBinding.vpContent.setAdapter(new BaseVPAdapter(getSupportFragmentManager(),
                    new ArrayList<Fragment>(fragments), Arrays.asList("喵星人", "汪星人")));
            mViewBinding.vpContent.setOffscreenPageLimit(CHANNELS.size());
            mViewBinding.tabLayout.setupWithViewPager(mViewBinding.vpContent);
            // Uses the same clamp as the wiki screen: an unknown or missing channel opens the cat
            // tab, index 0.
            mViewBinding.vpContent.setCurrentItem(Math.max(0, CHANNELS.indexOf((String) SPUtils.get(mContext, "switch_channel", "CAT"))));
        } else {
            for (CMBreedWikiFragment fragment : fragments) {
                // Both tabs get the new keyword, including the one not on screen.
                fragment.setNewBreedName(keyword);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before loadData has run.
        if (historyQuery != null) {
            historyQuery.dispose();
        }
    }
}
