/*
 * Tests the preference screen. The user taps chips in the type, classification, profession and
 * area grids, and tv_right saves the choices to the server and to local prefs. Saved preferences
 * come back marked when the screen is opened again. The area grid counts only for 地方政策: it hides
 * when 国家政策 is picked, and an area still ticked in it is then neither stored nor sent. The first
 * test also checks that a saved area puts that district first in the search results.
 */
package com.ixsatra.app.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.mine.hobby.HobbyActivity;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w400dp-h1400dp")
public class HobbyActivityTest extends MineTestSupport {

    private static HobbyActivity openHobby(MainActivity main) {
        HobbyActivity hobby = tap(main, R.id.btn_hobby, HobbyActivity.class);
        // Returns only once the type grid's second chip is laid out, so the tests can read chips
        // at once.
        waitFor("preference options", () -> chip(hobby, R.id.rv_type, 1) != null);
        return hobby;
    }

    /** The chip at position i of a grid, as laid out on the screen (null until laid out). */
    private static TextView chip(HobbyActivity hobby, int grid, int i) {
        RecyclerView.ViewHolder h = ((RecyclerView) hobby.findViewById(grid)).findViewHolderForAdapterPosition(i);
        // The chip's text view; its selected state is what the tests check.
        return h == null ? null : (TextView) h.itemView.findViewById(R.id.tv_title);
    }

    private static void tapChip(HobbyActivity hobby, int grid, int i) {
        ((View) chip(hobby, grid, i).getParent()).performClick();
        // Tapping redraws the grid, so the chip must be laid out again before its state is read.
        waitFor("chip redrawn", () -> chip(hobby, grid, i) != null);
    }

    private static JsonObject saved() {
        // The preference the server holds for the current user's token.
        return api("user/getUserPreference", token()).getAsJsonObject("data");
    }

    @Test
    public void preferencesAreSavedAndSentWithTheSearch() {
        logInNewUser();
        MainActivity main = openMineTab();
        HobbyActivity hobby = openHobby(main);
        assertEquals("偏好", text(hobby.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("地方政策", chip(hobby, R.id.rv_type, 1).getText().toString());
        assertFalse(chip(hobby, R.id.rv_type, 1).isSelected());
        // Nothing is picked at first, so the area section is hidden.
        assertEquals(View.GONE, hobby.findViewById(R.id.layout_area).getVisibility());

        tapChip(hobby, R.id.rv_type, 1);           // 地方政策 (id "1")
        assertEquals(View.VISIBLE, hobby.findViewById(R.id.layout_area).getVisibility());
        tapChip(hobby, R.id.rv_classfication, 1);  // 人才引进 z2
        tapChip(hobby, R.id.rv_area, 1);           // 西城区 a2
        hobby.findViewById(R.id.tv_right).performClick();
        waitFor("save", hobby::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertEquals("z2", prefs.getZoneId());
        // No profession was picked, so none is stored.
        assertNull(prefs.getBusinessPeopleId());
        assertEquals("a2", prefs.getAreaId());
        assertEquals("1", saved().get("areaFlagId").getAsString());
        assertEquals("a2", saved().get("areaId").getAsString());

        // search sends the area: the user's district comes first
        main.findViewById(R.id.btn_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("区");
        search.findViewById(R.id.btn_search).performClick();
        List<FeedEntity> found = ((ScRefreshView) search.findViewById(R.id.rv_list)).getAdapter().getData();
        waitFor("search", () -> !found.isEmpty());
        // Searching 区 puts a 西城区 item first because the saved area is a2, 西城区.
        assertEquals("西城区创业训练营第6期", found.get(0).getTitle());
    }

    @Test
    public void savedChoicesAreMarkedAndAreasCountOnlyForLocalPolicies() {
        logInNewUser();
        // Multiple ids are joined with ';'. z1 and z3 mark classification positions 0 and 2, p2
        // marks profession position 1, and a4 marks area position 3.
        api("user/addUserPreference", token(), "areaFlagId", "1", "zoneId", "z1;z3", "businessPeopleId", "p2", "areaId", "a4");
        HobbyActivity hobby = openHobby(openMineTab());
        assertFalse(chip(hobby, R.id.rv_type, 0).isSelected());
        assertTrue(chip(hobby, R.id.rv_type, 1).isSelected());
        assertTrue(chip(hobby, R.id.rv_classfication, 0).isSelected());
        assertFalse(chip(hobby, R.id.rv_classfication, 1).isSelected());
        assertTrue(chip(hobby, R.id.rv_classfication, 2).isSelected());
        assertTrue(chip(hobby, R.id.rv_profession, 1).isSelected());
        assertEquals(View.VISIBLE, hobby.findViewById(R.id.layout_area).getVisibility());
        assertTrue(chip(hobby, R.id.rv_area, 3).isSelected());

        // 国家政策: the area section hides and the area still ticked in it is not saved
        tapChip(hobby, R.id.rv_type, 0);
        // The type grid keeps a single choice: picking position 0 unticks position 1.
        assertTrue(chip(hobby, R.id.rv_type, 0).isSelected());
        assertFalse(chip(hobby, R.id.rv_type, 1).isSelected());
        assertEquals(View.GONE, hobby.findViewById(R.id.layout_area).getVisibility());
        // Classification allows several choices, and tapping a ticked chip unticks it, so only z3
        // is left.
        tapChip(hobby, R.id.rv_classfication, 0);  // z1 off again
        hobby.findViewById(R.id.tv_right).performClick();
        waitFor("save", hobby::isFinishing);
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertEquals("z3", prefs.getZoneId());
        assertEquals("p2", prefs.getBusinessPeopleId());
        // a4 is still ticked in the hidden area section, yet it is neither stored locally nor sent
        // to the server.
        assertNull(prefs.getAreaId());
        JsonObject saved = saved();
        assertEquals("0", saved.get("areaFlagId").getAsString());
        assertEquals("z3", saved.get("zoneId").getAsString());
        assertFalse(saved.has("areaId"));
    }
}
