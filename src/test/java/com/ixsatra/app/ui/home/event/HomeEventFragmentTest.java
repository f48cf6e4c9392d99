/*
 * Tests the 活动 page of the home pager. It waits for the first ten events, loads a second page of
 * two by scrolling to the end, where the footer reports no more, and refreshes back to ten. The
 * first row opens IndustryActivity; the second opens WebActivity with the event's page URL and
 * noCollection set.
 */
package com.ixsatra.app.ui.home.event;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.ui.home.event.industry.IndustryActivity;
import com.ixsatra.app.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 活动 (jobs.md A.5): the paged event list with refresh; the "######" event opens the industry screen. */
public class HomeEventFragmentTest extends AppTestSupport {

    @Test
    public void pagedListRefreshesAndOpensIndustryOrThePage() {
        // Index 2 of the home pager is the 活动 page.
        HomeEventFragment page = openHomeTab(2, HomeEventFragment.class);
        View root = page.getView();
        RecyclerView list = listIn(root);
        waitFor("the first page of events", () -> rows(list).size() == 10);
        View first = row(list, 0);
        assertEquals("战略性新兴产业专题", text(first, R.id.tv_title));
        assertEquals("了解战略性新兴产业的分类与最新动态。", text(first, R.id.tv_content));

        scrollToEnd(list);
        waitFor("the second page", () -> rows(list).size() == 12);
        assertEquals("创新创业大赛第11场路演", text(row(list, 11), R.id.tv_title));
        // With 12 rows, position 12 is the footer, and it must show the end text.
        assertEquals("没有更多了", shownText(row(list, 12)));

        pullToRefresh(listIn(root));
        waitFor("page 1 again", () -> rows(list).size() == 10);

        ShadowActivity host = shadowOf(page.getActivity());
        // Each click is followed by reading the next started intent, so the two intents are
        // checked in order.
        row(list, 0).performClick();
        assertEquals(IndustryActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        row(list, 1).performClick();
        Intent web = host.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/event/e1", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("noCollection", false));
    }
}
