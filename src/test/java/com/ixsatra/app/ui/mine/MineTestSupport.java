package com.ixsatra.app.ui.mine;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.util.Util;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 jobs: a fresh user, the main screen with the 我的 tab open, and direct calls to the stand-in's API. */
public abstract class MineTestSupport extends AppTestSupport {

    protected static final String PASSWORD = "abc123";

    /** Registers a new user through the stand-in's API (phone 139 + 8 random digits) and returns the phone. */
    protected static String registerUser() {
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        String picCode = api("user/getPicCode", null, "type", "00", "phone", phone)
                .getAsJsonObject("data").get("picCode").getAsString();
        api("user/sendVerifySms", null, "type", "00", "phone", phone, "picCode", picCode);
        JsonObject r = api("user/register", null, "phone", phone, "picCode", picCode,
                "smsCode", server.lastSmsCode(phone), "password", Util.stringToMD5(PASSWORD), "model", "test");
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return phone;
    }

    /** A new user, logged in through the login screen. */
    protected static String logInNewUser() {
        String phone = registerUser();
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
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no MineFragment");
    }

    protected static View mineView(MainActivity main, int id) {
        return mine(main).getView().findViewById(id);
    }

    /** Runs the main looper for a while (for results that must not show anything). */
    protected static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** POSTs a form to the stand-in (header token when given) and returns its envelope. */
    protected static JsonObject api(String path, String token, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            return new Gson().fromJson(body.toString("UTF-8"), JsonObject.class);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
