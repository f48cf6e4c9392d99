package com.ixsatra.app.ui.home.place;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PlaceEntity;
import com.ixsatra.app.ui.web.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 基地 (jobs.md A.4): the filters over the server's bases, paging, the no-data view, opening a base. */
public class HomePlaceFragmentTest extends AppTestSupport {

    private HomePlaceFragment page;
    private View root;
    private RecyclerView list;

    private void open() {
        page = openHomeTab(1, HomePlaceFragment.class);
        root = page.getView();
        list = listIn(root);
        waitFor("the first page of bases", () -> rows(list).size() == 10);
    }

    /** Taps the option at position of the button's filter and waits for the reloaded list. */
    private void choose(int button, int position, int expectedRows) {
        chooseFilter(root, button, position);
        waitFor(expectedRows + " bases", () -> rows(list).size() == expectedRows);
    }

    @Test
    public void areaAndBatchFiltersNarrowTheListAndARowOpensTheBase() {
        open();
        root.findViewById(R.id.btn_area).performClick();
        RecyclerView filter = root.findViewById(R.id.rv_filter);
        String[] areas = {"全部", "东城区", "西城区", "高新区", "滨江区", "经开区"};
        // the area list arrives on its own request, beside the first page of bases
        waitFor(areas.length + " areas", () -> filter.getAdapter().getItemCount() == areas.length);
        for (int i = 0; i < areas.length; i++) {
            assertEquals(areas[i], text(row(filter, i), R.id.tv_name));
        }
        root.findViewById(R.id.btn_area).performClick();

        choose(R.id.btn_area, 1, 4);
        assertEquals("东城区", text(root, R.id.tv_area));
        assertTrue(root.findViewById(R.id.btn_area).isSelected());
        choose(R.id.btn_batch, 2, 2);
        assertEquals("第二批", text(root, R.id.tv_batch));
        for (Object o : rows(list)) {
            assertEquals("东城区", ((PlaceEntity) o).getArea());
            assertEquals("2", ((PlaceEntity) o).getBatch());
        }
        View first = row(list, 0);
        assertEquals("材料研究院示范基地1号", text(first, R.id.tv_name));
        assertEquals("地区：东城区", text(first, R.id.tv_area));
        assertEquals("批次：第二批", text(first, R.id.tv_batch));
        assertEquals("类型：高校和科研院所示范基地", text(first, R.id.tv_type));

        first.performClick();
        PlaceEntity base = (PlaceEntity) rows(list).get(0);
        Intent web = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/base/s401", web.getStringExtra("url"));
        assertEquals(base.getLink(), web.getStringExtra("url"));
        assertEquals("3", web.getStringExtra("type"));
        assertEquals("s401", web.getStringExtra("id"));
        assertEquals("材料研究院示范基地1号", web.getStringExtra("title"));
        assertEquals("高校和科研院所示范基地。", web.getStringExtra("unit"));
        assertEquals("", web.getStringExtra("time"));
        assertEquals(server.baseUrl() + "img/base4.png", web.getStringExtra("picPath"));
    }

    @Test
    public void pagingEmptyResultAllAndBackdrop() {
        open();
        // the second page is appended on scrolling to the end, then the list is marked ended
        scrollToEnd(list);
        waitFor("the second page", () -> rows(list).size() == 12);
        assertEquals("没有更多了", shownText(row(list, 12)));

        // a backdrop tap closes the overlay and changes nothing
        root.findViewById(R.id.btn_type).performClick();
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rv_filter)).getAdapter().getItemCount());
        root.findViewById(R.id.layout_dialog).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.layout_dialog).getVisibility());
        assertEquals("类型", text(root, R.id.tv_type));

        // a type reloads from page 1
        choose(R.id.btn_type, 3, 4);
        assertEquals("企业示范基地", text(root, R.id.tv_type));
        for (Object o : rows(list)) {
            assertEquals("02", ((PlaceEntity) o).getType());
        }
        // an area without bases: the no-data view
        choose(R.id.btn_area, 4, 0);
        assertEquals("滨江区", text(root, R.id.tv_area));
        assertEquals("暂无数据", shownText(row(list, 0)));

        // "全部" restores the default labels and the whole list
        choose(R.id.btn_area, 0, 4);
        assertEquals("地区", text(root, R.id.tv_area));
        assertFalse(root.findViewById(R.id.btn_area).isSelected());
        choose(R.id.btn_type, 0, 10);
        assertEquals("类型", text(root, R.id.tv_type));
    }
}
