package com.ixsatra.stub;

import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsatra.app.R;
import com.ixsatra.app.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (see README): starts the stand-in server, launches the app in its host, Robolectric, as a launch does
 * (InnovateApplication, then MainActivity), and prints what the home screen shows once its data has arrived.
 * Not a test: `mvn test` leaves it out; `mvn test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(8090);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.lg_list);
            long end = System.currentTimeMillis() + 20000;
            while (list.getChildCount() < 6 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            StringBuilder screen = new StringBuilder("=== home screen, from " + server.baseUrl() + " ===\n");
            shownTexts(activity.getWindow().getDecorView(), screen);
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    private static void shownTexts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
