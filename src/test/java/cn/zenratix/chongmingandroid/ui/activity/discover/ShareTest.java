/*
 * Opens a post's detail screen and uses its share sheet, first as a reader and then as the author.
 * Each effect is checked where it lands: the chooser Intent, the clipboard, the card screen and
 * its saved file, and the post's row in the backend store. The expected link is built from
 * CMUrlConfig's discover share prefix and the post id. The delete test signs in the author,
 * because the delete entry is driven from the author's own sheet. It ends by reopening the deleted
 * post to see the refusal toast.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.id;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.row;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.config.CMUrlConfig;
import cn.zenratix.chongmingandroid.share.ShareDisCardActivity;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.activity.intent.IntentConstant;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;
import cn.zenratix.chongmingandroid.ui.dialog.SingleChoiceTitleDialog;

/**
 * The post's share sheet: its link to a platform or the clipboard, its card with a QR code; for
 * its author, deleting it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void aReaderSharesThePostsLinkCopiesItAndSavesItsCard() {
        JsonObject author = store().addUser("13800000431", "Author");
        TestBackend.signIn("13800000432", "Reader");
        JsonObject post = PostData.post(author, "sunny day");
        // For post id 5 this is the prefix followed by "5". The chooser text must contain this
        // string, and the clipboard must equal it exactly.
        String link = CMUrlConfig.getDiscoverShare() + id(post);
        DiscoverDetailsActivity page = PostData.open(post);

        Screens.tap(page.mViewBinding.ivMore);
        // Row 0 of the platform list starts a system chooser. The Intent actually shared travels
        // inside the chooser as EXTRA_INTENT.
        Screens.tap(row(PostData.dialog(page, ShareDiscoverDialog.class).getView().findViewById(R.id.recycler_share), 0));
        Intent chooser = Screens.awaitStarted();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        Screens.tap(page.mViewBinding.ivMore);
        ShareDiscoverDialog sheet = PostData.dialog(page, ShareDiscoverDialog.class);
        // Row 1 of the second list copies the link. The sheet object is kept so that the card
        // entry can be tapped from it next.
        Screens.tap(row(sheet.getView().findViewById(R.id.recycler_other), 1));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.tap(row(sheet.getView().findViewById(R.id.recycler_other), 0));
        ShareDisCardActivity card = Screens.start(Screens.awaitStarted());
        ImageView qr = card.findViewById(R.id.iv_qr_code);
        // The QR code is drawn after the card screen starts. The test therefore polls until the
        // ImageView has a drawable before reading the card's texts.
        TestBackend.await(() -> qr.getDrawable() != null);
        assertEquals("sunny day", ((TextView) card.findViewById(R.id.tv_share_card_content)).getText().toString());
        assertEquals("Author", ((TextView) card.findViewById(R.id.tv_nickname)).getText().toString());

        Screens.tap(card.findViewById(R.id.ll_share_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one file under the chongming folder on external storage shows the card was
        // written once. If the folder were missing, listFiles would return null and this line
        // would fail.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "chongming").listFiles();
        assertEquals(1, saved.length);
    }

    @Test
    public void theAuthorDeletesTheirPostFromItsShareSheet() {
        JsonObject author = TestBackend.signIn("13800000433", "Author");
        JsonObject post = PostData.post(author, "old photo");
        DiscoverDetailsActivity page = PostData.open(post);

        Screens.tap(page.mViewBinding.ivMore);
        ShareDiscoverDialog sheet = PostData.dialog(page, ShareDiscoverDialog.class);
        // Row 3 of the author's second list is delete. It opens a confirmation as a child fragment
        // of the sheet rather than of the activity.
        Screens.tap(row(sheet.getView().findViewById(R.id.recycler_other), 3));
        // Idling the main looper runs the pending fragment transaction, so get(0) finds the
        // confirmation dialog.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        SingleChoiceTitleDialog confirm = (SingleChoiceTitleDialog) sheet.getChildFragmentManager().getFragments().get(0);
        Screens.tap(confirm.getView().findViewById(R.id.tv_choice));
        TestBackend.await(page::isFinishing);
        // Deleting sets the row's status to CLOSED instead of removing it, so the row can still be
        // fetched by the post id.
        assertEquals("CLOSED", store().table("discovers").get(id(post)).get("status").getAsString());

        // Reopening the closed post through its route, with the post id under "DiscoverUserID",
        // must end in the deleted-post toast.
        Screens.start(Screens.route(IntentConstant.ACTIVITY_DETAIL_DISCOVER).putExtra("DiscoverUserID", id(post)));
        TestBackend.await(() -> "发现已被删除".equals(ShadowToast.getTextOfLatestToast()));
    }
}
