/*
 * Robolectric tests of the main menu. One test checks the extras a tap passes to Unit_1. Another
 * switches the language in Setting and checks that the pause and resume reload the list. A third
 * checks that the language option flips LANGUAGE_SHOW_HIDE between "1" and "0".
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuMainActivityTest {

    @Test
    public void menuListsTheUnitsAndATapOpensTheUnit() {
        // Screens.tapMenu returns the intent started by tapping the row titled "Chapter 2".
        Intent unit = Screens.tapMenu("Chapter 2");

        assertEquals(Unit_1.class.getName(), unit.getComponent().getClassName());
        assertEquals("2", unit.getStringExtra("unit_no"));
        assertEquals("2", unit.getStringExtra("unit_number_pos"));
        assertEquals("Chapter 2", unit.getStringExtra("unit_chap_items"));
        // With VIEW unset the shown title is the English Title column, so unit_title and
        // unit_chap_items match.
        assertEquals("Chapter 2", unit.getStringExtra("unit_title"));
        assertEquals("အခန်း ၂", unit.getStringExtra("myanmar_chp"));
        // The English description joins its three parts with "-DIVIDER-".
        assertEquals("Chapter 2-DIVIDER-Sample Duties-DIVIDER-(Sections 4 and 5)", unit.getStringExtra("unit_eng_desc"));
    }

    @Test
    public void languageChangeInSettingsReloadsTheMenuInMyanmar() {
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<MenuMainActivity> controller = Robolectric.buildActivity(MenuMainActivity.class).setup();
        MenuMainActivity menu = controller.get();
        ListView list = menu.findViewById(R.id.listView);
        assertEquals("Chapter 1", list.getItemAtPosition(1));

        menu.onOptionsItemSelected(new RoboMenuItem(MenuMainActivity.MENU_SETTING));
        Intent setting = shadowOf(menu).getNextStartedActivity();
        Setting screen = Robolectric.buildActivity(Setting.class, setting).setup().get();
        // Choosing Myanmar in Setting stores REFRESH YES, which the resume below acts on.
        screen.findViewById(R.id.rad_Myan).performClick();
        controller.pause().resume();

        // The same ListView now holds the reloaded Myanmar titles, and onResume has put REFRESH
        // back to NO.
        assertEquals("အခန်း ၁", list.getItemAtPosition(1));
        assertEquals("NO", new MyUtilities().getPreferenceValue(menu, "REFRESH"));
    }

    @Test
    public void languageSwitchTogglesTheSecondLanguage() {
        MenuMainActivity menu = Robolectric.buildActivity(MenuMainActivity.class).setup().get();
        // From unset, the first toggle stores "1" and the second stores "0".
        menu.onOptionsItemSelected(new RoboMenuItem(MenuMainActivity.MENU_LANGUAGE));
        assertEquals("1", menu.getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE).getString("LANGUAGE_SHOW_HIDE", ""));
        menu.onOptionsItemSelected(new RoboMenuItem(MenuMainActivity.MENU_LANGUAGE));
        assertEquals("0", menu.getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE).getString("LANGUAGE_SHOW_HIDE", ""));
    }
}
