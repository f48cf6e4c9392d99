package com.ixsatra.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.stub.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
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

    /** The RecyclerView inside the ScRefreshView found under root. */
    protected static RecyclerView list(View root) {
        return root.findViewById(R.id.lg_list);
    }

    /** Scrolls the row at this adapter position into view and taps it, as a user does. */
    protected static void clickRow(RecyclerView list, int adapterPosition) {
        list.scrollToPosition(adapterPosition);
        idle();
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
    }

    /** Runs what is due on the main looper, layout passes included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last (and takes it off the list). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Pulls the list down from its top, as a user does. The layout then tells its listener once the spinner's
     * animation has ended, which takes drawn frames Robolectric doesn't make, so that call is made here.
     */
    protected static void pullToRefresh(RecyclerView list) {
        list.scrollToPosition(0);
        idle();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) list.getParent();
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 900, 0));
        assertTrue("the pull starts a refresh", pull.isRefreshing());
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
