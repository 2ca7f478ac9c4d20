/*
 * Robolectric tests of reporting a post or a comment against TestBackend's store. A post report
 * starts from the share sheet that ivMore opens; its third entry starts ReportActivity.
 * Screenshots come from Gallery, picked through the activity that iv_add_image starts, and a
 * reason is chosen from recycler_report before submit. Results are read from toasts and the
 * store's reports table. Two tests change TestBackend's beforePut hook to hold or refuse uploads,
 * and reset it in a finally block. A comment report is checked only up to the intent its dialog
 * asks for.
 */
package cn.zenratix.chongmingandroid.ui.activity.discover;

import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.id;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.row;
import static cn.zenratix.chongmingandroid.ui.activity.discover.PostData.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

import cn.zenratix.chongmingandroid.R;
import cn.zenratix.chongmingandroid.testing.Gallery;
import cn.zenratix.chongmingandroid.testing.Screens;
import cn.zenratix.chongmingandroid.testing.TestBackend;
import cn.zenratix.chongmingandroid.ui.dialog.CommentReportDialog;
import cn.zenratix.chongmingandroid.ui.dialog.ShareDiscoverDialog;

/**
 * Reporting a post from its share sheet: a screenshot and a reason are required, then the report
 * reaches the server with its pictures uploaded. A comment is reported from a long press on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void aReaderReportsAPostWithAScreenshotAndAReason() throws IOException {
        JsonObject author = store().addUser("13800000421", "Author");
        JsonObject reader = TestBackend.signIn("13800000422", "Reader");
        JsonObject post = PostData.post(author, "buy my pills");
        DiscoverDetailsActivity page = PostData.open(post);
        Screens.tap(page.mViewBinding.ivMore);
        ShareDiscoverDialog sheet = PostData.dialog(page, ShareDiscoverDialog.class);
        // Row 2 of the sheet's second list, its third entry, is the one that starts the report
        // screen.
        Screens.tap(row(sheet.getView().findViewById(R.id.recycler_other), 2));
        ReportActivity report = Screens.start(Screens.awaitStarted());

        // Submit is tried twice before it can succeed. With no picture, the toast asks for one;
        // with a picture but no reason, it asks for a reason. The picture is therefore checked
        // first.
        Screens.tap(report.findViewById(R.id.btn_submit));
        assertEquals("添加举报图片", ShadowToast.getTextOfLatestToast());
        // The file is placed in the fake gallery, and the picker started by the add-image tap is
        // handed to pickFirst.
        Gallery.holds("screenshot.jpg");
        Screens.tap(report.findViewById(R.id.iv_add_image));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        Screens.tap(report.findViewById(R.id.btn_submit));
        assertEquals("选择举报理由", ShadowToast.getTextOfLatestToast());

        Screens.tap(row(report.findViewById(R.id.recycler_report), 0));
        row(report.findViewById(R.id.recycler_report), 0); // the next frame shows the reason picked
        Screens.tap(report.findViewById(R.id.btn_submit));
        // The report screen finishes itself once the report is accepted.
        TestBackend.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = store().table("reports").first(r -> r.get("userId").getAsInt() == id(reader));
        // The first reason row maps to type SPAM. The module is the post itself, given as type
        // DISCOVER and the post's id.
        assertEquals("DISCOVER", sent.get("reportModuleType").getAsString());
        assertEquals(id(post), sent.get("reportModuleId").getAsInt());
        assertEquals("SPAM", sent.get("type").getAsString());
        // The image URL starts with the test server's base URL, so the screenshot was uploaded
        // rather than sent as a local path.
        assertTrue(sent.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("url").getAsString()
                .startsWith(TestBackend.server().baseUrl()));
    }

    @Test
    public void aReportWithTwoScreenshotsWaitsForBothUploads() throws IOException {
        JsonObject author = store().addUser("13800000429", "Author");
        JsonObject reader = TestBackend.signIn("13800000430", "Reader");
        JsonObject post = PostData.post(author, "sell my parrot");
        DiscoverDetailsActivity page = PostData.open(post);
        Screens.tap(page.mViewBinding.ivMore);
        ShareDiscoverDialog sheet = PostData.dialog(page, ShareDiscoverDialog.class);
        Screens.tap(row(sheet.getView().findViewById(R.id.recycler_other), 2));
        ReportActivity report = Screens.start(Screens.awaitStarted());
        Gallery.holds("first.jpg");
        Screens.tap(report.findViewById(R.id.iv_add_image));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        // a red one, so that its upload is told from the first's
        File second = new File(RuntimeEnvironment.getApplication().getCacheDir(), "second.jpg");
        // A 40 × 30 all-red bitmap is saved as JPEG at quality 90. It replaces the gallery's first
        // entry, so the second pick returns a different picture.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(second)) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Gallery.pictures.set(0, second);
        Screens.tap(report.findViewById(R.id.iv_add_image));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        assertEquals(2, report.pictures.size());
        // The two picked files must differ in bytes, since the hook below tells them apart by
        // content alone.
        assertFalse(Arrays.equals(Files.readAllBytes(Paths.get(report.pictures.get(0))), Files.readAllBytes(Paths.get(report.pictures.get(1)))));
        Screens.tap(row(report.findViewById(R.id.recycler_report), 0));
        row(report.findViewById(R.id.recycler_report), 0);

        // the first screenshot's upload is held until the report is in (2 s at most), so the second
        // one reports first
        byte[] first = Files.readAllBytes(Paths.get(report.pictures.get(0)));
        // The hold lasts 2_000 ms at most, so a report that never waits still ends the test.
        long until = System.currentTimeMillis() + 2_000;
        TestBackend.server().beforePut = bytes -> {
            // Only the first screenshot's upload is held. It polls every 20 ms (20_000_000 ns)
            // until the report appears in the store or the deadline passes. The second upload
            // therefore finishes first, and the check for two URLs shows the report waited for the
            // held one.
            while (Arrays.equals(bytes, first) && System.currentTimeMillis() < until
                    && store().table("reports").first(r -> r.get("userId").getAsInt() == id(reader)) == null) {
                LockSupport.parkNanos(20_000_000);
            }
        };
        try {
            Screens.tap(report.findViewById(R.id.btn_submit));
            TestBackend.await(report::isFinishing);
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        JsonObject sent = store().table("reports").first(r -> r.get("userId").getAsInt() == id(reader));
        // Both screenshots' URLs are in the stored report.
        assertEquals(2, sent.getAsJsonArray("imgUrls").size());
    }

    @Test
    public void aFailedScreenshotUploadIsToldAndNoReportIsSent() throws IOException {
        JsonObject author = store().addUser("13800000491", "Author");
        JsonObject reader = TestBackend.signIn("13800000492", "Reader");
        DiscoverDetailsActivity page = PostData.open(PostData.post(author, "fake vet here"));
        Screens.tap(page.mViewBinding.ivMore);
        Screens.tap(row(PostData.dialog(page, ShareDiscoverDialog.class).getView().findViewById(R.id.recycler_other), 2));
        ReportActivity report = Screens.start(Screens.awaitStarted());
        Gallery.holds("screenshot.jpg");
        Screens.tap(report.findViewById(R.id.iv_add_image));
        Gallery.pickFirst(Screens.start(Screens.awaitStarted()));
        Screens.tap(row(report.findViewById(R.id.recycler_report), 0));
        row(report.findViewById(R.id.recycler_report), 0);

        // the storage refuses the picture
        TestBackend.server().beforePut = bytes -> {
            // The refused upload must still end the report screen. It shows a failure toast, and
            // no report row is written.
            throw new IllegalStateException("storage down");
        };
        try {
            Screens.tap(report.findViewById(R.id.btn_submit));
            TestBackend.await(report::isFinishing);
        } finally {
            TestBackend.server().beforePut = bytes -> { };
        }
        assertEquals("举报失败", ShadowToast.getTextOfLatestToast());
        assertNull(store().table("reports").first(r -> r.get("userId").getAsInt() == id(reader)));
    }

    @Test
    public void aLongPressOnACommentOffersToReportIt() {
        JsonObject author = store().addUser("13800000423", "Author");
        TestBackend.signIn("13800000424", "Reader");
        JsonObject post = PostData.post(author, "cheap pets here");
        JsonObject comment = PostData.comment(post, author, "call me", null);
        DiscoverDetailsActivity page = PostData.open(post);

        // Row 0 is the totals row, so row 1 is the comment. A long press on it opens the comment
        // report dialog.
        row(page.mViewBinding.recyclerComment, 1).performLongClick();
        Screens.tap(PostData.dialog(page, CommentReportDialog.class).getView().findViewById(R.id.tv_report));
        // The requested intent is read but not started. Its target must be ReportActivity, with
        // Type "DiscoverComment" and the comment's id as ModuleId, where 0 is only the default.
        Intent report = Screens.awaitStarted();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("DiscoverComment", report.getStringExtra("Type"));
        assertEquals(id(comment), report.getIntExtra("ModuleId", 0));
    }
}
