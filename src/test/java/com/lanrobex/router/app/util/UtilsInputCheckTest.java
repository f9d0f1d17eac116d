/*
 * Checks the Utils input checks with Robolectric's application as context, reading each failure's
 * reason from the latest toast. The cases cover static WAN addresses, PPPoE accounts, WiFi names
 * and passwords, guest names and the byte-limit filters. Each failing case is followed by the
 * message it must show.
 */
package com.lanrobex.router.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;

import com.lanrobex.router.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The input checks the internet, guest network and setup guide screens run before they send
 * anything to the router: a failed check returns false and tells why in a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsInputCheckTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Compares the latest toast with the resource's text, so it only holds right after the check
     * that should have failed.
     */
    private void assertToast(int resId) {
        assertEquals(context.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staticWanAddressesMustFormOneSubnet() {
        // Address .10 and gateway .1 lie in one /24 network, and the second DNS is empty.
        assertTrue(Utils.verifyWanIP(context, "192.168.1.10", "255.255.255.0", "192.168.1.1", "8.8.8.8", ""));

        assertFalse(Utils.verifyWanIP(context, "192.168.1.10", "255.255.255.0", "192.168.2.1", "8.8.8.8", ""));
        assertToast(R.string.ip_gateway_not_match);
        assertFalse(Utils.verifyWanIP(context, "192.168.1.10", "255.255.255.0", "192.168.1.10", "8.8.8.8", ""));
        assertToast(R.string.ip_gateway_same);
        assertFalse(Utils.verifyWanIP(context, "192.168.1.10", "255.255.255.0", "192.168.1.1", "8.8.8.8", "8.8.8.8"));
        assertToast(R.string.dns_not_same);
        // This mask's bits are not contiguous, so it is refused.
        assertFalse(Utils.verifyWanIP(context, "192.168.1.10", "255.255.0.255", "192.168.1.1", "8.8.8.8", ""));
        assertToast(R.string.mask_invalid);

        // the mesh routers take a /30 network, the others don't
        assertTrue(Utils.msVerifyWanIP(context, "192.168.1.10", "255.255.255.252", "192.168.1.9", "8.8.8.8", ""));
        assertFalse(Utils.verifyWanIP(context, "192.168.1.10", "255.255.255.252", "192.168.1.9", "8.8.8.8", ""));
    }

    @Test
    public void pppoeAccountAndPasswordAreAsciiWithoutBlanks() {
        assertTrue(Utils.verifyPppoe(context, "user@isp", "secret"));
        // The space inside the account makes it invalid.
        assertFalse(Utils.verifyPppoe(context, "user name", "secret"));
        assertToast(R.string.pppoe_name_invalid);
        // A password of 129 'a' characters is refused.
        assertFalse(Utils.verifyPppoe(context, "user", new String(new char[129]).replace('\0', 'a')));
        assertToast(R.string.pppoe_pwd_invalid);
    }

    @Test
    public void wifiNamesCountBytesAndPasswordsNeedEightCharacters() {
        String tenChinese = "无线网络无线网络无线";  // 30 bytes in UTF-8
        // The ten characters take 30 bytes, one over the limit of 29, which the toast quotes.
        assertFalse(Utils.verifyWifi(context, tenChinese, 29, ""));
        assertEquals(context.getString(R.string.ssid_invalid_add_num, 29), ShadowToast.getTextOfLatestToast());
        // Seven characters are one short of the eight a WiFi password needs.
        assertFalse(Utils.verifySettingGuidePassword("Home", 29, "1234567", "", true));
        assertToast(R.string.ssid_pwd_invalid);
        // the login password is checked only when it is not the WiFi password too
        assertTrue(Utils.verifySettingGuidePassword("Home", 29, "12345678", "short", true));
        assertFalse(Utils.verifySettingGuidePassword("Home", 29, "12345678", "short", false));
        assertToast(R.string.manage_pwd_invalid);

        assertTrue(Utils.verifyWifi(context, tenChinese, 32, "12345678"));
        // A guest name equal to the main 2.4 GHz name is refused.
        assertFalse(Utils.verifyWifiSSIDAndGuestSSID(context, "Home", "Home", "Home_5G", "Guest_5G"));
        assertToast(R.string.guest_ssid_same);
        assertTrue(Utils.verifyWifiSSIDAndGuestSSID(context, "Home", "Guest", "Home_5G", "Guest_5G"));
    }

    @Test
    public void textFieldsAreCutAtTheirByteLimit() {
        String elevenChinese = "无线网络无线网络无线网";  // 3 bytes each
        // Ten characters take 30 bytes and fit in 32; an eleventh would make 33.
        assertEquals(10, Utils.editTextFilter(32, elevenChinese));
        assertEquals(3, Utils.editTextFilter(32, "abc"));

        // Existing 3 bytes plus 2 typed make 5, within the limit, so null keeps the typed text.
        assertNull(Utils.editTextFilter(5, "ab", 0, 2, new SpannableString("abc")));
        // Existing 1 byte leaves 4; the first character takes 3, the second would make 7, so only
        // the first is kept.
        assertEquals("无", Utils.editTextFilter(5, "无线", 0, 2, new SpannableString("a")).toString());
        // The field already holds 5 bytes, so nothing typed is kept.
        assertEquals("", Utils.editTextFilter(5, "x", 0, 1, new SpannableString("abcde")).toString());
    }
}
