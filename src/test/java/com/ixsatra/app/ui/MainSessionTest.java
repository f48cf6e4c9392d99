/*
 * Tests the session rules behind the 我的 tab, using ImplPreferencesHelper as the store of token and
 * user name that the app reads and clears. When logged out, tapping the tab must lead to
 * LoginActivity and leave the earlier tab checked and shown. A token the server rejects must clear
 * the stored token and name and lead to login with no toast. An explicit logout must return to the
 * home tab, after which the tab asks for login again.
 */
package com.ixsatra.app.ui;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.home.HomeFragment;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.app.ui.mine.MineFragment;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.service.ServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The 我的 tab and the session: login required, expired token, logout. */
public class MainSessionTest extends AppTestSupport {

    /**
     * Reads whether the bottom tab with this id is checked, to tell which tab the activity kept
     * selected.
     */
    private static boolean checked(MainActivity main, int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    @Test
    public void mineTabWhenLoggedOutOpensLoginAndKeepsPreviousTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_service).performClick();
        ServiceFragment service = shownFragment(main, ServiceFragment.class);

        main.findViewById(R.id.rb_mine).performClick();
        follow(main, LoginActivity.class);
        // The tap on 我的 must not move the selection: the service tab stays checked, its fragment
        // stays visible, and no MineFragment may have been added.
        assertTrue(checked(main, R.id.rb_service));
        assertFalse(checked(main, R.id.rb_mine));
        assertTrue(service.isVisible());
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof MineFragment);
        }
    }

    @Test
    public void tokenRejectedByServerLogsOutAndOpensLogin() {
        // Token and name are stored before the activity is built, so the app starts as logged in,
        // but with a token the server will reject.
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        prefs.setUserToken("token-the-server-never-issued");
        prefs.setUserName("旧用户");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        shownFragment(main, MineFragment.class);
        main.findViewById(R.id.btn_collection).performClick();
        follow(main, CollectionActivity.class);

        // The logout follows a server reply, so the test polls until the token reads empty instead
        // of asserting at once.
        waitFor("logout", () -> prefs.getUserToken().isEmpty());
        assertEquals("", prefs.getUserName());
        follow(main, LoginActivity.class);
        // A null latest toast means this forced logout showed no message, unlike the explicit
        // logout below.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutFromMineReturnsHomeAndMineAsksForLoginAgain() {
        // Logging in with the seed account before launch makes the 我的 tab show MineFragment
        // instead of starting login.
        logIn(SEED_PHONE, SEED_PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        MineFragment mine = shownFragment(main, MineFragment.class);
        assertEquals("测试用户", ((TextView) mine.getView().findViewById(R.id.tv_title)).getText().toString());

        main.findViewById(R.id.btn_logout).performClick();
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // After logout the home fragment must be the one shown, with its tab checked and the mine
        // fragment hidden.
        HomeFragment home = shownFragment(main, HomeFragment.class);
        assertTrue(checked(main, R.id.rb_home));
        assertFalse(checked(main, R.id.rb_mine));
        assertFalse(mine.isVisible());
        // A new helper instance reads the emptied token, so the logout cleared the stored value
        // and not just a copy in memory.
        assertEquals("", new ImplPreferencesHelper().getUserToken());

        // With the session gone, the same tab again starts login while home stays visible.
        main.findViewById(R.id.rb_mine).performClick();
        follow(main, LoginActivity.class);
        assertTrue(home.isVisible());
    }
}
