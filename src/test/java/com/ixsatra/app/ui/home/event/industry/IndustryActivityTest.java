/*
 * Tests the industry screen and its detail list. IndustryActivity shows a header row at position 0
 * with the four categories below, so category i sits at row i + 1. The header image must be a
 * bitmap as tall as its ImageView. A category click starts IndustryDetailActivity with the
 * category id and name. That intent builds the detail activity, whose list pages ten then two
 * items and whose rows open WebActivity with noCollection set.
 */
package com.ixsatra.app.ui.home.event.industry;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.ui.home.event.detail.IndustryDetailActivity;
import com.ixsatra.app.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 战略性新兴产业 (jobs.md A.6, A.7): the header picture and categories; a category's paged list. */
public class IndustryActivityTest extends AppTestSupport {

    @Test
    public void categoriesOpenTheirPagedListWhoseItemsOpenTheirPages() {
        IndustryActivity industry = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        assertEquals("战略性新兴产业", text(industry.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = listIn(industry.getWindow().getDecorView());
        // The adapter's data holds the four categories only; the header is a separate row before
        // them.
        waitFor("the categories", () -> rows(list).size() == 4);
        String[] names = {"新一代信息技术", "高端装备制造", "生物医药", "新材料"};
        for (int i = 0; i < names.length; i++) {
            // The i + 1 offset skips the header row at position 0.
            assertEquals(names[i], text(row(list, i + 1), R.id.tv_title));
        }
        // the server's picture, cropped to fill the header (the layout's own placeholder is smaller)
        ImageView header = row(list, 0).findViewById(R.id.iv_img);
        // A bitmap whose height equals the view's height shows the server picture was loaded and
        // cropped to fill, not the smaller placeholder.
        waitFor("the header picture", () -> header.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) header.getDrawable()).getBitmap().getHeight() == header.getHeight());

        // Row 3 is the third category, 生物医药, whose id is c3.
        row(list, 3).performClick();
        Intent intent = shadowOf(industry).getNextStartedActivity();
        assertEquals(IndustryDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("c3", intent.getStringExtra("type"));
        assertEquals("生物医药", intent.getStringExtra("title"));

        row(list, 1).performClick();
        // The intent the app started is passed to buildActivity, so the detail screen receives the
        // same extras a real start would.
        IndustryDetailActivity detail = Robolectric.buildActivity(IndustryDetailActivity.class,
                shadowOf(industry).getNextStartedActivity()).setup().get();
        assertEquals("新一代信息技术", text(detail.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView items = listIn(detail.getWindow().getDecorView());
        waitFor("the first page of c1", () -> rows(items).size() == 10);
        assertEquals("新一代信息技术产业动态第12期", text(row(items, 0), R.id.tv_title));
        assertEquals("2024-05-12", text(row(items, 0), R.id.tv_time));
        scrollToEnd(items);
        waitFor("the second page", () -> rows(items).size() == 12);
        assertEquals("没有更多了", shownText(row(items, 12)));

        // Row 11 is the last item of page 2, and it opens the page of item i101.
        row(items, 11).performClick();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/industry/i101", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("noCollection", false));
    }
}
