/*
 * Reuses the question-posting flow to edit an existing question. The caller sets the question id
 * and any video that was already uploaded, then calls init. With no kept video, the inherited
 * upload path runs; with one, the question is sent right away with TYPE_NONE. publish is
 * overridden so the request goes to editQuestion for mQuestionId instead of creating a question,
 * with the kept videos added.
 */
package cn.zenratix.chongmingandroid.ui.activity.question;

import android.content.Context;

import cn.zenratix.chongmingandroid.api.Api;
import cn.zenratix.chongmingandroid.model.entity.CreateQuestionBean;
import cn.zenratix.chongmingandroid.model.entity.VideoUrlBean;
import cn.zenratix.chongmingandroid.ui.upLoadController.QuestionController;
import cn.zenratix.chongmingandroid.util.network.ApiFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 编辑问题：新选的图片或视频照发布时上传，已上传的视频原样保留，然后把问题改成编辑后的内容
 */
public class EditQuestionController extends QuestionController {

    /**
     * Id of the question being edited. It stays 0 until setQuestionId runs, so it must be set
     * before init.
     */
    private int mQuestionId;
    /**
     * The question's video as it was uploaded before; kept when set.
     */
    private final List<VideoUrlBean> mUploadedVideos = new ArrayList<>();

    public EditQuestionController(Context context) {
        super(context);
    }

    public interface OnUploadFinishedListener extends QuestionController.OnUploadFinishedListener {
    }

    public void setQuestionId(int questionId) {
        this.mQuestionId = questionId;
    }

    public void setmVideoCover(String videoCover) {
        setVideoCover(videoCover);
    }

    public void setVideoUrl(List<VideoUrlBean> videoUrls) {
        // Appends rather than replaces, so a second call keeps both lists. Any non-empty result
        // sends init down the kept-video path.
        mUploadedVideos.addAll(videoUrls);
    }

    /**
     * A kept video is sent again as it is (its cover in the media list is not uploaded); otherwise
     * the media list is uploaded as for a new question.
     */
    @Override
    public void init() {
        if (mUploadedVideos.isEmpty()) {
            super.init();
        } else {
            createQuestion(TYPE_NONE);
        }
    }

    @Override
    protected Observable<CreateQuestionBean> publish(Map<String, Object> map) {
        if (!mUploadedVideos.isEmpty()) {
            // Added only when a video was kept; otherwise the map goes out exactly as the base
            // flow filled it.
            map.put("videoUrls", mUploadedVideos);
        }
        return ApiFactory.getInstance().getApi(Api.class).editQuestion(mQuestionId, map);
    }
}
