package cn.zenratix.chongmingandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A new user picks an avatar and a nickname no one else has, then goes on to the pet status page. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

    private static SetAvatarActivity open() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), SetAvatarActivity.class));
    }

    /** Types the nickname and taps "next" (ClickUtils drops a tap on it within a second of the last). */
    private static void next(SetAvatarActivity screen, String nickname) throws InterruptedException {
        Thread.sleep(1000);
        ((EditText) screen.findViewById(R.id.edt_nickname)).setText(nickname);
        Screens.tap(screen.findViewById(R.id.btn_next));
    }

    @Test
    public void avatarIsUploadedAndAFreeNicknameIsTaken() throws InterruptedException {
        TestBackend.server().store().addUser("13800000044", "毛球");
        JsonObject user = TestBackend.signIn("13800000045", "user0045");
        SetAvatarActivity screen = open();
        // the picker's crop hands the cropped picture over as a bitmap on the event bus
        EventBus.getDefault().post(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        TestBackend.await(() -> !user.get("imgUrl").getAsString().isEmpty());

        next(screen, "毛球");
        TestBackend.await(() -> "昵称已被占用".equals(ShadowToast.getTextOfLatestToast()));
        next(screen, "毛球妈妈");

        assertEquals(IntentConstant.ACTIVITY_PET_STATUS_SET, Screens.awaitStarted().getComponent().getClassName());
        assertEquals("毛球妈妈", user.get("nickname").getAsString());
    }

    @Test
    public void nicknameWithoutAnAvatarIsRefused() throws InterruptedException {
        TestBackend.signIn("13800000046", "user0046");
        next(open(), "毛球爸爸");
        TestBackend.await(() -> "请选择头像".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAvatarThatFailsToUploadSaysSo() {
        JsonObject user = TestBackend.signIn("13800000047", "user0047");
        open();
        // the storage refuses the picture
        TestBackend.server().beforePut = bytes -> {
            throw new IllegalStateException("storage down");
        };
        try {
            EventBus.getDefault().post(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            TestBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("storage down"));
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        assertEquals("", user.get("imgUrl").getAsString());
    }
}
