package com.ixsatra.app.ui.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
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

    private static CollectionActivity openCollections(MainActivity main) {
        mineView(main, R.id.btn_collection).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CollectionActivity.class, started).setup().get();
    }

    private static RecyclerView list(CollectionActivity activity) {
        return ((ScRefreshView) activity.findViewById(R.id.rv_list)).getRecyclerView();
    }

    private static View row(CollectionActivity activity, int i) {
        RecyclerView.ViewHolder h = list(activity).findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject collect(String type, String id, String title, String unit, String time, String pics) {
        JsonObject r = api("user/addUserFavorite", token(), "businessType", type, "businessId", id,
                "businessTitle", title, "businessPublishUnit", unit, "businessPublishTime", time, "picPath", pics);
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    /** Long-presses a row and confirms the dialog. */
    private static void deleteRow(CollectionActivity activity, int i) {
        row(activity, i).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除收藏", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void collectionsArePagedOpenedAndDeleted() {
        logInNewUser();
        String base = server.baseUrl();
        for (int n = 1; n <= 10; n++) {
            String nn = String.format("%02d", n);
            collect("1", "f1" + nn, "创新动态第" + n + "期：企业研发投入持续增长", "市科委", "2024-05-" + nn + " 09:00",
                    base + "img/news" + n + ".png");
        }
        JsonObject policy = collect("0", "p101", "关于支持企业科技创新的若干措施（第1号）", "国务院办公厅", "2024-02-01",
                base + "img/a.png;" + base + "img/b.png;" + base + "img/c.png");

        CollectionActivity activity = openCollections(openMineTab());
        assertEquals("收藏", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        List<CollectionEntity> data = ((ScRefreshView) activity.findViewById(R.id.rv_list)).getAdapter().getData();
        waitFor("first page", () -> data.size() >= 10 && row(activity, 0) != null);

        // newest first: the policy with three pictures, then news with one
        View first = row(activity, 0);
        assertEquals("政策", text(first, R.id.tv_tag));
        assertEquals("三个字关于支持企业科技创新的若干措施（第1号）", text(first, R.id.tv_title));
        assertEquals("国务院办公厅", text(first, R.id.tv_company));
        assertEquals("2024-02-01", text(first, R.id.tv_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_img).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_big_img).getVisibility());
        View second = row(activity, 1);
        assertEquals("新闻", text(second, R.id.tv_tag));
        assertEquals("三个字创新动态第10期：企业研发投入持续增长", text(second, R.id.tv_title));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_big_img).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.layout_img).getVisibility());

        // the second page comes when the list's end is reached, and then the list ends
        list(activity).scrollToPosition(10);
        waitFor("second page", () -> data.size() == 11);
        list(activity).scrollToPosition(11);
        waitFor("end of list", () -> row(activity, 11) != null);
        assertEquals("创新动态第1期：企业研发投入持续增长", data.get(10).getBusinessTitle());
        assertEquals(View.VISIBLE, row(activity, 11).findViewById(R.id.load_more_load_end_view).getVisibility());

        // opening one: its detail page, without the collect menu
        list(activity).scrollToPosition(0);
        waitFor("top", () -> row(activity, 0) != null);
        row(activity, 0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(policy.get("link").getAsString(), web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("noCollection", false));
        assertEquals("0", web.getStringExtra("type"));

        // deleting one: gone from the list and from the server
        String deletedId = data.get(1).getId();
        deleteRow(activity, 1);
        waitFor("delete", () -> data.size() == 10);
        assertFalse(idsOnServer().contains(deletedId));
        assertEquals(10, idsOnServer().size());
    }

    @Test
    public void deletingWhatTheServerNoLongerHoldsShowsItsMessage() {
        logInNewUser();
        String id = collect("3", "s101", "东城区域创新示范基地1号", "东城区", "2019", "").get("id").getAsString();
        CollectionActivity activity = openCollections(openMineTab());
        List<CollectionEntity> data = ((ScRefreshView) activity.findViewById(R.id.rv_list)).getAdapter().getData();
        waitFor("list", () -> row(activity, 0) != null && !data.isEmpty());
        assertEquals("基地", text(row(activity, 0), R.id.tv_tag));
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.iv_big_img).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.layout_img).getVisibility());

        api("user/deleteUserFavorite", token(), "id", id);   // deleted elsewhere meanwhile
        deleteRow(activity, 0);
        waitFor("error", () -> "收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, data.size());
    }

    private static java.util.Set<String> idsOnServer() {
        java.util.Set<String> ids = new java.util.HashSet<>();
        JsonArray list = api("user/getUserFavoritePageList", token(), "pageNum", "1", "pageSize", "50")
                .getAsJsonObject("data").getAsJsonArray("list");
        for (JsonElement e : list) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }
}
