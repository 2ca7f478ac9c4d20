/*
 * Covers the trial flows end to end against the test backend. Each test signs in a new user, and
 * goods and application helpers insert rows straight into the backend's tables. goods rows are
 * open for applications from a minute ago to a day ahead; application rows carry the status the
 * test needs. Screens start from routes or classes, and next() starts whatever intent the app
 * launches next. Because the store hands back live rows, assertions read a row's status after a
 * tap to see what the backend changed. Views.row is used as a lookup that stays null until a list
 * shows a row with the given text, so every list assertion first awaits it.
 */
package cn.zenratix.chongmingandroid.trial;

import static cn.zenratix.chongmingandroid.trial.Views.row;
import static cn.zenratix.chongmingandroid.trial.Views.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.shop.model.AddressBean;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.trial.dialog.TrialPublishDialog;
import cn.zenratix.chongmingandroid.trial.event.TrialAddressEvent;
import cn.zenratix.chongmingandroid.ui.activity.discover.PublishActivity;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.activity.message.MineLittleManagerActivity;
import cn.zenratix.chongmingandroid.ui.widget.image.ImagePickerActivity;
import cn.zenratix.chongmingandroid.util.SPUtils;

import java.util.ArrayList;

/** Product trials: the trial centre, a trial's page, applying, my trials, confirming the address, the report. */
@RunWith(RobolectricTestRunner.class)
public class TrialsTest {

    /**
     * Static and shared by phone(), so every user made in the JVM, signed in or not, gets a
     * distinct number: 13511000001, 13511000002, and so on.
     */
    private static int phones;

    private Store store;
    private JsonObject user;

    @Before
    public void signIn() {
        // server() also starts the backend and points the app at it, before signIn's first use.
        store = TestBackend.server().store();
        user = TestBackend.signIn(phone(), "tester");
    }

    private static String phone() {
        return "1351100" + String.format("%04d", ++phones);
    }

    /** Goods open for applications now. */
    private JsonObject goods(String name) {
        // goodsNum 5 and an empty image URL; the single-quoted JSON is parsed leniently.
        JsonObject goods = JsonParser.parseString("{'goodsName':'" + name + "','goodsNum':5,'goodsContent':'<p>试用</p>',"
                + "'goodsImage':{'url':'','width':100,'height':100}}").getAsJsonObject();
        // Started 60 s ago and ending 86,400,000 ms, one day, from now, so the trial is open for
        // applications when the test runs.
        goods.addProperty("startTime", System.currentTimeMillis() - 60_000);
        goods.addProperty("endTime", System.currentTimeMillis() + 86_400_000L);
        return store.table("trialGoods").insert(goods);
    }

    private JsonObject application(JsonObject owner, JsonObject goods, String status) {
        // Every application has the same reason and a fixed address; only owner, goods and status
        // vary.
        JsonObject a = JsonParser.parseString("{'applyReason':'想试试','applyTime':1,'deliveryAddress':{'receiver':'张三',"
                + "'mobile':'13900000000','province':'浙江','city':'杭州','district':'西湖','address':'文三路1号'}}").getAsJsonObject();
        // userId and trialGoodsId link the row to its user and goods, the keys the screens query
        // by.
        a.add("userId", owner.get("id"));
        a.add("trialGoodsId", goods.get("id"));
        a.addProperty("status", status);
        return store.table("trialApplications").insert(a);
    }

    private static Intent route(String route) {
        return Screens.route(route);
    }

    /**
     * Starts the next intent the app launches, typed as whatever the caller assigns it to.
     */
    private static <T extends Activity> T next() {
        return Screens.start(Screens.awaitStarted());
    }

    @Test
    public void theTrialCentreOpensATrialWithItsWinnersAndReports() {
        JsonObject goods = goods("试用猫砂");
        // A second user, made in the store but not signed in, who appears only as a winner.
        JsonObject winner = store.addUser(phone(), "阿花");
        JsonObject report = new JsonObject();
        report.add("ownerId", winner.get("id"));
        report.addProperty("content", "猫砂测评");
        // The report is linked to the winner's application, which is in TRIALING status, and its
        // owner is the winner.
        report.add("trialGoodsApplicationId", application(winner, goods, "TRIALING").get("id"));
        store.table("discovers").insert(report);

        Activity centre = Screens.start(route(IntentConstant.ACTIVITY_TRIAL_LIST));
        RecyclerView trials = centre.findViewById(R.id.rvContent);
        // The list loads over the network, so the row is awaited before it is tapped.
        TestBackend.await(() -> row(trials, "试用猫砂") != null);
        Screens.tap(row(trials, "试用猫砂"));
        Activity detail = next();
        // The detail page shows the goods name, the winner and the report, each from its own
        // table.
        TestBackend.await(() -> texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("试用猫砂", "阿花", "猫砂测评")));

        // The winners' "more" link opens a list of the trial's people.
        Screens.tap(detail.findViewById(R.id.rlSplitPeopleMore));
        Activity people = next();
        TestBackend.await(() -> texts(people.getWindow().getDecorView()).contains("阿花"));
    }

    @Test
    public void aTrialIsAppliedForWithAnAddressAndAReasonAndThenListedUnderMyTrials() {
        JsonObject goods = goods("试用狗粮");
        // The id goes in as a string extra, with "APPLYING" as the status.
        Activity detail = Screens.start(route(IntentConstant.ACTIVITY_TRIAL_DETAIL)
                .putExtra("id", goods.get("id").getAsString()).putExtra("status", "APPLYING"));
        TestBackend.await(() -> texts(detail.getWindow().getDecorView()).contains("试用狗粮"));
        Screens.tap(detail.findViewById(R.id.tvCommit));
        Activity apply = next();
        TextView commit = apply.findViewById(R.id.tvCommit);

        // Validation order: the address is checked first, then the reason, each refusal shown as a
        // toast.
        Screens.tap(commit);
        assertEquals("请填写收货信息", ShadowToast.getTextOfLatestToast());
        // the address list posts the chosen address
        EventBus.getDefault().post(new TrialAddressEvent(new Gson().fromJson("{'userName':'李四','tel':'13911112222',"
                + "'province':'江苏','city':'南京','county':'玄武','addressDetail':'中山路2号'}", AddressBean.DataBean.class)));
        Screens.tap(commit);
        assertEquals("请填写申请理由", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.etReason)).setText("家里有三只狗");
        Screens.tap(commit);
        TestBackend.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first application of the signed-in user; JsonElement equality compares the id
        // values.
        JsonObject applied = store.table("trialApplications").first(a -> a.get("userId").equals(user.get("id")));
        assertEquals("家里有三只狗", applied.get("applyReason").getAsString());
        // The chosen address's addressDetail is stored as deliveryAddress.address.
        assertEquals("中山路2号", applied.getAsJsonObject("deliveryAddress").get("address").getAsString());

        Activity mine = Screens.start(route(IntentConstant.ACTIVITY_MINE_TRIAL));
        // The new application is listed under my trials as 待审核.
        TestBackend.await(() -> texts(mine.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("试用狗粮", "待审核")));
    }

    @Test
    public void aWinnerConfirmsTheAddressTheTrialIsSentTo() {
        // TO_BE_CONFIRM makes the apply screen's button read 确认信息; confirming moves the same row
        // to TO_BE_SHIPPED.
        JsonObject application = application(user, goods("试用猫抓板"), "TO_BE_CONFIRM");
        Activity apply = Screens.start(route(IntentConstant.ACTIVITY_TRIAL_APPLY).putExtra("id", application.get("id").getAsString()));
        TextView commit = apply.findViewById(R.id.tvCommit);
        TestBackend.await(() -> "确认信息".contentEquals(commit.getText()));
        Screens.tap(commit);
        TestBackend.await(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("TO_BE_SHIPPED", application.get("status").getAsString());
    }

    @Test
    public void aTrialInProgressLeadsToWritingItsReport() {
        JsonObject application = application(user, goods("试用梳子"), "TRIALING");
        Activity apply = Screens.start(route(IntentConstant.ACTIVITY_TRIAL_APPLY).putExtra("id", application.get("id").getAsString()));
        TextView commit = apply.findViewById(R.id.tvCommit);
        // TRIALING makes the button read 写测评, and tapping it starts the image picker for the
        // report.
        TestBackend.await(() -> "写测评".contentEquals(commit.getText()));
        Screens.tap(commit);
        Intent picker = Screens.awaitStarted();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The application id travels as an int extra; a missing extra would read 0 and fail.
        assertEquals(application.get("id").getAsInt(), picker.getIntExtra("trialGoodsApplicationId", 0));
    }

    @Test
    public void aPostIsMadeTheReportOfATrialInProgress() {
        application(user, goods("试用猫窝"), "TRIALING");
        // Two plates in the TRIAL channel; the channel pref below makes the publish screen load
        // them.
        for (String plate : new String[]{"萌宠日常", "种草测评"}) {
            JsonObject row = new JsonObject();
            row.addProperty("channel", "TRIAL");
            row.addProperty("name", plate);
            store.table("plates").insert(row);
        }
        SPUtils.put(RuntimeEnvironment.getApplication(), "channel", "TRIAL");
        ArrayList<String> pictures = new ArrayList<>();
        // Only a path name; the screen is started with it and no file behind it.
        pictures.add("cat.jpg");
        FragmentActivity publish = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("ImagePath", pictures));
        TextView advise = publish.findViewById(R.id.tvAdvise);
        TestBackend.await(() -> "种草测评".contentEquals(advise.getText()));
        Screens.tap(advise);
        // The dialog is a fragment added after the tap, so it is found through the fragment
        // manager once it appears.
        TestBackend.await(() -> trialDialog(publish) != null);
        TrialPublishDialog dialog = trialDialog(publish);
        // The goods list lives in the dialog's own window, not the activity's.
        RecyclerView goods = dialog.getDialog().findViewById(R.id.rvContent);
        TestBackend.await(() -> row(goods, "试用猫窝") != null);
        Screens.tap(row(goods, "试用猫窝"));
        Screens.tap(dialog.getDialog().findViewById(R.id.tvCommit));
        // The trial chosen in the dialog is shown on the publish screen.
        assertEquals("试用猫窝", ((TextView) publish.findViewById(R.id.tvTrialName)).getText().toString());
    }

    @Test
    public void aConfirmedTrialCardListedAboveOneToConfirmLeavesThatOneUnconfirmed() {
        JsonObject waiting = application(user, goods("试用猫粮"), "TO_BE_CONFIRM");
        trialMessage(waiting, "试用猫粮");
        Activity manager = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineLittleManagerActivity.class));
        RecyclerView cards = manager.findViewById(R.id.recyclerview);
        // The first card is loaded and shown before the newer one is added.
        TestBackend.await(() -> row(cards, "试用猫粮") != null);

        // a newer card, of a trial already confirmed, comes in as the user pulls the list down
        trialMessage(application(user, goods("试用猫砂盆"), "TO_BE_SHIPPED"), "试用猫砂盆");
        View refresh = manager.findViewById(R.id.refresh);
        // A drag down the middle: down at 20% of the height, moves to 40% and 80%, up at 80%, 10
        // ms apart. On a 1000 px view that is 200 → 400 → 800 px, a 600 px pull.
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float[] ys = {refresh.getHeight() * 0.2f, refresh.getHeight() * 0.4f, refresh.getHeight() * 0.8f};
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, ys[1], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, ys[2], 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, ys[2], 0));
        // Runs the refresh's animation and draws, so the pull finishes and the reload starts.
        Screens.settle(cards);
        TestBackend.await(() -> row(cards, "试用猫砂盆") != null);

        // Taps the button on the newer card, whose trial is already TO_BE_SHIPPED.
        Screens.tap(row(cards, "试用猫砂盆").findViewById(R.id.tvCommit));
        // The tap's call must finish before the row is read, or a late confirm could change it
        // afterwards.
        TestBackend.awaitNoCallRunning();
        // The card below must stay unconfirmed: a tap on the newer card must not act on the
        // waiting application.
        assertEquals("TO_BE_CONFIRM", waiting.get("status").getAsString());
    }

    /** The little manager's card (message 701) of the application: its address to be confirmed, or confirmed. */
    private void trialMessage(JsonObject application, String goodsName) {
        // The card's target copies the application's id, status and address, as they stand when
        // the card is made.
        JsonObject target = JsonParser.parseString("{'goodsName':'" + goodsName + "','goodsImage':{'url':''}}").getAsJsonObject();
        target.add("id", application.get("id"));
        target.add("status", application.get("status"));
        target.add("deliveryAddress", application.get("deliveryAddress"));
        JsonObject message = new JsonObject();
        message.add("userId", user.get("id"));
        message.addProperty("type", "littleManager");
        message.addProperty("messageTypeIndex", 701);
        // Now, so a card made later in the test is newer.
        message.addProperty("dateCreated", System.currentTimeMillis());
        message.add("targetModule", target);
        store.table("messages").insert(message);
    }

    private static TrialPublishDialog trialDialog(FragmentActivity screen) {
        // Returns the first TrialPublishDialog among the screen's fragments, or null while none
        // has been added.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof TrialPublishDialog) {
                return (TrialPublishDialog) shown;
            }
        }
        return null;
    }
}
