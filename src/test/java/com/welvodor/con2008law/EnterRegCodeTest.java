/*
 * Robolectric test that EnterRegCode refuses a code that was not made for this device. Before each
 * test the device gets a Wi-Fi MAC, a SIM serial and the phone-state permission. The test then
 * types each code, presses the button and checks the screen's response.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class EnterRegCodeTest {

    /** The device as it would be: a Wi-Fi MAC, a SIM serial, and the phone-state permission. */
    @Before
    public void device() {
        // The permission is granted so reading the SIM serial succeeds and refusal comes from the
        // code alone.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("3c:5a:b4:01:02:03");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimSerialNumber("8995012345678901234");
    }

    /**
     * setup drives the activity through create, start and resume, so its views exist before the
     * code is typed into txt_code and button1 is pressed.
     */
    private static EnterRegCode enter(String code) {
        EnterRegCode screen = Robolectric.buildActivity(EnterRegCode.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_code)).setText(code);
        screen.findViewById(R.id.button1).performClick();
        return screen;
    }

    @Test
    public void codeThatIsNotThisDevicesIsRefused() {
        // Neither the device's own raw MAC nor an empty code is accepted.
        for (String code : new String[] {"3c:5a:b4:01:02:03", ""}) {
            EnterRegCode screen = enter(code);
            // A refusal shows this toast, starts no activity and writes nothing to the
            // "EnterRegCode" preferences.
            assertEquals("You enter invalid code!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.getSharedPreferences("EnterRegCode", 0).getAll().isEmpty());
        }
    }
}
