package cn.zenratix.chongmingandroid.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.QuestionInfo;
import cn.zenratix.chongmingandroid.share.ShareQuestionCardActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.question.AnswerQuestionActivity;
import cn.zenratix.chongmingandroid.ui.activity.question.CreateQuestionActivity;
import cn.zenratix.chongmingandroid.ui.dialog.PublishDialog;
import cn.zenratix.chongmingandroid.ui.dialog.ShareQuestionDialog;

/** Questions and answers: the lists, asking, a question's page, answering, sharing and closing. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    private static int phones;

    private JsonObject me;

    @Before
    public void setUp() {
        TestBackend.server();
        me = TestBackend.signIn("1371000" + String.format("%04d", ++phones), "asker" + phones);
    }

    private static Store store() {
        return TestBackend.server().store();
    }

    private static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    private static JsonObject question(JsonObject owner, String title) {
        JsonObject question = new JsonObject();
        question.addProperty("ownerId", id(owner));
        question.addProperty("channel", "CAT");
        question.addProperty("title", title);
        question.addProperty("content", "details of " + title);
        question.addProperty("status", "NORMAL");
        question.addProperty("dateCreated", System.currentTimeMillis());
        return store().table("questions").insert(question);
    }

    /** Taps the view past the app's and ButterKnife's tap guards, once the screen has settled. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(com.telvelix.util.ClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The question's page as its route opens it, once the question has arrived. */
    private static FragmentActivity page(JsonObject question) {
        FragmentActivity page = Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_QUESTION)
                .putExtra("question_id", id(question)));
        TestBackend.await(() -> ((TextView) page.findViewById(R.id.tv_question_title)).getText().length() > 0);
        return page;
    }

    @Test
    public void theQuestionListOpensAQuestionsPage() {
        JsonObject asker = store().addUser("13710009901", "neighbour");
        JsonObject question = question(asker, "why does my cat sneeze");
        FragmentActivity list = Screens.start(Screens.route(IntentConstant.ACTIVITY_QUESTION_LIST));
        RecyclerView questions = list.findViewById(R.id.question_recycler);
        TestBackend.await(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0);

        tapRow(questions, "why does my cat sneeze");
        Intent detail = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_DETAIL_QUESTION, detail.getComponent().getClassName());
        assertEquals(id(question), detail.getIntExtra("question_id", 0));
    }

    @Test
    public void anAskedQuestionIsPublishedThroughItsPage() {
        FragmentActivity main = Screens.start(Screens.route(IntentConstant.ACTIVITY_MAIN));
        tap(main.findViewById(R.id.iv_publish));
        tap(shown(main, PublishDialog.class).requireView().findViewById(R.id.tv_question));
        Intent create = Screens.awaitStarted();
        assertEquals(CreateQuestionActivity.class.getName(), create.getComponent().getClassName());
        Activity ask = Screens.start(create);

        tap(ask.findViewById(R.id.tv_publish));
        assertEquals("请写下问题标题哟", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.edt_question_title)).setText("cat");
        tap(ask.findViewById(R.id.tv_publish));
        assertEquals("标题字数不能少于5个字", ShadowToast.getTextOfLatestToast());

        // the title field ends what is typed with a question mark
        ((EditText) ask.findViewById(R.id.edt_question_title)).setText("how often to feed a kitten");
        ((EditText) ask.findViewById(R.id.edt_content)).setText("she is two months old");
        tap(ask.findViewById(R.id.tv_publish));
        Intent uploading = Screens.awaitStarted();
        assertEquals("how often to feed a kitten?", ((QuestionInfo) uploading.getSerializableExtra("QuestionInfo")).getTitle());
        assertTrue(ask.isFinishing());

        Screens.start(uploading);
        Intent shown = Screens.awaitStarted();
        JsonObject asked = store().table("questions").first(q -> q.get("ownerId").getAsInt() == id(me));
        assertEquals("she is two months old", asked.get("content").getAsString());
        assertEquals(id(asked), shown.getIntExtra("question_id", 0));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReaderFollowsAndVotesForAQuestion() {
        JsonObject question = question(store().addUser("13710009902", "owner"), "is tuna safe for cats");
        FragmentActivity page = page(question);
        assertEquals("is tuna safe for cats", ((TextView) page.findViewById(R.id.tv_question_title)).getText().toString());

        tap(page.findViewById(R.id.ivCollect));
        TestBackend.await(() -> store().table("questionFollows").first(f -> f.get("questionId").getAsInt() == id(question)) != null);
        tap(page.findViewById(R.id.ll_votes));
        TestBackend.await(() -> store().table("votes").first(v -> "QUESTION".equals(v.get("type").getAsString())
                && v.get("targetId").getAsInt() == id(question)) != null);
    }

    @Test
    public void anAnswerIsSentFromTheQuestionsPage() {
        JsonObject question = question(store().addUser("13710009903", "owner"), "what litter is best");
        FragmentActivity page = page(question);
        tap(page.findViewById(R.id.tv_comment_open));
        Intent answering = Screens.awaitStarted();
        assertEquals(AnswerQuestionActivity.class.getName(), answering.getComponent().getClassName());
        Activity answer = Screens.start(answering);

        tap(answer.findViewById(R.id.tv_send));
        assertEquals("内容不能为空呢", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.edt_content)).setText("clumping clay works");
        tap(answer.findViewById(R.id.tv_send));
        TestBackend.await(answer::isFinishing);
        JsonObject sent = store().table("answers").first(a -> a.get("questionId").getAsInt() == id(question));
        assertEquals("clumping clay works", sent.get("content").getAsString());
        assertEquals(id(me), sent.get("userId").getAsInt());
    }

    @Test
    public void theAskerSharesTheQuestionsCardAndClosesIt() {
        JsonObject question = question(me, "my dog will not walk");
        FragmentActivity page = page(question);
        tap(page.findViewById(R.id.iv_more));
        RecyclerView actions = shown(page, ShareQuestionDialog.class).requireView().findViewById(R.id.recycler_other);
        tapRow(actions, "分享卡片");
        Intent card = Screens.awaitStarted();
        assertEquals(ShareQuestionCardActivity.class.getName(), card.getComponent().getClassName());
        Activity shared = Screens.start(card);
        assertEquals("my dog will not walk", ((TextView) shared.findViewById(R.id.tv_title)).getText().toString());

        tap(page.findViewById(R.id.iv_more));
        tapRow(shown(page, ShareQuestionDialog.class).requireView().findViewById(R.id.recycler_other), "删除");
        // the confirmation sheet
        View delete = null;
        for (Fragment sheet : shown(page, ShareQuestionDialog.class).getChildFragmentManager().getFragments()) {
            delete = sheet.requireView().findViewById(R.id.tv_choice);
        }
        tap(delete);
        TestBackend.await(page::isFinishing);
        assertEquals("CLOSED", store().table("questions").get(id(question)).get("status").getAsString());
    }
}
