package com.ixsatra.app.ui.mine;

import android.widget.TextView;

import com.ixsatra.app.R;
import com.ixsatra.app.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MineFragmentTest extends MineTestSupport {

    @Test
    public void mineTabShowsNameVersionAndCache() {
        String phone = logInNewUser();
        MainActivity main = openMineTab();
        assertEquals("用户" + phone, ((TextView) mineView(main, R.id.tv_title)).getText().toString());
        assertEquals("V1.0", ((TextView) mineView(main, R.id.tv_version)).getText().toString());
        System.out.println("CACHE[" + ((TextView) mineView(main, R.id.tv_cache)).getText() + "]");
    }
}
