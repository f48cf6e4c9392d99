/*
 * Robolectric tests of the main screen's launch and teardown. The first test checks the bottom tab
 * bar, and that the first fragment of the support fragment manager is a visible HomeFragment. The
 * second test drives the activity controller from setup through pause, stop and destroy. It checks
 * that the activity and its rv_list view are registered on the default EventBus while alive and
 * unregistered after destroy.
 */
package com.ixsatra.app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestSupport {

    @Test
    public void launchShowsFourBottomTabsWithHomeShown() {
        // setup() runs the lifecycle through resume, so the fragments are attached and laid out
        // before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RadioGroup tabs = activity.findViewById(R.id.rg_main_tabs);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"首页", "服务", "报告", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((RadioButton) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_home)).isChecked());
        // get(0) relies on the home fragment being the first fragment added at launch.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.isVisible());
    }

    @Test
    public void closingTheAppTakesItsScreenAndListsOffTheEventBus() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View list = activity.findViewById(R.id.rv_list);
        assertTrue(EventBus.getDefault().isRegistered(activity));
        assertTrue(EventBus.getDefault().isRegistered(list));

        // The controller passes through pause and stop before destroy, the order a real close
        // follows, so unregistering in any of those callbacks passes the checks.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertFalse(EventBus.getDefault().isRegistered(list));
    }
}
