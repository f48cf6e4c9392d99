package com.ixsatra.app;

import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.stub.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the job tests: the stand-in server at the app's own server setting, logging in, waiting for results. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /** The stand-in's seed user (stubs/server/resources/stub-data.json). */
    protected static final String SEED_PHONE = "13800000000";
    protected static final String SEED_PASSWORD = "123456";

    protected static StubServer server;

    @Before
    public void startServer() {
        if (server == null) {
            String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
            server = StubServer.start(Uri.parse(url).getPort());
        }
    }

    /** Runs the main looper until the condition holds (network results arrive on it), or fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as a user does, and waits until the token is stored. */
    protected static void logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("login", () -> !new ImplPreferencesHelper().getUserToken().isEmpty());
    }
}
