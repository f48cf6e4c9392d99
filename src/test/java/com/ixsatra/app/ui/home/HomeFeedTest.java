/*
 * Tests the home tab and its first page (头条) against the seeded server data, on a tall screen so
 * the header and several rows lay out. openHeadlines builds the main activity, finds the
 * HomeFeedFragment among the home fragment's children, and waits for ten rows, a banner title and
 * the leader block. The helpers read rows from the adapter, the banner's title bar and the intents
 * the app starts. Tests cover the top tabs, the banner and leader, the filters each feed kind
 * sends, paging, the pinned kind buttons and opening rows.
 */
package com.ixsatra.app.ui.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.home.event.HomeEventFragment;
import com.ixsatra.app.ui.home.feed.HomeFeedFragment;
import com.ixsatra.app.ui.home.place.HomePlaceFragment;
import com.ixsatra.app.ui.home.policy.HomePolicyFragment;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home tab and its 头条 page (jobs.md A.2, A.3) against the stand-in's seed data. */
@Config(qualifiers = "w400dp-h1400dp")
public class HomeFeedTest extends AppTestSupport {

    /**
     * These four fields are set by openHeadlines, so each test must call it before using them.
     */
    private HomeFragment home;
    private HomeFeedFragment feed;
    private RecyclerView list;
    private View header;

    /** Starts the app as a launch does and waits for the 头条 page's banner, leader and first news page. */
    private void openHeadlines() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The loop keeps the last HomeFeedFragment among the children; if there is none, feed
        // stays null and the next line throws.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeFeedFragment) {
                feed = (HomeFeedFragment) f;
            }
        }
        list = listIn(feed.getView());
        // The three conditions are awaited together because the banner, the leader and the first
        // news page come from separate loads that can finish in any order.
        waitFor("the 头条 page", () -> rows().size() == 10 && !bannerTitle().isEmpty()
                && ((View) banner().getParent()).findViewById(R.id.layout_info).getVisibility() == View.VISIBLE);
        // The banner's parent is the list header, which holds the leader block and the kind
        // buttons the later tests look up.
        header = (View) banner().getParent();
    }

    @SuppressWarnings("unchecked")
    private List<FeedEntity> rows() {
        // The unchecked cast assumes the list's adapter is an ScBaseAdapter of FeedEntity.
        return ((ScBaseAdapter<FeedEntity>) list.getAdapter()).getData();
    }

    private Banner banner() {
        return feed.getView().findViewById(R.id.layout_banner);
    }

    /** The stand-in Banner shows the current page's title in the TextView of its bottom bar. */
    private String bannerTitle() {
        // Child 1 of the banner is its bottom bar, and child 0 of that bar is the title TextView,
        // so a change to that layout breaks this lookup.
        return ((TextView) ((ViewGroup) banner().getChildAt(1)).getChildAt(0)).getText().toString();
    }

    /** The detail page the app opened, with the extras of the feed item with this id. */
    private void assertOpened(String id, String type, String title, String unit, String time, String picPath) {
        // Url and picPath are the server base URL plus a path. For example, id f1 gives baseUrl +
        // "page/feed/f1" and picPath baseUrl + "img/banner1.png".
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/feed/" + id, intent.getStringExtra("url"));
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(unit, intent.getStringExtra("unit"));
        assertEquals(time, intent.getStringExtra("time"));
        assertEquals(server.baseUrl() + picPath, intent.getStringExtra("picPath"));
    }

    @Test
    public void homeTabHasFourTopTabsAndTheSearchButton() {
        openHeadlines();
        TabLayout tabs = home.getView().findViewById(R.id.layout_tabs);
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        String[] names = {"头条", "基地", "活动", "政策"};
        Class<?>[] pages = {HomeFeedFragment.class, HomePlaceFragment.class, HomeEventFragment.class,
                HomePolicyFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Tabs are clicked from last to first because the pager starts at item 0. Clicking index 0
        // first would leave the current item unchanged and prove nothing.
        for (int i = 3; i >= 0; i--) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }

        home.getView().findViewById(R.id.btn_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerShowsTheServersTitlesAndOpensTheItem() {
        openHeadlines();
        ViewPager pages = (ViewPager) banner().getChildAt(0);
        assertEquals("全市科技创新大会召开 部署新一年创新工作", bannerTitle());

        for (int i = 0; i < pages.getChildCount(); i++) {
            // The banner page in view is the pager child whose left edge equals the pager's scroll
            // offset; only that child is clicked.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }
        assertOpened("f1", "1", "全市科技创新大会召开 部署新一年创新工作", "市科委", "2024-06-05 09:00", "img/banner1.png");
    }

    @Test
    public void leaderBlockShowsTheLeaderItemOpensItAndHidesWhenThereIsNone() {
        openHeadlines();
        View info = header.findViewById(R.id.layout_info);
        assertEquals("市领导调研创新企业 强调营造一流创新生态", ((TextView) info.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("市政府办公厅", ((TextView) info.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("2024-06-06 10:00", ((TextView) info.findViewById(R.id.tv_time)).getText().toString());

        info.performClick();
        assertOpened("f6", "1", "市领导调研创新企业 强调营造一流创新生态", "市政府办公厅", "2024-06-06 10:00", "img/leader.png");

        // the stand-in always has a leader item, so "none" is handed to the view directly
        feed.setLeaderList(Collections.<FeedEntity>emptyList());
        // The fragment hides the leader block when handed an empty leader list.
        assertEquals(View.GONE, info.getVisibility());
    }

    @Test
    public void feedKindsSendTheStoredPreferencesWhereTheCodeSendsThem() {
        // These preferences are stored before openHeadlines builds the activity, so the first
        // requests can read them.
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        prefs.setAreaId("a1");
        prefs.setZoneId("z1");
        prefs.setBusinessPeopleId("p3");
        // 新闻 sends no filter: news items have no area, so an areaId would have emptied the list
        openHeadlines();
        // Every row of the default kind must be news, type "1".
        for (FeedEntity row : rows()) {
            assertEquals("1", row.getType());
        }

        // 活动 sends only areaId: just the 6 activities of a1 (东城区), not those of a2
        header.findViewById(R.id.btn_event).performClick();
        // The kind switch reloads asynchronously, so the test waits for the row count.
        waitFor("活动 of a1", () -> rows().size() == 6);
        for (FeedEntity row : rows()) {
            assertTrue(row.getTitle(), row.getTitle().startsWith("东城区创新沙龙"));
        }

        // 政策 sends all three: policies of group p3, zone z1 or area a1 (9), none of the other ones (p2xx)
        header.findViewById(R.id.btn_policy).performClick();
        waitFor("政策 of the preferences", () -> rows().size() == 9);
        for (FeedEntity row : rows()) {
            assertEquals("0", row.getType());
            assertFalse(row.getTitle(), row.getTitle().contains("高层次人才"));
        }
        // The header button and the pinned button for the same kind both show selected, while the
        // other header buttons do not, so the two button rows stay in step.
        assertTrue(header.findViewById(R.id.btn_policy).isSelected());
        assertTrue(feed.getView().findViewById(R.id.btn_home_policy).isSelected());
        assertFalse(header.findViewById(R.id.btn_event).isSelected());
        assertFalse(header.findViewById(R.id.btn_feed).isSelected());
    }

    @Test
    public void loadMoreAppendsUntilTheLastPageAndPullToRefreshStartsOver() {
        openHeadlines();
        // Scrolling to the last adapter position, the load-more footer, asks for page 2; ten rows
        // plus eight gives 18.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("page 2", () -> rows().size() == 18);
        assertEquals("创新动态第1期：企业研发投入持续增长", rows().get(17).getTitle());

        // page 2 of 2 is the last: the footer says so and no page 3 is asked for
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // idle lets the list lay out the footer, so findViewHolderForAdapterPosition finds its
        // holder.
        idle();
        View footer = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());

        // A refresh replaces the rows with page 1, back to ten.
        pullToRefresh(list);
        waitFor("page 1 again", () -> rows().size() == 10);
    }

    @Test
    public void pinnedKindButtonsShowPastTheHintAndSwitchTheKind() {
        openHeadlines();
        View pinned = feed.getView().findViewById(R.id.layout_tab);
        assertEquals(View.GONE, pinned.getVisibility());
        // scrolled slowly, they show from the hint on and stay once the header has left the list
        float hintY = header.findViewById(R.id.tv_recomment_hint).getY();
        for (int scrolled = 20; scrolled <= 1200; scrolled += 20) {
            // Scrolling in 20-pixel steps checks visibility at each position, not just at the end.
            list.scrollBy(0, 20);
            assertEquals("at " + scrolled, scrolled > hintY, pinned.getVisibility() == View.VISIBLE);
        }

        pinned.findViewById(R.id.btn_home_event).performClick();
        // Switching to 活动 is confirmed when the first row's type becomes "2".
        waitFor("活动", () -> "2".equals(rows().get(0).getType()));
        assertTrue(pinned.findViewById(R.id.btn_home_event).isSelected());
        assertTrue(header.findViewById(R.id.btn_event).isSelected());
        assertFalse(pinned.findViewById(R.id.btn_home_feed).isSelected());

        // Scrolling far back up brings the header back, and the pinned buttons hide again.
        list.scrollBy(0, -5000);
        assertEquals(View.GONE, pinned.getVisibility());
    }

    @Test
    public void openingAFeedRowOpensItsDetailPage() {
        openHeadlines();
        clickRow(list, 7);
        assertOpened("f112", "1", "创新动态第12期：企业研发投入持续增长", "市科委", "2024-05-12 09:00", "img/news12.png");

        // after an item-level remove the rows that moved up, not rebound, still open their own item
        rows().remove(0);
        // Position 1 is notified because adapter position 0 is the header. The rows below shift up
        // without rebinding, and clicking position 1 must open rows().get(0), the item now first.
        list.getAdapter().notifyItemRemoved(1);
        idle();
        clickRow(list, 1);
        assertEquals(server.baseUrl() + "page/feed/" + rows().get(0).getId(), nextStarted().getStringExtra("url"));
    }
}
