/*
 * Opens the Setting screen from the main menu's options item and checks which preferences it
 * stores and which screens it starts. openFromMenu builds the main menu, selects MENU_SETTING and
 * builds Setting from the intent that this started. stored reads a value back through MyUtilities,
 * the same store that Screens.setPreference writes, so tests can set values before opening and
 * check them after clicking.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Reads through the same utility the app uses, so the value is the one the screen stored, not
     * one the test holds.
     */
    private static String stored(String key) {
        return new MyUtilities().getPreferenceValue(RuntimeEnvironment.getApplication(), key);
    }

    private static Setting openFromMenu() {
        MenuMainActivity menu = Robolectric.buildActivity(MenuMainActivity.class).setup().get();
        // Selecting the item only starts the Setting activity; the next line builds it from that
        // intent.
        menu.onOptionsItemSelected(new RoboMenuItem(MenuMainActivity.MENU_SETTING));
        return Robolectric.buildActivity(Setting.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    @Test
    public void firstOpenStoresTheDefaultsAndEachChoiceIsStored() {
        Setting setting = openFromMenu();
        assertEquals("MMENG", stored("VIEW"));
        assertEquals("Slow", stored("RATE"));
        assertEquals("OFF", stored("TTS"));
        assertTrue(((RadioButton) setting.findViewById(R.id.rad_Slow)).isChecked());
        assertEquals(View.GONE, setting.findViewById(R.id.btn_open_consent).getVisibility());

        setting.findViewById(R.id.rad_Eng).performClick();
        setting.findViewById(R.id.rad_Slower).performClick();
        setting.findViewById(R.id.cb_TTS).performClick();
        assertEquals("ENG", stored("VIEW"));
        // Changing the view also stores REFRESH as YES.
        assertEquals("YES", stored("REFRESH"));
        assertEquals("Slower", stored("RATE"));
        assertEquals("ON", stored("TTS"));
        // The rate buttons form one group, so choosing Slower clears Slow.
        assertFalse(((RadioButton) setting.findViewById(R.id.rad_Slow)).isChecked());
    }

    @Test
    public void storedChoicesAreShownAndKept() {
        // Values stored before opening must be shown as checked and must not be replaced by the
        // defaults.
        Screens.setPreference("VIEW", "MM");
        Screens.setPreference("RATE", "Normal");
        Screens.setPreference("TTS", "ON");
        Setting setting = openFromMenu();
        assertTrue(((RadioButton) setting.findViewById(R.id.rad_Myan)).isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.rad_Normal)).isChecked());
        assertEquals("MM", stored("VIEW"));
        assertEquals("Normal", stored("RATE"));
        assertEquals("ON", stored("TTS"));
    }

    @Test
    public void updateOpensTheStorePage() {
        Setting setting = openFromMenu();
        setting.findViewById(R.id.buttonCheckUpdate).performClick();
        Intent store = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened with ACTION_VIEW, and its address ends with the app's package
        // as the id parameter.
        assertTrue(store.getDataString().endsWith("?id=com.welvodor.con2008law"));
    }

    @Test
    public void contactOffersEmailOrTheWebsite() {
        Setting setting = openFromMenu();
        setting.findViewById(R.id.btn_contact).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's first item sends an email through ACTION_SENDTO.
        shadowOf(dialog).clickOnItem(0);
        Intent email = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:contact@mail.example", email.getDataString());

        // getNextStartedActivity removes the intent it returns, so after a second tap on contact
        // the next call yields only the intent for the second item.
        setting.findViewById(R.id.btn_contact).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Intent.ACTION_VIEW, shadowOf(setting).getNextStartedActivity().getAction());
    }

    @Test
    public void backArrowClosesTheScreen() {
        Setting setting = openFromMenu();
        // The back arrow sits in the custom action bar view and finishes the screen.
        setting.getSupportActionBar().getCustomView().findViewById(R.id.imageView1).performClick();
        assertTrue(setting.isFinishing());
    }
}
