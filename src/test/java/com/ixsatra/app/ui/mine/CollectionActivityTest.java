/*
 * Tests the favorites screen. Favorites are created for a new user through the
 * user/addUserFavorite API, and the screen is opened from the mine tab. Its rows, paging, detail
 * launch and long-press delete are then checked against both the adapter data and the server. The
 * helpers read the ScRefreshView's inner RecyclerView for laid-out rows and its adapter for the
 * full data list. The second test deletes a favorite on the server first, so the screen's own
 * delete meets a missing item and must keep its row.
 */
package com.ixsatra.app.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h1400dp")
public class CollectionActivityTest extends MineTestSupport {

    /**
     * The inner RecyclerView, whose view holders give the laid-out rows.
     */
    private static RecyclerView list(CollectionActivity activity) {
        return ((ScRefreshView) activity.findViewById(R.id.rv_list)).getRecyclerView();
    }

    /**
     * The adapter's live list; the test keeps one reference and watches its size change as pages
     * load and rows are deleted.
     */
    private static List<CollectionEntity> data(CollectionActivity activity) {
        return ((ScRefreshView) activity.findViewById(R.id.rv_list)).getAdapter().getData();
    }

    private static View row(CollectionActivity activity, int i) {
        RecyclerView.ViewHolder h = list(activity).findViewHolderForAdapterPosition(i);
        // Null while the row is not laid out, so waits can poll for it.
        return h == null ? null : h.itemView;
    }

    private static JsonObject collect(String type, String id, String title, String unit, String time, String pics) {
        JsonObject r = api("user/addUserFavorite", token(), "businessType", type, "businessId", id,
                "businessTitle", title, "businessPublishUnit", unit, "businessPublishTime", time, "picPath", pics);
        // The whole response goes into the failure message, so a refused favorite shows what the
        // server said.
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        // The data object holds the new favorite's id and link, which the tests use later.
        return r.getAsJsonObject("data");
    }

    /** Long-presses a row and confirms the dialog. */
    private static void deleteRow(CollectionActivity activity, int i) {
        row(activity, i).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除收藏", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void collectionsArePagedOpenedAndDeleted() {
        logInNewUser();
        String img = server.baseUrl() + "img/";
        for (int n = 1; n <= 10; n++) {
            // %02d pads the number, e.g. n = 3 gives id f103 and date 2024-05-03. This makes ten
            // news favorites, each with one picture, titled 第1期 to 第10期.
            collect("1", String.format("f1%02d", n), "创新动态第" + n + "期", "市科委", String.format("2024-05-%02d", n), img + n + ".png");
        }
        // Three picture paths joined with ';'. Collected last, this policy is the newest and so
        // comes first in the list.
        JsonObject policy = collect("0", "p101", "关于支持企业科技创新的若干措施（第1号）", "国务院办公厅", "2024-02-01",
                img + "a.png;" + img + "b.png;" + img + "c.png");

        CollectionActivity activity = tap(openMineTab(), R.id.btn_collection, CollectionActivity.class);
        assertEquals("收藏", text(activity.getWindow().getDecorView(), R.id.tv_title));
        List<CollectionEntity> data = data(activity);
        // Waits for both the full first page of data and a laid-out second row, since the asserts
        // below read both rows.
        waitFor("first page", () -> data.size() == 10 && row(activity, 1) != null);

        // newest first: the policy with three pictures, then news with one
        View first = row(activity, 0);
        assertEquals("政策", text(first, R.id.tv_tag));
        assertEquals("三个字关于支持企业科技创新的若干措施（第1号）", text(first, R.id.tv_title));
        assertEquals("国务院办公厅", text(first, R.id.tv_company));
        assertEquals("2024-02-01", text(first, R.id.tv_time));
        // Three pictures show the picture strip and hide the big picture; the one-picture news row
        // below shows the reverse.
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_img).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_big_img).getVisibility());
        View second = row(activity, 1);
        assertEquals("新闻", text(second, R.id.tv_tag));
        assertEquals("三个字创新动态第10期", text(second, R.id.tv_title));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_big_img).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.layout_img).getVisibility());

        // opening one: its detail page, without the collect menu
        row(activity, 0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url is the link the server returned for the policy; noCollection true marks that the
        // detail page is opened from the favorites list.
        assertEquals(policy.get("link").getAsString(), web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("noCollection", false));
        assertEquals("0", web.getStringExtra("type"));

        // the second page comes when the list's end is reached, and then the list ends
        list(activity).scrollToPosition(10);
        // Eleven favorites with ten per page leave one on the second page, so the total becomes
        // 11.
        waitFor("second page", () -> data.size() == 11);
        list(activity).scrollToPosition(11);
        waitFor("end of list", () -> row(activity, 11) != null);
        // The oldest news, 第1期, is the last data row.
        assertEquals("创新动态第1期", data.get(10).getBusinessTitle());
        // Position 11 is the footer after the 11 data rows, and its end view shows that the list
        // has ended.
        assertEquals(View.VISIBLE, row(activity, 11).findViewById(R.id.load_more_load_end_view).getVisibility());

        list(activity).scrollToPosition(0);
        // Scroll back so that row 1 is laid out for the long press.
        waitFor("top", () -> row(activity, 1) != null);

        // deleting one: gone from the list and from the server
        String deleted = "\"id\":\"" + data.get(1).getId() + "\"";
        // The deleted id is matched as the JSON fragment "id":"<id>" in the server's list.
        deleteRow(activity, 1);
        waitFor("delete", () -> data.size() == 10);
        // Fifty per page fetches every remaining favorite in one call.
        JsonObject left = api("user/getUserFavoritePageList", token(), "pageNum", "1", "pageSize", "50").getAsJsonObject("data");
        assertEquals(10, left.getAsJsonArray("list").size());
        assertFalse(left.toString().contains(deleted));
    }

    @Test
    public void deletingWhatTheServerNoLongerHoldsShowsItsMessage() {
        logInNewUser();
        // Type "3" with an empty picture path: the row is tagged 基地 and both picture views stay
        // hidden.
        String id = collect("3", "s101", "东城区域创新示范基地1号", "东城区", "2019", "").get("id").getAsString();
        CollectionActivity activity = tap(openMineTab(), R.id.btn_collection, CollectionActivity.class);
        waitFor("list", () -> row(activity, 0) != null);
        assertEquals("基地", text(row(activity, 0), R.id.tv_tag));
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.iv_big_img).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.layout_img).getVisibility());

        api("user/deleteUserFavorite", token(), "id", id);   // deleted elsewhere meanwhile
        deleteRow(activity, 0);
        waitFor("error", () -> "收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The server's message is shown as a toast, and the row stays in the data.
        assertEquals(1, data(activity).size());
    }
}
