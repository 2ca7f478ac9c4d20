/*
 * Robolectric tests of a pet's health page, its per-kind tabs (bath, deworming, vaccine, weight)
 * and the record/reminder form. They cover form validation, photo uploads that end out of order or
 * fail, three dialogs that must close when their screen is recreated, and the swipe menu of a
 * reminder row. Pets come from MyPetsTest.pet, and reminders are seeded directly into the
 * backend's "petHealthReminds" table. Results are read back from "petHealthNotes" and
 * "petHealthReminds" in the backend store. healthTab and recordForm open the two screens with the
 * extras they need.
 */
package cn.zenratix.chongmingandroid.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.model.entity.MinePetHealthyBean;
import cn.zenratix.chongmingandroid.model.entity.PetHealthRemindBean;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.PetHealthRemindToNotesDialog;
import cn.zenratix.chongmingandroid.ui.dialog.PetHealthTimePickDialog;
import cn.zenratix.chongmingandroid.ui.dialog.image.AddHealthRemindDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

/** A pet's health records and reminders, a tab for each kind. */
@RunWith(RobolectricTestRunner.class)
public class PetHealthTest {

    /** The health page of the pet, on the tab of the kind. */
    private static View healthTab(JsonObject pet, String kind) {
        // The pet name extra is always "麻薯", whatever pet is passed. petId is sent as a string
        // here but as an int in recordForm, and remindStatus selects which tab is current.
        Activity health = Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_HEALTHY).putExtra("petName", "麻薯")
                .putExtra("petId", pet.get("id").getAsString()).putExtra("remindStatus", kind));
        ViewPager pager = health.findViewById(R.id.vpContent);
        // Asks the pager's adapter for the fragment at the current item, then waits until that
        // fragment has created its view.
        Fragment tab = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        TestBackend.await(() -> tab.getView() != null);
        return tab.requireView();
    }

    private static Activity recordForm(JsonObject pet, String status, String kind) {
        // status is "record" or "remind". repellentType is sent as an empty string, and the weight
        // test leaves it out to cover a form opened without it.
        return Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_RECORD).putExtra("petId", pet.get("id").getAsInt())
                .putExtra("status", status).putExtra("remindStatus", kind).putExtra("repellentType", ""));
    }

    @Test
    public void aBathAndADewormingAreRecordedFromTheHealthPage() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000821", "麻薯的主人"), "麻薯");
        // The record button on the bath tab starts the form in "record" mode.
        Screens.tap(healthTab(pet, "BATH").findViewById(R.id.tvRecord));
        Intent record = Screens.awaitStarted();
        assertEquals("record", record.getStringExtra("status"));
        // A bath record needs no further input, so committing the empty form stores it.
        Screens.tap(Screens.start(record).findViewById(R.id.tvCommit));

        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject note = TestBackend.server().store().table("petHealthNotes").first(n -> n.get("petId").equals(pet.get("id")));
        assertEquals("BATH", MyPetsTest.str(note, "type"));

        Screens.tap(healthTab(pet, "REPELLENT").findViewById(R.id.tvRecord));
        Activity deworming = Screens.start(Screens.awaitStarted());
        // Picks a deworming kind before committing, because the form refuses a deworming record
        // without one.
        Screens.tap(deworming.findViewById(R.id.tvInside));
        Screens.tap(deworming.findViewById(R.id.tvCommit));
        // Two notes for this pet: the bath, then the deworming.
        TestBackend.await(() -> TestBackend.server().store().table("petHealthNotes").where(n -> n.get("petId").equals(pet.get("id"))).size() == 2);
        // Reopening the tab reloads its list, which must now show the new record under the kind
        // that was picked.
        View repellents = healthTab(pet, "REPELLENT");
        TestBackend.await(() -> MyPetsTest.find(repellents, "体内驱虫") != null);
    }

    @Test
    public void theFormAsksForAReminderTimeAWeightAndARepellentKind() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000822", "健康主人"), "年糕");
        // Each check uses a fresh form, so one empty field is tested at a time: a reminder needs a
        // time, a weight record a weight, and a deworming record a kind.
        Screens.tap(recordForm(pet, "remind", "BATH").findViewById(R.id.tvCommit));
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        Screens.tap(recordForm(pet, "record", "WEIGHT").findViewById(R.id.tvCommit));
        assertEquals("请填写体重", ShadowToast.getTextOfLatestToast());
        Screens.tap(recordForm(pet, "record", "REPELLENT").findViewById(R.id.tvCommit));
        assertEquals("请选择驱虫类型", ShadowToast.getTextOfLatestToast());
        // None of the refused forms may have stored a note.
        assertEquals(0, TestBackend.server().store().table("petHealthNotes").where(n -> n.get("petId").equals(pet.get("id"))).size());
    }

    @Test
    public void aRecordKeepsBothPhotosWhenTheSecondUploadEndsFirst() throws IOException {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000826", "洗澡主人"), "布丁");
        Activity form = recordForm(pet, "record", "BATH");
        // The first photo is picked through the gallery screen that the add-image button starts.
        Gallery.holds("bath1.jpg");
        Screens.tap(form.findViewById(R.id.ivAddImg));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        // a red second picture, whose upload can be told from the first one's
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bath2.jpg");
        try (FileOutputStream out = new FileOutputStream(second)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Replaces the gallery's first picture with the red file, so the second pick has different
        // bytes from the first.
        Gallery.pictures.set(0, second);
        Screens.tap(form.findViewById(R.id.ivAddImg));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        // Reads the form's private photo list by reflection. At this point each entry's URL is a
        // local file path.
        List<MinePetHealthyBean.DataBean.ContentBean.ImagesBean> photos = ReflectionHelpers.getField(form, "imageList");
        assertEquals(2, photos.size());
        // the first photo's upload is held until the record is in (2 s at most), so the second one
        // reports first
        byte[] first = Files.readAllBytes(Paths.get(photos.get(0).getUrl()));
        long until = System.currentTimeMillis() + 2_000;
        TestBackend.server().beforePut = bytes -> {
            // Holds only the upload whose bytes equal the first photo's. It stops once a note for
            // the pet exists or after 2 s. The deadline keeps the hold from blocking for good if
            // the note is saved only after every upload ends.
            while (Arrays.equals(bytes, first) && System.currentTimeMillis() < until
                    && TestBackend.server().store().table("petHealthNotes").first(n -> n.get("petId").equals(pet.get("id"))) == null) {
                // Sleeps in 20 ms steps (20,000,000 ns) between checks.
                LockSupport.parkNanos(20_000_000);
            }
        };
        try {
            Screens.tap(form.findViewById(R.id.tvCommit));
            // The form finishes once the record is saved.
            TestBackend.await(form::isFinishing);
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        JsonObject note = TestBackend.server().store().table("petHealthNotes").first(n -> n.get("petId").equals(pet.get("id")));
        // Both images are stored even though their uploads ended in reverse order.
        assertEquals(2, note.getAsJsonArray("images").size());
    }

    @Test
    public void aRecordWhosePhotoFailsToUploadSaysSo() throws IOException {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000827", "失败主人"), "年糕");
        Activity form = recordForm(pet, "record", "BATH");
        // The form gets one photo from the gallery before storage is made to refuse it.
        Gallery.holds("bath.jpg");
        Screens.tap(form.findViewById(R.id.ivAddImg));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        // the storage refuses the photo
        TestBackend.server().beforePut = bytes -> {
            throw new IllegalStateException("storage down");
        };
        try {
            Screens.tap(form.findViewById(R.id.tvCommit));
            // String.valueOf turns a missing toast into "null", so the poll is false instead of
            // throwing. The toast must carry the storage error's own message.
            TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("storage down"));
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        // A failed upload must leave no note for the pet.
        assertEquals(0, TestBackend.server().store().table("petHealthNotes").where(n -> n.get("petId").equals(pet.get("id"))).size());
    }

    @Test
    public void aReminderSwitchedBackToOnceKeepsItsTimeAndStopsRepeating() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000828", "重复主人"), "汤包");
        // Exactly one day ahead: 86,400,000 ms.
        long at = System.currentTimeMillis() + 86_400_000L;
        AppCompatActivity form = Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_RECORD).putExtra("petId", pet.get("id").getAsInt())
                .putExtra("status", "remind").putExtra("remindStatus", "BATH").putExtra("repellentType", "").putExtra("time", at));
        // every day, then back to once
        Screens.tap(form.findViewById(R.id.sbRepeat));
        // The first toggle opens the interval dialog as the only fragment, and its confirm keeps
        // the default interval.
        DialogFragment interval = (DialogFragment) form.getSupportFragmentManager().getFragments().get(0);
        Screens.tap(interval.requireDialog().findViewById(R.id.tvCommit));
        // The second toggle turns repeating off, which must also clear the interval label.
        Screens.tap(form.findViewById(R.id.sbRepeat));
        assertEquals("", ((TextView) form.findViewById(R.id.tvInterval)).getText().toString());
        Screens.tap(form.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject remind = TestBackend.server().store().table("petHealthReminds").first(r -> r.get("petId").equals(pet.get("id")));
        // The stored time is exactly the preset one. The reminder carries neither interval nor
        // timeType, so it fires once.
        assertEquals(at, remind.get("remindTime").getAsLong());
        assertTrue(!remind.has("interval") && !remind.has("timeType"));
    }

    @Test
    public void aWeightIsRecordedFromAFormOpenedWithoutARepellentKind() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000825", "体重主人"), "豆包");
        Activity form = Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_RECORD).putExtra("petId", pet.get("id").getAsInt())
                .putExtra("status", "record").putExtra("remindStatus", "WEIGHT"));
        ((EditText) form.findViewById(R.id.etWeight)).setText("4.5");
        Screens.tap(form.findViewById(R.id.tvCommit));
        TestBackend.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject note = TestBackend.server().store().table("petHealthNotes").first(n -> n.get("petId").equals(pet.get("id")));
        assertEquals("4.5", MyPetsTest.str(note, "content"));
    }

    @Test
    public void theNextReminderPromptClosesWhenItsScreenIsRecreated() {
        // A bare AppCompatActivity is enough to host the dialog. setup() takes it through create,
        // start and resume.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // newInstance is called on a fresh instance and returns the dialog that is then configured
        // and shown.
        AddHealthRemindDialog prompt = new AddHealthRemindDialog().newInstance("是否设置下次体重提醒");
        prompt.setListener(new AddHealthRemindDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onCheckClick(boolean isCheckRemind) {
            }
        }).show(screen.get().getSupportFragmentManager());
        // Running the main looper commits the show transaction, so the dialog and its content view
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("是否设置下次体重提醒", ((TextView) prompt.getDialog().findViewById(R.id.tv_content)).getText().toString());

        // recreate destroys the activity and builds a new one, as a configuration change does. The
        // new fragment manager must hold no fragments, so the dialog is not restored.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theDewormingRecordDialogClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new PetHealthRemindToNotesDialog().newInstance("驱虫记录", "取消", "REPELLENT", "驱虫日期", 1, new PetHealthRemindBean.DataBean())
                .setOnSelectItemOrDeleteListener(new PetHealthRemindToNotesDialog.OnSelectHealthDataListener() {
                    @Override
                    public void onSelectItemListener(Map<String, String> map) {
                    }

                    @Override
                    public void onCancelItemListener() {
                    }
                }).show(screen.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment, the dialog, is attached before the recreation.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theReminderTimeDialogClosesWhenItsScreenIsRecreated() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new PetHealthTimePickDialog().newInstance("设置提醒", "取消", "REMIND", "提醒时间", 1, "WEIGHT")
                .setOnSelectItemOrDeleteListener(map -> { }).show(screen.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The time-pick dialog is the only fragment before the recreation.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aCancelledReminderIsKeptSwitchedOff() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000823", "提醒主人"), "汤圆");
        JsonObject remind = new JsonObject();
        remind.addProperty("petId", pet.get("id").getAsInt());
        remind.addProperty("noteType", "VACCINE");
        remind.addProperty("status", "INIT");
        // The reminder is still pending ("INIT") and is due a day ahead.
        remind.addProperty("remindTime", System.currentTimeMillis() + 86_400_000L);
        TestBackend.server().store().table("petHealthReminds").insert(remind);
        View tab = healthTab(pet, "VACCINE");
        // The tab loads asynchronously, and the reminder row shows once its text appears.
        TestBackend.await(() -> MyPetsTest.find(tab, "记录疫苗") != null);

        View cancel = tab.findViewById(R.id.tvCancel);
        // The cancel button sits in the row's menu, so its parent is swiped to slide the menu in
        // before the tap.
        swipeLeft((View) cancel.getParent());
        Screens.tap(cancel);
        // Cancelling updates the reminder's status instead of removing it, so the pet still has
        // exactly one reminder.
        TestBackend.await(() -> "CANCEL".equals(MyPetsTest.str(remind, "status")));
        assertEquals(1, TestBackend.server().store().table("petHealthReminds").where(r -> r.get("petId").equals(pet.get("id"))).size());
        // the open menu now holds only 删除, with no gap where 取消提醒 was
        View delete = tab.findViewById(R.id.tvDelete);
        // After cancel hides, the menu's scroll equals the delete button's width alone. If cancel
        // still took space, the scroll would be wider than that.
        TestBackend.await(() -> !tab.findViewById(R.id.tvCancel).isShown());
        assertEquals(delete.getWidth(), ((View) delete.getParent()).getScrollX());
    }

    @Test
    public void aReminderAtHalfPastTwelveIsShownAsAfternoon() {
        JsonObject pet = MyPetsTest.pet(TestBackend.signIn("13800000824", "午间主人"), "芝麻");
        // Today at 12:30, with the current seconds kept.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 30);
        JsonObject remind = new JsonObject();
        remind.addProperty("petId", pet.get("id").getAsInt());
        remind.addProperty("noteType", "VACCINE");
        remind.addProperty("status", "INIT");
        remind.addProperty("remindTime", noon.getTimeInMillis());
        TestBackend.server().store().table("petHealthReminds").insert(remind);
        View tab = healthTab(pet, "VACCINE");
        // The expected label is the month and day, then the afternoon marker and 12:30, so half
        // past twelve counts as afternoon with hour 12. For example, a reminder at 12:30 on the
        // 5th of March reads "03月05日 下午 12:30".
        String shown = new SimpleDateFormat("MM月dd日").format(noon.getTime()) + " 下午 12:30";
        TestBackend.await(() -> MyPetsTest.find(tab, shown) != null);
    }

    /** A user's left swipe across the row, which slides its menu in. */
    private static void swipeLeft(View row) {
        // All four events share one down time and run over 150 ms. The touch starts 10 px inside
        // the right edge at half height, moves through the middle, and lifts 10 px from the left
        // edge, with x measured in the row's own coordinates.
        long now = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, row.getWidth() / 2f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
