/*
 * Opens the service tab of MainActivity and waits for its six services in a three-column grid. It
 * checks the second cell's title and picture, then taps that cell and checks that WebActivity
 * loads that service's page with the right button hidden.
 */
package com.ixsatra.app.ui.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lays out the whole grid, so each cell's view holder exists.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class ServiceFragmentTest extends AppTestSupport {

    @Test
    public void serviceTabShowsGridOfServicesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_service).performClick();
        ServiceFragment fragment = shownFragment(main, ServiceFragment.class);
        View root = fragment.getView();
        assertEquals("服务", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView list = root.findViewById(R.id.lg_list);
        // the stand-in holds 6 services, all on page 1
        waitFor("services", () -> list.getAdapter().getItemCount() == 6);
        // With 3 columns, the 6 services fill two rows.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Adapter position 1 is the second service, the middle cell of the first row.
        View cell = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("科技服务第2项：知识产权与成果转化咨询",
                ((TextView) cell.findViewById(R.id.tv_title)).getText().toString());
        ImageView img = cell.findViewById(R.id.iv_img);
        // The picture counts as loaded once Glide's request, kept in the view's tag, is complete.
        waitFor("picture", () -> img.getTag() instanceof Request && ((Request) img.getTag()).isComplete());

        cell.performClick();
        WebActivity web = follow(main, WebActivity.class);
        // The second cell opens v2, the second service's page.
        assertEquals(server.baseUrl() + "page/service/v2",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.btn_right).getVisibility());
    }
}
