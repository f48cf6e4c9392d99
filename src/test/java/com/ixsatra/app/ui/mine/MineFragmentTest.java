/*
 * Tests the mine tab and the screens it opens: the shown name, version and cache size, nickname
 * editing through EditActivity for result, feedback, cache clearing after a confirm dialog, and
 * the about page. Each test logs in a fresh user first. Cache checks compare
 * DataCleanManager.getTotalCacheSize with a zero-filled file written into the activity's cache
 * folder. Home tab pictures may reach the cache at any time, so sizes are checked within a range,
 * and the clearing test checks only the files that existed beforehand.
 */
package com.ixsatra.app.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.ixsatra.app.R;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.mine.edit.EditActivity;
import com.ixsatra.app.ui.mine.feedback.FeedbackActivity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.util.DataCleanManager;
import com.ixsatra.app.util.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends MineTestSupport {

    private static String mineText(MainActivity main, int id) {
        // Reads a text view inside the mine fragment's view.
        return text(mine(main).getView(), id);
    }

    private static void addToCache(Activity activity, int bytes) throws IOException {
        // The file name is always the same, so a second call overwrites the file instead of adding
        // to it; try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "cached.bin"))) {
            out.write(new byte[bytes]);
        }
    }

    private static double mb(String size) {
        // Strips the MB suffix, e.g. "1.25MB" gives 1.25.
        return Double.parseDouble(size.replace("MB", ""));
    }

    /**
     * The tab shows the cache size of when it was shown. The home tab's pictures may be stored in the cache meanwhile,
     * so that lies between the size measured before the tab was shown and the size now.
     */
    private static void assertShowsCacheSize(MainActivity main, double sizeBefore) throws Exception {
        String shown = mineText(main, R.id.tv_cache);
        // The lower bound is the size measured before the tab was shown and the upper bound is the
        // size now. For example, 0.05 before, 0.06 shown and 0.07 now passes. The message gives
        // both values on failure.
        assertTrue(sizeBefore + " <= " + shown, sizeBefore <= mb(shown) && mb(shown) <= mb(DataCleanManager.getTotalCacheSize(main)));
    }

    /** The files (not folders) in the folder and below it. */
    private static List<File> filesIn(File folder) {
        List<File> files = new ArrayList<>();
        // listFiles returns null when it cannot list a folder, for example on a plain file, so
        // each entry can be recursed into without a type check.
        File[] children = folder.listFiles();
        for (File f : children == null ? new File[0] : children) {
            if (f.isFile()) {
                files.add(f);
            }
            // Folders add the files found below them; plain files add nothing here, since they
            // have no children.
            files.addAll(filesIn(f));
        }
        return files;
    }

    /** The pencil starts EditActivity for result 1001 (the support library adds the fragment's index above). */
    private static EditActivity openEdit(MainActivity main) {
        mineView(main, R.id.btn_right).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), started.intent.getComponent().getClassName());
        // The mask keeps the low 16 bits: a request code of 0x103E9 masks to 0x3E9, which is 1001.
        assertEquals(1001, started.requestCode & 0xffff);
        // The activity is built from the recorded Intent, since Robolectric only records the
        // launch.
        return Robolectric.buildActivity(EditActivity.class, started.intent).setup().get();
    }

    @Test
    public void mineTabShowsNameVersionAndCacheSize() throws Exception {
        String phone = logInNewUser();
        // Measured before the tab is shown, so it is the lowest size the tab can show.
        double empty = mb(DataCleanManager.getTotalCacheSize(RuntimeEnvironment.getApplication()));
        MainActivity main = openMineTab();
        assertEquals("用户" + phone, mineText(main, R.id.tv_title));
        assertEquals("V1.0", mineText(main, R.id.tv_version));
        assertShowsCacheSize(main, empty);
        double before = mb(mineText(main, R.id.tv_cache));

        // shown again after 1 MB more was cached
        addToCache(main, 1024 * 1024);
        double added = mb(DataCleanManager.getTotalCacheSize(main));
        // Switching to home and back shows the tab again, and it reads the cache size anew.
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_mine).performClick();
        waitFor("tab shown again", () -> mine(main).isVisible());
        assertShowsCacheSize(main, added);
        // 1024 × 1024 bytes is one MB. The shown sizes have two decimals, so the tolerance of
        // 0.011 allows one rounding step plus float error.
        assertEquals(1.0, mb(mineText(main, R.id.tv_cache)) - before, 0.011);
    }

    @Test
    public void editNameIsSentStoredAndShown() {
        String phone = logInNewUser();
        MainActivity main = openMineTab();
        EditActivity edit = openEdit(main);
        assertEquals("修改昵称", text(edit.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) edit.findViewById(R.id.et_name)).setText(" 创新小王 ");
        edit.findViewById(R.id.tv_right).performClick();
        waitFor("name saved", edit::isFinishing);
        // The name was typed with spaces around it and is stored trimmed.
        assertEquals("创新小王", new ImplPreferencesHelper().getUserName());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Handing the result to the main activity lets the tab update its shown name.
        shadowOf(main).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("创新小王", mineText(main, R.id.tv_title));
        // the server returns it at the next login
        assertEquals("创新小王", api("user/login", null, "phone", phone, "password", Util.stringToMD5(PASSWORD))
                .getAsJsonObject("data").get("railName").getAsString());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        logInNewUser();
        FeedbackActivity feedback = tap(openMineTab(), R.id.btn_feedback, FeedbackActivity.class);
        assertEquals("意见反馈", text(feedback.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加政策订阅提醒");
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("test@example.com");
        feedback.findViewById(R.id.btn_commit).performClick();
        waitFor("feedback sent", feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNameOrFeedbackShowsTheServersMessageAndStays() {
        String phone = logInNewUser();
        MainActivity main = openMineTab();
        EditActivity edit = openEdit(main);
        ((EditText) edit.findViewById(R.id.et_name)).setText("新名字");
        edit.findViewById(R.id.btn_clean).performClick();
        // The clean button empties the name field before the save is attempted.
        assertEquals("", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        edit.findViewById(R.id.tv_right).performClick();
        waitFor("error", () -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        // The rejected save leaves the stored name at its default.
        assertEquals("用户" + phone, new ImplPreferencesHelper().getUserName());

        FeedbackActivity feedback = tap(main, R.id.btn_feedback, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13900000000");
        feedback.findViewById(R.id.btn_commit).performClick();
        waitFor("error", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void clearCacheAfterConfirming() throws Exception {
        logInNewUser();
        MainActivity main = openMineTab();
        // 512 × 1024 bytes, half a MB.
        addToCache(main, 512 * 1024);
        // what the cache holds now; the home tab's pictures may still be being stored, also after the clearing
        List<File> cached = filesIn(main.getCacheDir());
        mineView(main, R.id.btn_clean).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除所有缓存吗？", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("cache cleared", () -> "清理缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The tab shows 0.00MB once the success toast appears.
        assertEquals("0.00MB", mineText(main, R.id.tv_cache));
        // Only files listed before the clearing are checked, since pictures stored afterwards may
        // legitimately exist.
        for (File f : cached) {
            assertFalse(f + " is left", f.exists());
        }
    }

    @Test
    public void aboutOpensItsPage() {
        logInNewUser();
        MainActivity main = openMineTab();
        mineView(main, R.id.btn_about).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://about.example/frontApp/aboutUs.html", web.getStringExtra("url"));
        // The about page opens in WebActivity with the favorite menu turned off.
        assertTrue(web.getBooleanExtra("noCollection", false));

        // AboutActivity, which nothing starts, is registered and opens with its title
        Intent about = new Intent(main, AboutActivity.class);
        // resolveActivity returns non-null only if the package manager resolves the Intent,
        // showing that AboutActivity is registered.
        assertNotNull(about.resolveActivity(main.getPackageManager()));
        View page = Robolectric.buildActivity(AboutActivity.class, about).setup().get().getWindow().getDecorView();
        assertEquals("关于我们", text(page, R.id.tv_title));
    }
}
