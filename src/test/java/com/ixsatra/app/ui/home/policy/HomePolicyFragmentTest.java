/*
 * Tests the 政策 page of the home pager. open waits for ten policies, and choose applies one filter
 * option and waits for the expected row count. assertOptions opens a filter, checks its options
 * and closes it by tapping the backdrop. assertRows checks each row's unit and year against
 * comma-separated lists. The tests cover the option dictionary, each filter narrowing the list,
 * the footer and no-data views, and opening a policy. A last test checks that a filtered page
 * keeps its filter and rows after the pager removes and restores it.
 */
package com.ixsatra.app.ui.home.policy;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PolicyEntity;
import com.ixsatra.app.ui.web.WebActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 政策 (jobs.md A.8): the filter dictionary, the four filters, paging, the no-data view, opening a policy. */
public class HomePolicyFragmentTest extends AppTestSupport {

    /**
     * open sets these fields, and the last test reassigns root and list after the page's view is
     * rebuilt.
     */
    private HomePolicyFragment page;
    private View root;
    private RecyclerView list;

    private void open() {
        page = openHomeTab(3, HomePolicyFragment.class);
        root = page.getView();
        list = listIn(root);
        waitFor("the first page of policies", () -> rows(list).size() == 10);
    }

    /**
     * chooseFilter taps the option, then the wait covers the asynchronous reload to expectedRows
     * rows, which may be 0 for the no-data case.
     */
    private void choose(int button, int position, int expectedRows) {
        chooseFilter(root, button, position);
        waitFor(expectedRows + " policies", () -> rows(list).size() == expectedRows);
    }

    /** Each row is issued by one of the units and in one of the years. */
    private void assertRows(String units, String years) {
        for (Object o : rows(list)) {
            PolicyEntity p = (PolicyEntity) o;
            // Each allowed list is split on commas, and the row's own value is the failure
            // message, so a failure names the unexpected unit.
            assertTrue(p.getIssuedunit(), Arrays.asList(units.split(",")).contains(p.getIssuedunit()));
            // The year is the first four characters of the issued time, so "2024-04-03" gives
            // "2024".
            assertTrue(p.getIssuedtime(), Arrays.asList(years.split(",")).contains(p.getIssuedtime().substring(0, 4)));
        }
    }

    private void assertOptions(int button, String... names) {
        root.findViewById(button).performClick();
        RecyclerView filter = root.findViewById(R.id.rv_filter);
        // the dictionary arrives on its own request, beside the first page of policies
        waitFor(names.length + " options", () -> filter.getAdapter().getItemCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(filter, i), R.id.tv_name));
        }
        // Tapping the backdrop closes the overlay without choosing, so the filter is left as it
        // was.
        root.findViewById(R.id.layout_dialog).performClick();
    }

    @Test
    public void dictionaryAfterAllAndALocalAreaNarrowsTheListAndARowOpensThePolicy() {
        open();
        assertOptions(R.id.btn_type, "全部", "国家政策", "东城区", "西城区", "高新区", "滨江区", "经开区");
        assertOptions(R.id.btn_classfication, "全部", "科技创新", "人才引进", "财税金融", "产业发展");
        assertOptions(R.id.btn_profession, "全部", "企业", "高校院所", "创业者");
        assertOptions(R.id.btn_time, "全部", "2024年", "2023年", "2022年及以前");

        // Position 2 of the type options is 东城区, after 全部 and 国家政策, which leaves three policies.
        choose(R.id.btn_type, 2, 3);
        assertEquals("东城区", text(root, R.id.tv_type));
        assertTrue(root.findViewById(R.id.btn_type).isSelected());
        assertRows("东城区科委", "2024");
        View first = row(list, 0);
        assertEquals("东城区科技型企业贷款贴息办法（第3号）", text(first, R.id.tv_title));
        assertEquals("东城区科委", text(first, R.id.tv_company));
        assertEquals("2024-04-03", text(first, R.id.tv_time));

        first.performClick();
        Intent web = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/policy/p303", web.getStringExtra("url"));
        assertEquals("0", web.getStringExtra("type"));
        assertEquals("p303", web.getStringExtra("id"));
        assertEquals("东城区科技型企业贷款贴息办法（第3号）", web.getStringExtra("title"));
        assertEquals("东城区科委", web.getStringExtra("unit"));
        assertEquals("2024-04-03", web.getStringExtra("time"));
        assertEquals(server.baseUrl() + "img/policy3.png", web.getStringExtra("picPath"));
    }

    @Test
    public void pagingAreaFlagsClassificationGroupTimeAndEmptyResult() {
        open();
        scrollToEnd(list);
        waitFor("the second page", () -> rows(list).size() == 12);
        assertEquals("没有更多了", shownText(row(list, 12)));

        // 国家政策: flag "0", no area
        choose(R.id.btn_type, 1, 6);
        // With 国家政策 chosen, the six rows come from the two national units in 2024 and 2023.
        assertRows("国务院办公厅,人力资源社会保障部", "2024,2023");
        choose(R.id.btn_classfication, 2, 3);
        assertEquals("人才引进", text(root, R.id.tv_classfication));
        assertRows("人力资源社会保障部", "2023");
        choose(R.id.btn_profession, 1, 0);
        assertEquals("企业", text(root, R.id.tv_profession));
        assertEquals("暂无数据", shownText(row(list, 0)));
        // Choosing 全部 at position 0 restores the 适用人群 label and deselects the button. The list
        // goes back to the three rows the other filters allow.
        choose(R.id.btn_profession, 0, 3);
        assertEquals("适用人群", text(root, R.id.tv_profession));
        assertFalse(root.findViewById(R.id.btn_profession).isSelected());
        choose(R.id.btn_classfication, 0, 6);

        // the time id "start-end" is sent as startDate and endDate
        choose(R.id.btn_type, 0, 10);
        assertEquals("发布地区", text(root, R.id.tv_type));
        // Time position 1, 2024年, gives six rows across all areas; position 3, 2022年及以前, gives
        // three.
        choose(R.id.btn_time, 1, 6);
        assertEquals("2024年", text(root, R.id.tv_time));
        assertRows("东城区科委,国务院办公厅", "2024");
        choose(R.id.btn_time, 3, 3);
        assertRows("西城区人社局", "2022");
        choose(R.id.btn_time, 0, 10);
        assertEquals("发布时间", text(root, R.id.tv_time));
    }

    @Test
    public void aFilteredPageTheHomePagerTearsDownComesBackAsLeft() {
        open();
        choose(R.id.btn_type, 2, 3);
        // 头条 is three pages away: the pager lets 政策 go, then brings it back
        TabLayout tabs = page.getParentFragment().getView().findViewById(R.id.layout_tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        // idle lets the pager drop the 政策 page while 头条, three pages away, is current, and bring
        // it back after the next click.
        idle();
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        idle();
        // The page's view was recreated, so root and list are looked up again instead of reusing
        // the detached views.
        root = page.getView();
        list = listIn(root);

        // The type options are still the full dictionary after the view is recreated.
        assertOptions(R.id.btn_type, "全部", "国家政策", "东城区", "西城区", "高新区", "滨江区", "经开区");
        assertEquals("东城区", text(root, R.id.tv_type));
        // The restored list keeps the three filtered rows instead of reloading an unfiltered first
        // page.
        assertEquals(3, rows(list).size());
        assertRows("东城区科委", "2024");
        // the only page was the last: no request for the page past it
        assertEquals("没有更多了", shownText(row(list, 3)));
    }
}
