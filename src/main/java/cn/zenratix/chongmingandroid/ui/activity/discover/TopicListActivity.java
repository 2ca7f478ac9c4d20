/*
 * Shows the topics of one channel, narrows them as the user types, and returns the chosen name and
 * id to the caller with RESULT_OK. The hooks setupContentView, initEnv, setupView and loadData
 * prepare the binding, read the channel, bind the adapter to mTopics and fill that list once from
 * the API. The blank view is driven from two places: the load result and every filter result the
 * adapter reports.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.databinding.ActivityTopicListBinding;
import cn.zenratix.chongmingandroid.model.entity.TopicListBean;
import cn.zenratix.chongmingandroid.ui.activity.base.BaseActivity;
import cn.zenratix.chongmingandroid.ui.adapter.TopicListAdapter;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;
import cn.zenratix.chongmingandroid.util.network.RxExceptionUtil;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布时选择话题：当前频道的话题列表，输入文字筛选；选中后把TopicName/TopicId带回发布页。
 */
public class TopicListActivity extends BaseActivity {

    private ActivityTopicListBinding mViewBinding;
    /**
     * loadData adds to this list in place and then notifies the adapter, so the list object itself
     * must not be replaced.
     */
    private final List<TopicListBean.DataBean> mTopics = new ArrayList<>();
    private TopicListAdapter mAdapter;
    private String mChannel;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityTopicListBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        // This is null when the caller sets no "Channel" extra, and it is passed unchanged to
        // getTopicList.
        mChannel = getIntent().getStringExtra("Channel");
    }

    @Override
    protected void setupView() {
        mAdapter = new TopicListAdapter(mContext, mTopics);
        mViewBinding.recyclerTopic.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerTopic.setAdapter(mAdapter);
        // The adapter passes back the list it is showing, which may be filtered. The position is
        // read from that list, not from mTopics, so a tap in a filtered view picks the right
        // topic.
        mAdapter.setClickTopicItemListener((list, position) -> backWithTopic(list.get(position).topicName, list.get(position).id));
        // A filter that matches nothing shows the blank view and hides the list. For example,
        // typing a word no topic contains.
        mAdapter.setOnFilterListListener(filterList -> showBlank(filterList.isEmpty()));
        mViewBinding.ivClose.setOnClickListener(v -> finish());
        // 不参与话题
        mViewBinding.rlNoTopic.setOnClickListener(v -> backWithTopic("", 0));
        mViewBinding.edtInputTopic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is trimmed, so typing "  cat " filters with "cat".
                mAdapter.getFilter().filter(s.toString().trim());
            }
        });
    }

    @Override
    protected void loadData() {
        ApiFactory.getInstance().getApi(Api.class)
                .getTopicList(mChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TopicListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TopicListBean bean) {
                        // Only a "200" code with data adds topics. Any other reply leaves the list
                        // as it was, and the line below then shows the blank view if nothing is
                        // loaded.
                        if ("200".equals(bean.code) && bean.data != null) {
                            mTopics.addAll(bean.data);
                            mAdapter.notifyDataSetChanged();
                        }
                        showBlank(mTopics.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(RxExceptionUtil.exceptionHandler(e));
                        // An error shows the handled message as a toast, plus the blank view.
                        showBlank(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showBlank(boolean isEmpty) {
        mViewBinding.rlBlank.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mViewBinding.recyclerTopic.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void backWithTopic(String topicName, int topicId) {
        Intent intent = new Intent();
        // A null or empty name becomes "", so the caller never gets a null TopicName. The no-topic
        // row sends "" with id 0.
        intent.putExtra("TopicName", ObjectUtils.isEmpty(topicName) ? "" : topicName);
        intent.putExtra("TopicId", topicId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
