/*
 * Drives the search screen with typed queries and checks both the adapter's data and the bound
 * rows. The search button and the keyboard's search action each start a query, and scrolling to
 * the end of a page loads the next page. The clean button empties both the box and the list.
 * open() sets the search, box and list fields, so each test calls it first. Expected counts and
 * texts come from the test server's seed data: 4 results for 人才, 29 for 创新 and 6 for 沙龙.
 */
package com.ixsatra.app.ui.home.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** SearchActivity (jobs.md A.10) against the stand-in's seed data. */
@Config(qualifiers = "w400dp-h1400dp")
public class SearchActivityTest extends AppTestSupport {

    private SearchActivity search;
    private EditText box;
    private RecyclerView list;

    private void open() {
        // setup() takes the activity through create, start and resume, so the views below exist.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        box = search.findViewById(R.id.et_search);
        list = listIn(search.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private List<FeedEntity> rows() {
        // Reads the adapter's data list rather than child views, so counts include rows that are
        // not on screen.
        return ((ScBaseAdapter<FeedEntity>) list.getAdapter()).getData();
    }

    private String text(int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be read this way.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void searchButtonShowsTaggedResultsAndOpensOne() {
        open();
        box.setText("人才");
        search.findViewById(R.id.btn_search).performClick();
        waitFor("4 results", () -> rows().size() == 4);

        assertEquals("新闻", text(0, R.id.tv_tag));
        // Only the end of the title is compared, so text the view shows before the title does not
        // fail the check.
        assertTrue(text(0, R.id.tv_title).endsWith("人才新政十条正式实施"));
        assertEquals("市人社局", text(0, R.id.tv_company));
        assertEquals("2024-06-02 09:00", text(0, R.id.tv_time));
        assertEquals("政策", text(1, R.id.tv_tag));
        assertTrue(text(1, R.id.tv_title).endsWith("关于加强高层次人才引进的意见（第3号）"));

        // Opening the first result starts WebActivity. The url and picture path are built from the
        // server's base url, the page url from the feed id f4.
        clickRow(list, 0);
        Intent intent = nextStarted();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.baseUrl() + "page/feed/f4", intent.getStringExtra("url"));
        assertEquals("1", intent.getStringExtra("type"));
        assertEquals("f4", intent.getStringExtra("id"));
        assertEquals("人才新政十条正式实施", intent.getStringExtra("title"));
        assertEquals("市人社局", intent.getStringExtra("unit"));
        assertEquals("2024-06-02 09:00", intent.getStringExtra("time"));
        assertEquals(server.baseUrl() + "img/banner4.png", intent.getStringExtra("picPath"));
    }

    @Test
    public void keyboardSearchPagesToTheLastPage() {
        open();
        box.setText("创新");
        // The keyboard path: the editor action, not the button, starts this search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("page 1", () -> rows().size() == 10);

        // 29 matches: pages of 10, 10 and 9, the last one ends the list
        list.scrollToPosition(10);
        // Position 10 is the first row past page 1; reaching it asks for page 2.
        waitFor("page 2", () -> rows().size() == 20);
        list.scrollToPosition(20);
        waitFor("page 3", () -> rows().size() == 29);
        // With 29 data rows at positions 0 to 28, position 29 is the load-more footer, and its end
        // view shows that no page follows.
        list.scrollToPosition(29);
        idle();
        View footer = list.findViewHolderForAdapterPosition(29).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.load_more_load_end_view).getVisibility());
    }

    @Test
    public void noMatchShowsAnEmptyListAndClearingHidesTheList() {
        open();
        box.setText("沙龙");
        search.findViewById(R.id.btn_search).performClick();
        // A filled list first, so the empty search that follows has rows to replace.
        waitFor("6 results", () -> rows().size() == 6);

        box.setText("没有这样的词");
        search.findViewById(R.id.btn_search).performClick();
        waitFor("no results", () -> rows().isEmpty());
        idle();
        // After idle the list has no child views, so no rows of the earlier search stay on screen.
        assertEquals(0, list.getChildCount());

        box.setText("沙龙");
        search.findViewById(R.id.btn_search).performClick();
        waitFor("6 results", () -> rows().size() == 6);
        // Clean empties the box and the data, hides the list and makes the clean button invisible.
        search.findViewById(R.id.btn_clean).performClick();
        assertEquals("", box.getText().toString());
        assertTrue(rows().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.rv_list).getVisibility());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.btn_clean).getVisibility());
    }
}
