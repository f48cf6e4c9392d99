package com.ixsatra.app.ui.mine;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.util.Util;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The 我的 jobs: a fresh user, the main screen with the 我的 tab open, and direct calls to the stand-in's API. */
public abstract class MineTestSupport extends AppTestSupport {

    protected static final String PASSWORD = "abc123";

    /** Registers a new user (139 + 8 random digits) through the stand-in's API and logs in on the login screen. */
    protected static String logInNewUser() {
        String phone = newPhone();
        String picCode = api("user/getPicCode", null, "type", "00", "phone", phone)
                .getAsJsonObject("data").get("picCode").getAsString();
        api("user/sendVerifySms", null, "type", "00", "phone", phone, "picCode", picCode);
        JsonObject r = api("user/register", null, "phone", phone, "picCode", picCode,
                "smsCode", server.lastSmsCode(phone), "password", Util.stringToMD5(PASSWORD), "model", "test");
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        logIn(phone, PASSWORD);
        return phone;
    }

    protected static String token() {
        return new ImplPreferencesHelper().getUserToken();
    }

    /** The main screen as the user starts it, then a tap on the 我的 tab. */
    protected static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        waitFor("我的", () -> mine(main) != null && mine(main).isVisible());
        return main;
    }

    protected static MineFragment mine(MainActivity main) {
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElse(null);
    }

    protected static View mineView(MainActivity main, int id) {
        return mine(main).getView().findViewById(id);
    }

    /** Taps a view of the 我的 tab and builds the activity it starts. */
    protected static <T extends Activity> T tap(MainActivity main, int id, Class<T> type) {
        mineView(main, id).performClick();
        return follow(main, type);
    }

    /** POSTs a form to the stand-in (header token when given) and returns its envelope. */
    protected static JsonObject api(String path, String token, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8")).append('&');
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
