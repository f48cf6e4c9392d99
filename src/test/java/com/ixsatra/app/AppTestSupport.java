package com.ixsatra.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.home.HomeFragment;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.stub.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

    /** A phone number the stand-in has not seen yet in this run. */
    protected static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    /** Waits until the latest toast reads text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers through the login screen's register tab, as a new user does. */
    protected static void register(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_tab_register).performClick();
        ((EditText) login.findViewById(R.id.et_phone_register)).setText(phone);
        login.findViewById(R.id.btn_code).performClick();
        waitForToast("发送成功");
        ((EditText) login.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        ((EditText) login.findViewById(R.id.et_password_register)).setText(password);
        login.findViewById(R.id.btn_register).performClick();
        waitForToast("注册成功");
        ShadowToast.reset();
    }

    /** Builds the activity that {@code from} started last, checking it is of the expected class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The main screen's fragment of that class, once it is added and shown. */
    protected static <T extends Fragment> T shownFragment(FragmentActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    return true;
                }
            }
            return false;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError();
    }

    /** Starts the app and taps the home tab's top tab (头条 0, 基地 1, 活动 2, 政策 3); returns that page. */
    protected static <F extends Fragment> F openHomeTab(int index, Class<F> page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = home.getView().findViewById(R.id.layout_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getUserVisibleHint()) {
                return page.cast(f);
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    /** The RecyclerView inside the ScRefreshView R.id.rv_list under root. */
    protected static RecyclerView listIn(View root) {
        return root.findViewById(R.id.rv_list).findViewById(R.id.lg_list);
    }

    /** The data rows the list's adapter holds (headers and footers left out). */
    protected static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Scrolls the row at the adapter position into view and returns the row's view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Opens a tab's filter overlay (R.id.layout_dialog) with the button and taps the option at position in it,
     * once it is there (options other than the fixed ones arrive on their own request).
     */
    protected static void chooseFilter(View root, int button, int position) {
        root.findViewById(button).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_dialog).getVisibility());
        RecyclerView options = root.findViewById(R.id.rv_filter);
        waitFor("filter option " + position, () -> options.getAdapter().getItemCount() > position);
        row(options, position).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.layout_dialog).getVisibility());
    }

    /** The texts of the visible TextViews in the view's tree, joined. */
    protected static String shownText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Scrolls to the list's end, as a user does, so its load-more footer asks for the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
    }

    /** Scrolls the row at this adapter position into view and taps it, as a user does. */
    protected static void clickRow(RecyclerView list, int adapterPosition) {
        row(list, adapterPosition).performClick();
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
