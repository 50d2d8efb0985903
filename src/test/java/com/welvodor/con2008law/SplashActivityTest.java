/*
 * Checks that the splash screen puts both database files into the folder that
 * MyUtilities.getFolderPath returns, shows the app version, and then starts the main menu and
 * finishes.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashCopiesTheDatabasesThenOpensTheMainMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        String folder = MyUtilities.getFolderPath(splash);
        // Both files already exist when setup returns.
        assertTrue(new File(folder + "ConDB_Zaw_1").exists());
        assertTrue(new File(folder + "ConDB_Uni_1").exists());
        assertEquals("v 1.0", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());

        Intent next = null;
        // The menu is not started by the time setup returns, so the test polls every 100 ms, about
        // ten seconds at most, for the started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MenuMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds the menu from that intent and prints its row titles to standard output.
        ListView menu = Robolectric.buildActivity(MenuMainActivity.class, next).setup().get().findViewById(R.id.listView);
        for (int i = 0; i < menu.getCount(); i++) {
            System.out.println("menu: " + menu.getItemAtPosition(i));
        }
    }
}
