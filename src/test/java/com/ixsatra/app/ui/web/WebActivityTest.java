/*
 * Tests WebActivity opened as a user reaches it: a search for 科技金融 whose first result is feed item
 * f5. Collecting while logged in shows 收藏成功, closes the more sheet and puts f5 into
 * CollectionActivity's list from the server. Collecting while logged out starts LoginActivity.
 * Sharing sends WeChat a request with this page's URL and title, for chat and for moments.
 */
package com.ixsatra.app.ui.web;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page, WebActivity (jobs.md A.11), reached from a search result as a user does. */
@Config(qualifiers = "w400dp-h1400dp")
public class WebActivityTest extends AppTestSupport {

    /** 科技金融服务平台上线 (feed item f5) */
    private static final String TITLE = "科技金融服务平台上线";

    private String link() {
        // This URL is both the page the WebView loads and the one shared to WeChat.
        return server.baseUrl() + "page/feed/f5";
    }

    /**
     * The activity is built from the given intent, so it shows whatever page that intent carries.
     */
    private static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static WebActivity openSearchResult() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("科技金融");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView list = listIn(search.getWindow().getDecorView());
        // Search results arrive asynchronously, so the test waits for a row before tapping.
        waitFor("the result", () -> list.getAdapter().getItemCount() > 0);
        // The first row is taken to be f5; the assertions on link() and TITLE depend on that.
        clickRow(list, 0);
        // The page opens from the very intent the search screen started, extras included.
        return open(nextStarted());
    }

    private static Dialog moreSheet(WebActivity web) {
        web.findViewById(R.id.btn_right).performClick();
        // The more sheet is found as the newest dialog shown after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static String loadedUrl(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void collectWhenLoggedInAddsTheItemToMyCollections() {
        logIn(SEED_PHONE, SEED_PASSWORD);
        WebActivity web = openSearchResult();
        assertEquals(link(), loadedUrl(web));
        // A feed page shows the more button, which report and service pages hide.
        assertEquals(View.VISIBLE, web.findViewById(R.id.btn_right).getVisibility());

        Dialog sheet = moreSheet(web);
        sheet.findViewById(R.id.btn_collection).performClick();
        // Collecting is a server request, so the toast comes later and is waited for.
        waitFor("收藏成功", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());

        // the collections screen lists it from the server
        CollectionActivity mine = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView list = listIn(mine.getWindow().getDecorView());
        @SuppressWarnings("unchecked")
        List<CollectionEntity> rows = ((ScBaseAdapter<CollectionEntity>) list.getAdapter()).getData();
        waitFor("my collections", () -> !rows.isEmpty());
        // The logged-in seed account may hold other collections, so f5 is found by its business id
        // rather than by position.
        int row = -1;
        for (int i = 0; i < rows.size(); i++) {
            if ("f5".equals(rows.get(i).getBusinessId())) {
                row = i;
            }
        }
        assertTrue("f5 is in my collections", row >= 0);
        assertEquals(TITLE, rows.get(row).getBusinessTitle());
    }

    @Test
    public void collectWhenLoggedOutOpensTheLoginScreen() {
        WebActivity web = openSearchResult();
        moreSheet(web).findViewById(R.id.btn_collection).performClick();
        // The login screen is checked right after the tap, with no wait: a logged-out collect
        // starts it at once, without a request.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareToChatAndMomentsHandsThePagesUrlAndTitleToWeChat() throws Exception {
        // WeChat is absent here: a package with WeChat's signature (the one the SDK checks) stands in for it
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installing a com.tencent.mm package with that signature lets the SDK believe WeChat is
        // present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        WebActivity web = openSearchResult();
        int[] buttons = {R.id.btn_weixin, R.id.btn_circle};
        // buttons and scenes pair by index: the chat button sends to a session, the moments button
        // to the timeline.
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        for (int i = 0; i < 2; i++) {
            // Each tap closes the sheet, so it is opened again for each button.
            Dialog sheet = moreSheet(web);
            sheet.findViewById(buttons[i]).performClick();
            assertFalse(sheet.isShowing());
            Intent sent = nextStarted();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            // The request is rebuilt from the intent's extras, the way WeChat would read it.
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals(TITLE, req.message.title);
            // The page title is sent as both the title and the description.
            assertEquals(TITLE, req.message.description);
            assertEquals(link(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
    }
}
