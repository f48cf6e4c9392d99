package com.ixsatra.app.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends MineTestSupport {

    private static String text(MainActivity main, int id) {
        return ((TextView) mineView(main, id)).getText().toString();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static void addToCache(Activity activity, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "cached.bin"))) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void mineTabShowsNameVersionAndCacheSize() throws Exception {
        String phone = logInNewUser();
        MainActivity main = openMineTab();
        assertTrue(mine(main).isVisible());
        assertEquals("用户" + phone, text(main, R.id.tv_title));
        assertEquals("V1.0", text(main, R.id.tv_version));
        String before = text(main, R.id.tv_cache);
        assertEquals(DataCleanManager.getTotalCacheSize(main), before);

        // shown again after 1 MB more was cached
        addToCache(main, 1024 * 1024);
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.rb_mine).performClick();
        waitFor("tab shown again", () -> mine(main).isVisible());
        String after = text(main, R.id.tv_cache);
        assertEquals(DataCleanManager.getTotalCacheSize(main), after);
        assertEquals(1.0, Double.parseDouble(after.replace("MB", "")) - Double.parseDouble(before.replace("MB", "")), 0.011);
    }

    @Test
    public void editNameIsSentStoredAndShown() {
        String phone = logInNewUser();
        MainActivity main = openMineTab();
        mineView(main, R.id.btn_right).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode & 0xffff);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, started.intent).setup().get();
        assertEquals("修改昵称", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_name)).setText(" 创新小王 ");
        edit.findViewById(R.id.tv_right).performClick();
        waitFor("name saved", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("创新小王", new ImplPreferencesHelper().getUserName());
        shadowOf(main).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("创新小王", text(main, R.id.tv_title));
        // the server returns it at the next login
        assertEquals("创新小王", api("user/login", null, "phone", phone, "password", Util.stringToMD5(PASSWORD))
                .getAsJsonObject("data").get("railName").getAsString());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        logInNewUser();
        MainActivity main = openMineTab();
        mineView(main, R.id.btn_feedback).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_title)).getText().toString());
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
        mineView(main, R.id.btn_right).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("新名字");
        edit.findViewById(R.id.btn_clean).performClick();
        assertEquals("", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        edit.findViewById(R.id.tv_right).performClick();
        waitFor("error", () -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("用户" + phone, new ImplPreferencesHelper().getUserName());

        mineView(main, R.id.btn_feedback).performClick();
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13900000000");
        feedback.findViewById(R.id.btn_commit).performClick();
        waitFor("error", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void clearCacheAfterConfirming() throws Exception {
        logInNewUser();
        MainActivity main = openMineTab();
        addToCache(main, 512 * 1024);
        mineView(main, R.id.btn_clean).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除所有缓存吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("cache cleared", () -> "清理缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00MB", text(main, R.id.tv_cache));
        assertEquals(0, main.getCacheDir().listFiles().length);
    }

    @Test
    public void aboutOpensItsPage() {
        logInNewUser();
        MainActivity main = openMineTab();
        mineView(main, R.id.btn_about).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://about.example/frontApp/aboutUs.html", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("noCollection", false));

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }
}
