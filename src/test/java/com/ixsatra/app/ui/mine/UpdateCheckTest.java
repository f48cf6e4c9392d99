/*
 * Tests the app's update check against the test server by changing the installed version name on
 * Robolectric's package manager before each check runs. At start, a version below the server's
 * lowest supported one opens the forced dialog in CustomDialogActivity. A newer version that is
 * not forced, or being up to date, shows nothing at start. The 我的 tab's button opens
 * VersionDialogActivity for a newer version, or shows a toast when the app is up to date.
 * openDialog takes the started intent and checks the newest AlertDialog, and download taps 立即更新
 * and checks the saved file and the install intent.
 */
package com.ixsatra.app.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixsatra.app.R;
import com.ixsatra.app.ui.CustomDialogActivity;
import com.ixsatra.app.ui.MainActivity;

import com.allenliu.versionchecklib.core.VersionDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UpdateCheckTest extends MineTestSupport {

    /**
     * openDialog requires the dialog's message to equal this text exactly, line breaks included,
     * so any change to the server's update notes breaks all three tests.
     */
    private static final String MESSAGE = "版本：V1.1\n时间：2024-06-01\n1. 首页加载更快\n2. 修复已知问题";

    /** The app's installed version name (the seed data's latest is V1.1). */
    private static void installedVersion(String versionName) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // This edits the PackageInfo Robolectric returns for the app itself, so later version
        // lookups read the new name. It must run before whatever reads the version: the activity
        // build for the start check, or the button tap for the manual check.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
    }

    /** Builds the update dialog activity the app started and checks its dialog. */
    private static <T extends Activity> T openDialog(Activity from, Class<T> type) {
        // The dialog is read only after the started activity is built, because building that
        // activity is what shows the dialog.
        T dialogActivity = follow(from, type);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到新版本", shadowOf(dialog).getTitle().toString());
        assertEquals(MESSAGE, text(dialog.getWindow().getDecorView(), android.R.id.message));
        return dialogActivity;
    }

    private static void download(Activity dialogActivity) throws Exception {
        // In VersionDialogActivity the positive button starts the download before the dismiss
        // callback runs, so that dialog's activity finishes only once downloadFinished gets a
        // file. After a failure it shows the dialog again and does not finish, so the wait below
        // would not end.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("download", dialogActivity::isFinishing);
        File apk = new File(dialogActivity.getExternalCacheDir(), "update.apk");
        assertEquals("stand-in APK of com.ixsatra.app\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The install intent is started by the dialog activity, not by MainActivity, so it is read
        // from the dialog activity's shadow.
        Intent install = shadowOf(dialogActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @After
    public void restoreSchedulers() {
        // This undoes the trampoline io scheduler set in the first test, so other tests keep the
        // default schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void startChecksSilentlyWhenTheUpdateIsNotForcedOrThereIsNone() {
        // requests run on the calling thread: setup() returns with the start's answers queued, idle() delivers them
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // V1.0: the server offers V1.1, not forced
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // No started activity means the start check opened no dialog for a non-forced update.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The start check also shows no toast, unlike the 我的 check, which says the app is up to
        // date.
        assertNull(ShadowToast.getTextOfLatestToast());

        // V1.1: the server answers that this is the latest, which the start does not show
        installedVersion("1.1");
        // Only a new MainActivity repeats the start check with the changed version.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdateDialogShowsAtStartDownloadsAndDismissingItClosesTheMainScreen() throws Exception {
        // below the server's lowest supported version (V1.0) the update is forced
        installedVersion("0.9");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek leaves the intent queued, so openDialog can still take it and build the dialog
        // activity.
        waitFor("forced update dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
        download(openDialog(main, CustomDialogActivity.class));
        // A finished download leaves the main screen open; only dismissing without a download
        // closes it.
        assertFalse(main.isFinishing());

        // A second start asks again: the download in the first activity does not stop the forced
        // dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("forced update dialog", () -> shadowOf(again).peekNextStartedActivity() != null);
        openDialog(again, CustomDialogActivity.class);
        // The negative button dismisses the dialog while nothing is downloading. For the forced
        // update, the main screen then finishing is what the next line waits for.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("main screen closed", again::isFinishing);
    }

    @Test
    public void checkFromMineShowsTheNewVersionOrSaysItIsTheLatest() {
        logInNewUser();
        MainActivity main = openMineTab();
        mineView(main, R.id.btn_update).performClick();
        waitFor("update dialog", () -> shadowOf(main).peekNextStartedActivity() != null);
        // A non-forced update opens the library's VersionDialogActivity, while the forced one at
        // start opens CustomDialogActivity.
        openDialog(main, VersionDialogActivity.class);
        // not forced: cancelling it leaves the app open (the forced test downloads)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The same running screen is reused: each tap checks again with the version current at
        // that moment.
        installedVersion("1.1");
        mineView(main, R.id.btn_update).performClick();
        // The manual check reports being up to date with a toast, where the start check stays
        // silent.
        waitFor("latest", () -> "当前版本已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
