/*
 * Robolectric tests that drive the my-pets list and the add-pet form against the in-process test
 * backend. Each test signs in with its own phone number and seeds rows straight into the backend
 * store. Each test opens screens by route and follows a started screen by starting the intent that
 * Screens.awaitStarted returns. Outcomes are checked in the stored "pets" rows and in the latest
 * toast. The helpers here are static and package-visible, and PetHealthTest reuses them to seed
 * pets and find texts.
 */
package cn.zenratix.chongmingandroid.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.event.EventBusCarrier;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My pets page lists my pets; a pet is added with a breed picked from the breed list and its reply phrases. */
@RunWith(RobolectricTestRunner.class)
public class MyPetsTest {

    /**
     * Writes a pet row straight into the backend "pets" table, bypassing the app. The row is owned
     * by the given user under both ownerId and userId, with a fixed breed. The owner must carry an
     * "id" field. The inserted row is returned, and the health tests read its "id" from it.
     */
    static JsonObject pet(JsonObject owner, String name) {
        JsonObject pet = new JsonObject();
        pet.addProperty("ownerId", owner.get("id").getAsInt());
        pet.addProperty("userId", owner.get("id").getAsInt());
        pet.addProperty("name", name);
        pet.addProperty("categoryName", "柯基");
        return TestBackend.server().store().table("pets").insert(pet);
    }

    static String str(JsonObject row, String key) {
        // A missing key gives null instead of throwing, so store predicates such as
        // "小柴".equals(str(p, "name")) are simply false for rows without that field.
        return row.has(key) ? row.get(key).getAsString() : null;
    }

    /** Taps the nearest clickable holder of the text view showing the text. */
    static void tap(View root, String text) {
        // Matches only TextViews whose whole text equals the given text exactly.
        View view = find(root, text);
        // The climb has no stop at the root. If no ancestor has a click listener, the cast of the
        // first parent that is not a View throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
    }

    static View find(View view, String text) {
        // The predicate compares the full displayed text, so a row showing "豆豆 " or "豆豆的主人" does
        // not match "豆豆".
        return Screens.find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    @Test
    public void myPetsAreListed() {
        JsonObject me = TestBackend.signIn("13800000801", "豆豆的主人");
        pet(me, "豆豆");
        // The list is filled asynchronously from the backend, so the check polls with await
        // instead of asserting once.
        Activity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_PET));
        TestBackend.await(() -> Screens.shownTexts(screen.findViewById(R.id.recyclerview)).contains("豆豆"));
    }

    @Test
    public void aPetIsAddedWithTheBreedPickedFromTheDogListAndItsReplyPhrases() {
        JsonObject me = TestBackend.signIn("13800000802", "新主人");
        JsonObject breed = new JsonObject();
        breed.addProperty("name", "柴犬");
        breed.addProperty("channel", "DOG");
        // Seeds the breed the picker must offer. Its channel is "DOG", matching the dog list the
        // test name refers to.
        TestBackend.server().store().table("petBreeds").insert(breed);
        pet(me, "大黄");
        Activity pets = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_PET));
        // Waiting for the seeded pet to show ensures the list has loaded before the add button is
        // tapped, since that button also checks the pet count.
        TestBackend.await(() -> Screens.shownTexts(pets.findViewById(R.id.recyclerview)).contains("大黄"));
        Screens.tap(pets.findViewById(R.id.add_pet));
        // Under Robolectric a tap only records the intent it starts, so each next screen is
        // started here by hand from that intent.
        Activity form = Screens.start(Screens.awaitStarted());

        Screens.tap(form.findViewById(R.id.ll_pet_breed));
        Activity breeds = Screens.start(Screens.awaitStarted());
        // The breed list loads asynchronously, so the test waits for the row before tapping it.
        TestBackend.await(() -> find(breeds.getWindow().getDecorView(), "柴犬") != null);
        tap(breeds.getWindow().getDecorView(), "柴犬");
        // Picking a breed returns to the form, whose breed label must now show the chosen name.
        assertEquals("柴犬", ((TextView) form.findViewById(R.id.tv_pet_breed)).getText().toString());

        Screens.tap(form.findViewById(R.id.rl_pet_respond));
        Activity phrases = Screens.start(Screens.awaitStarted());
        // The reply-phrases screen is only checked to load its phrases, then left by its back
        // button without picking one.
        TestBackend.await(() -> find(phrases.findViewById(R.id.recyclerview), "暗中观察...") != null);
        Screens.tap(phrases.findViewById(R.id.rl_toolbar_back));
        ((EditText) form.findViewById(R.id.edt_input_pet_name)).setText("小柴");
        Screens.tap(form.findViewById(R.id.tv_toolbar_menu));
        // Saving goes through the backend asynchronously, so the test polls until the row exists,
        // then reads it again for the assertions.
        TestBackend.await(() -> TestBackend.server().store().table("pets").first(p -> "小柴".equals(str(p, "name"))) != null);
        JsonObject added = TestBackend.server().store().table("pets").first(p -> "小柴".equals(str(p, "name")));
        assertEquals(me.get("id"), added.get("ownerId"));
        assertEquals("柴犬", str(added, "categoryName"));
        // A successful save closes the form.
        TestBackend.await(form::isFinishing);
    }

    @Test
    public void theFormAsksForANameOfTwoOrMoreCharactersAndABreed() {
        TestBackend.signIn("13800000803", "粗心主人");
        // Opens the form directly in add mode, without going through the list.
        Activity form = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ADD_PET).putExtra("isAdd", true));
        View save = form.findViewById(R.id.tv_toolbar_menu);
        EditText name = form.findViewById(R.id.edt_input_pet_name);

        // Each tap reports only the first check that fails, so the checks run in this order: name
        // present, name length, breed.
        Screens.tap(save);
        assertEquals("请填写宠物昵称", ShadowToast.getTextOfLatestToast());
        // One character is below the two-character minimum.
        name.setText("小");
        Screens.tap(save);
        assertEquals("宠物昵称请设置在2-12个字之间", ShadowToast.getTextOfLatestToast());
        name.setText("小白");
        Screens.tap(save);
        // A valid name still fails here because no breed was picked.
        assertEquals("请选择宠物品种", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noMoreThanTenPetsCanBeAdded() {
        JsonObject me = TestBackend.signIn("13800000804", "十只宠物");
        // Ten pets, exactly the limit, so one more may not be added.
        for (int i = 0; i < 10; i++) {
            pet(me, "宠物" + i);
        }
        Activity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_PET));
        // Waiting until the list shows a pet ensures all ten are counted before add is tapped.
        TestBackend.await(() -> Screens.shownTexts(screen.findViewById(R.id.recyclerview)).contains("宠物0"));
        Screens.tap(screen.findViewById(R.id.add_pet));
        assertEquals("最大只能添加10只宠物", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPetWhosePhotoFailsToUploadSaysSo() {
        JsonObject me = TestBackend.signIn("13800000805", "拍照主人");
        Activity form = Screens.start(Screens.route(IntentConstant.ACTIVITY_MINE_ADD_PET).putExtra("isAdd", true));
        // Feeds the open form a breed and a photo through the default EventBus, instead of through
        // the pickers' screens.
        EventBusCarrier breed = new EventBusCarrier();
        breed.petName = "柴犬";
        EventBus.getDefault().post(breed);
        EventBus.getDefault().post(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ((EditText) form.findViewById(R.id.edt_input_pet_name)).setText("小柴");
        // the storage refuses the photo
        TestBackend.server().beforePut = bytes -> {
            throw new IllegalStateException("storage down");
        };
        try {
            Screens.tap(form.findViewById(R.id.tv_toolbar_menu));
            TestBackend.await(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Resetting in finally restores working storage even if the await fails.
            TestBackend.server().beforePut = bytes -> { };
        }
        // A failed photo upload must leave no pet row at all for this owner.
        assertNull(TestBackend.server().store().table("pets").first(p -> p.get("ownerId").equals(me.get("id"))));
    }
}
