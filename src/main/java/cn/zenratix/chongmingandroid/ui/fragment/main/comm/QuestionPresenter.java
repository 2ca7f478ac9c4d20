/*
 * Fetches question-and-answer data through QuestionProtocol and pushes it to the view, keeping one
 * accumulated list per feed: unanswered problems, plain questions and answered content. Each paged
 * call clears its list when page is 1, appends the new results and hands the whole list to the
 * view, with a flag that is true for any later page. An empty or null response instead triggers
 * showBottomLine, and network failures go to showNetError. destroyPresenter cancels requests
 * through the protocol.
 */
package cn.zenratix.chongmingandroid.ui.fragment.main.comm;

import cn.zenratix.chongmingandroid.contract.QuestionContract;
import cn.zenratix.chongmingandroid.model.entity.AppTab;
import cn.zenratix.chongmingandroid.model.entity.IssuesNewBean;
import cn.zenratix.chongmingandroid.model.entity.ProblemBean;
import cn.zenratix.chongmingandroid.model.entity.QuestionAnswersBean;
import cn.zenratix.chongmingandroid.mvp.protocol.QuestionProtocol;
import cn.zenratix.chongmingandroid.network.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionPresenter extends QuestionContract.Presenter {

    private final QuestionContract.IView iView;
    private final QuestionProtocol questionProtocol;
    //问答reyclerview adapter的集合
    private final ArrayList<IssuesNewBean.DataBean> arrayList;
    //未回答问题数据集合
    private final ArrayList<ProblemBean.DataBean> problemList;
    //精华集合
    private final ArrayList<QuestionAnswersBean.DataBean.ContentBean> contentList;

    public QuestionPresenter(QuestionContract.IView iView) {
        super(iView);
        this.iView = iView;
        questionProtocol = new QuestionProtocol();
        arrayList = new ArrayList<>();
        problemList = new ArrayList<>();
        contentList = new ArrayList<>();
    }

    @Override
    public void getChildTab() {

        // On failure the view receives null tabs first, then the error message.
        questionProtocol.getAppTab(new HttpResultHandler<ArrayList<AppTab.ChildTab>>() {
            @Override
            public void success(ArrayList<AppTab.ChildTab> childTabs) {
                iView.showChildTab(childTabs);
            }

            @Override
            public void fail(String code, String msg) {
                iView.showChildTab(null);
                iView.showNetError(msg);
            }
        });
    }

    @Override
    public void getQuestionUnanswered(int page, int pageSize) {
        // Converts a 1-based page to a row offset: page 3 with pageSize 20 requests offset 40 and
        // 20 rows.
        questionProtocol.getQuestionUnansweredList((page - 1) * pageSize, pageSize, new HttpResultHandler<ArrayList<ProblemBean.DataBean>>() {

            @Override
            public void success(ArrayList<ProblemBean.DataBean> bean) {
                if (bean != null && bean.size() != 0) {
                    // Only the first page resets the list and records a time on the view; later
                    // pages append to whatever is already held.
                    if (page == 1) {
                        problemList.clear();
                        iView.recordTime();
                    }
                    problemList.addAll(bean);
                    // The list passed is the shared field itself, holding every page loaded so
                    // far; page != 1 is true for every page after the first.
                    iView.showQuestionUnanswered(problemList, page != 1);
                } else {
                    iView.showBottomLine();
                }
            }

            @Override
            public void fail(String code, String msg) {
                iView.showNetError(msg);
            }
        });
    }

    @Override
    public void getQuestion(int page, int plateClassifyId, int answersFlag) {
        // Builds string parameters; at this step a plateClassifyId of -1 is left out, and page is
        // always sent.
        Map<String, String> paramsMap = new HashMap<>();
        if (plateClassifyId != -1) {
            paramsMap.put("plateClassifyId", String.valueOf(plateClassifyId));
        }
        paramsMap.put("page", String.valueOf(page));
        // Any answersFlag other than -1 selects the answered-content endpoint, with a fixed size
        // of 15, and stores plateClassifyId as given; the value of answersFlag itself is not sent.
        if (answersFlag != -1) {
            paramsMap.put("plateClassifyId", String.valueOf(plateClassifyId));
            paramsMap.put("size", "15");
        }
        if (answersFlag != -1) {
            questionProtocol.getQuestionAnswersData(paramsMap, new HttpResultHandler<QuestionAnswersBean.DataBean>() {
                @Override
                public void success(QuestionAnswersBean.DataBean dataBean) {
                    // getContent is read without a null check, so it must return a list for any
                    // non-null response.
                    if (dataBean != null && dataBean.getContent().size() != 0) {
                        if (page == 1) {
                            contentList.clear();
                            iView.recordTime();
                        }
                        contentList.addAll(dataBean.getContent());
                        iView.showActivityQuestionList(contentList, page != 1);
                    } else {
                        iView.showBottomLine();
                    }
                }

                @Override
                public void fail(String code, String msg) {
                    // Unlike the other handlers, this one checks the view with
                    // ObjectUtils.isNotEmpty before reporting the error.
                    if (ObjectUtils.isNotEmpty(iView)) {
                        iView.showNetError(msg);
                    }
                }
            });
        } else {
            // On this path no size parameter is added to the request.
            questionProtocol.getQuestionList(paramsMap, new HttpResultHandler<ArrayList<IssuesNewBean.DataBean>>() {

                @Override
                public void success(ArrayList<IssuesNewBean.DataBean> bean) {
                    if (bean == null || bean.size() == 0) {
                        iView.showBottomLine();
                    } else {
                        if (page == 1) {
                            arrayList.clear();
                            iView.recordTime();
                        }
                        arrayList.addAll(bean);
                        iView.showQuestionList(arrayList, page != 1);
                    }
                }

                @Override
                public void fail(String code, String msg) {
                    iView.showNetError(msg);
                }
            });
        }
    }

    @Override
    public void destroyPresenter() {
        if (questionProtocol != null) {
            questionProtocol.cancelNet();
        }
    }
}
