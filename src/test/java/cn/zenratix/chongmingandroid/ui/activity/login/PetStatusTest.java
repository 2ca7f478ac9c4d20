/*
 * Opens CMSetPetStatusActivity by its route for a signed-in user and taps its cat and dog level
 * rows. The commit button is enabled only while a level is chosen. Committing opens the main
 * screen as a registration and stores the choice on the user.
 */
package cn.zenratix.chongmingandroid.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user tells how well they know cats and dogs, then goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PetStatusTest {

    @Test
    public void chosenExperienceIsSavedAndTheMainScreenOpens() {
        JsonObject user = TestBackend.signIn("13800000041", "newcomer");
        CMSetPetStatusActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_STATUS_SET));

        Screens.tap(screen.findViewById(R.id.rlPetStatusDog));
        // rlDogContent3 is the dog level that the backend stores as EXPERIENCED.
        Screens.tap(screen.findViewById(R.id.rlDogContent3));
        Screens.tap(screen.findViewById(R.id.tvPetStatusCommit));

        Intent main = Screens.awaitStarted();
        assertEquals(IntentConstant.ACTIVITY_MAIN, main.getComponent().getClassName());
        // The main screen is started as a registration, marked by the loginType extra.
        assertEquals("register", main.getStringExtra("loginType"));
        // The experience may reach the user row after the main screen is started, so the test
        // waits for the field to appear.
        TestBackend.await(() -> user.has("dogExperience"));
        assertEquals("EXPERIENCED", user.get("dogExperience").getAsString());
    }

    @Test
    public void tappingTheChosenLevelAgainClearsItAndCommitIsOffWithoutAChoice() {
        TestBackend.signIn("13800000042", "undecided");
        CMSetPetStatusActivity screen = Screens.start(Screens.route(IntentConstant.ACTIVITY_PET_STATUS_SET));
        // With no level chosen, commit starts out disabled.
        assertFalse(screen.findViewById(R.id.tvPetStatusCommit).isEnabled());

        Screens.tap(screen.findViewById(R.id.rlCatContent1));
        assertTrue(screen.findViewById(R.id.tvPetStatusCommit).isEnabled());
        // Tapping the chosen level a second time clears the choice and disables commit again.
        Screens.tap(screen.findViewById(R.id.rlCatContent1));
        assertFalse(screen.findViewById(R.id.tvPetStatusCommit).isEnabled());
    }
}
