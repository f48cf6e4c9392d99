/*
 * Tests the policy filter screen end to end. The test opens the policy tab and starts the filter
 * from it with request code 1002. It then taps one chip per group, presses 完成, and passes the
 * returned Intent back to the tab as the system would. The page and list fields are set by the
 * test method, and start() and finish() both read page, so the tab must be open before either is
 * called. Two rounds run on the same tab: a local filter that narrows the list to one district,
 * and a national one whose result carries no area or time.
 */
package com.ixsatra.app.ui.home.policy.filter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PolicyEntity;
import com.ixsatra.app.ui.home.policy.HomePolicyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 政策筛选 (jobs.md A.9) started for result 1002 by the policy tab, whose handler applies the choices. */
public class PolicyFilterActivityTest extends AppTestSupport {

    /**
     * The tab the filter is launched from; finish() delivers the result to its activity.
     */
    private HomePolicyFragment page;
    /**
     * The tab's policy list; its row count shows which filter the tab reloaded with.
     */
    private RecyclerView list;

    /** Starts the screen from the policy tab as 1002 and returns it with its dictionary loaded. */
    private PolicyFilterActivity start() {
        page.startActivityForResult(new Intent(page.getActivity(), PolicyFilterActivity.class), 1002);
        // Robolectric only records the launch, so the recorded Intent is peeked and the activity
        // is built from it by hand. Peeking leaves the record queued for finish() to take.
        Intent intent = shadowOf(page.getActivity()).peekNextStartedActivityForResult().intent;
        PolicyFilterActivity filter = Robolectric.buildActivity(PolicyFilterActivity.class, intent).setup().get();
        // Five area rows mark the dictionary as loaded, so the later taps land on bound rows
        // rather than an empty group.
        waitFor("the dictionary", () -> group(filter, R.id.rv_area).getAdapter().getItemCount() == 5);
        return filter;
    }

    private static RecyclerView group(Activity filter, int id) {
        return filter.findViewById(id);
    }

    private static void tap(Activity filter, int group, int position) {
        row(group(filter, group), position).performClick();
    }

    /** Taps 完成 and hands the result to the policy tab, as the system does. */
    private Intent finish(PolicyFilterActivity filter) {
        filter.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = shadowOf(filter);
        assertTrue(filter.isFinishing());
        // The Intent is handed on only after the screen has finished with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ShadowActivity host = shadowOf(page.getActivity());
        // getNextStartedActivityForResult removes the record that start() peeked, so each finish()
        // must follow its own start(). receiveResult then runs the tab's result handling with the
        // filter's Intent.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadow.getResultIntent());
        return shadow.getResultIntent();
    }

    @Test
    public void choicesComeBackToThePolicyTabWhichReloadsItsList() {
        page = openHomeTab(3, HomePolicyFragment.class);
        list = listIn(page.getView());
        // Ten rows is the unfiltered first page, which the later counts are compared against.
        waitFor("the first page of policies", () -> rows(list).size() == 10);

        PolicyFilterActivity filter = start();
        assertEquals("政策筛选", text(filter.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("国家政策", text(row(group(filter, R.id.rv_type), 0), R.id.tv_name));
        assertEquals("地方政策", text(row(group(filter, R.id.rv_type), 1), R.id.tv_name));
        View area = filter.findViewById(R.id.layout_area);
        // The area section is shown only while 地方政策 (position 1) is picked; the next taps show it,
        // hide it, then show it again.
        assertEquals(View.GONE, area.getVisibility());
        tap(filter, R.id.rv_type, 1);
        assertEquals(View.VISIBLE, area.getVisibility());
        tap(filter, R.id.rv_type, 0);
        assertEquals(View.GONE, area.getVisibility());
        tap(filter, R.id.rv_type, 1);
        assertEquals("西城区", text(row(group(filter, R.id.rv_area), 1), R.id.tv_name));
        // 西城区 comes back as a2; the taps on positions 3, 2 and 2 in the next groups come back as
        // z4, p3 and the time range.
        tap(filter, R.id.rv_area, 1);
        tap(filter, R.id.rv_classfication, 3);
        tap(filter, R.id.rv_profession, 2);
        tap(filter, R.id.rv_time, 2);

        Intent result = finish(filter);
        assertEquals("1", result.getStringExtra("areaFlagId"));
        assertEquals("a2", result.getStringExtra("areaId"));
        assertEquals("z4", result.getStringExtra("zoneId"));
        assertEquals("p3", result.getStringExtra("businessPeopleId"));
        assertEquals("20000101-20221231", result.getStringExtra("timeId"));
        // Three rows, all issued by 西城区人社局, show that the tab reloaded its list with the returned
        // filter.
        waitFor("the 西城区 policies", () -> rows(list).size() == 3);
        for (Object o : rows(list)) {
            assertEquals("西城区人社局", ((PolicyEntity) o).getIssuedunit());
        }

        // an area chosen under 地方政策 is dropped once 国家政策 hides the section; no time chosen sends none
        filter = start();
        tap(filter, R.id.rv_type, 1);
        tap(filter, R.id.rv_area, 0);
        tap(filter, R.id.rv_type, 0);
        result = finish(filter);
        // Switching back to 国家政策 after picking an area sends flag "0" and no areaId.
        assertEquals("0", result.getStringExtra("areaFlagId"));
        assertNull(result.getStringExtra("areaId"));
        assertNull(result.getStringExtra("timeId"));
        // Six rows is the national result, which differs from both earlier counts.
        waitFor("the national policies", () -> rows(list).size() == 6);
    }
}
