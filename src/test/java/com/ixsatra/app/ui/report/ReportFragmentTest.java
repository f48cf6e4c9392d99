/*
 * Drives the report tab of MainActivity: the first page and one row's fields and picture, pull to
 * refresh, then loading more until the end marker. Finally it taps the last report and checks that
 * WebActivity loads that report's page with the right button hidden.
 */
package com.ixsatra.app.ui.report;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lets more rows be laid out at once, so findViewHolderForAdapterPosition finds
 * bound view holders without extra scrolling.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class ReportFragmentTest extends AppTestSupport {

    @Test
    public void reportTabPagesRefreshesAndOpensAReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cooperation).performClick();
        ReportFragment fragment = shownFragment(main, ReportFragment.class);
        View root = fragment.getView();
        assertEquals("报告", text(root, R.id.tv_title));
        RecyclerView list = root.findViewById(R.id.lg_list);
        SwipeRefreshLayout refresh = root.findViewById(R.id.layout_info);

        // the stand-in holds 12 reports, newest first, 10 a page
        waitFor("page 1", () -> list.getAdapter().getItemCount() >= 10 && !refresh.isRefreshing());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("创新发展监测报告（2024年第12期）", text(row, R.id.tv_title));
        assertEquals("发布单位：市科技发展研究中心", text(row, R.id.tv_company));
        assertEquals("发布时间：2024-12-15", text(row, R.id.tv_time));
        assertEquals("报告简介：本期报告分析全市创新发展主要指标。", text(row, R.id.tv_info));
        ImageView img = row.findViewById(R.id.iv_img);
        // Glide keeps its request in the ImageView's tag. Waiting until that request is complete
        // proves the picture loaded, not just that it was requested.
        waitFor("picture", () -> img.getTag() instanceof Request && ((Request) img.getTag()).isComplete());

        // pull to refresh: page 1 again replaces the rows
        refresh.setRefreshing(true);
        // setRefreshing(true) does not call the refresh listener, so onRefresh is called directly,
        // as a pull would.
        fragment.onRefresh();
        waitFor("refresh", () -> !refresh.isRefreshing());
        ScBaseAdapter<?> adapter = (ScBaseAdapter<?>) list.getAdapter();
        // Exactly 10 rows shows that the refresh replaced page 1 rather than appending it, which
        // would give 20.
        assertEquals(10, adapter.getData().size());

        // scrolling to the end loads page 2, the last one
        list.scrollToPosition(adapter.getItemCount() - 1);
        // 12 rows is page 1's 10 plus page 2's 2.
        waitFor("page 2", () -> adapter.getData().size() == 12);
        // Scrolling again lays out the footer, which sits after the 12 data rows.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Position 12 is the load-more footer, not a report. Its end view being visible means no
        // further page is loaded.
        waitFor("end of list", () -> list.findViewHolderForAdapterPosition(12) != null
                && list.findViewHolderForAdapterPosition(12).itemView
                .findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);

        // Index 11 is the last row, and with newest first it is the oldest report.
        View last = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("创新发展监测报告（2024年第1期）", text(last, R.id.tv_title));
        last.performClick();
        WebActivity web = follow(main, WebActivity.class);
        assertEquals(server.baseUrl() + "page/report/r1",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // A report page has no more button, unlike a feed page opened from search.
        assertEquals(View.GONE, web.findViewById(R.id.btn_right).getVisibility());
    }
}
