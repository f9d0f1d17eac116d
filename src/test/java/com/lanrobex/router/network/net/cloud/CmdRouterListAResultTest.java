/*
 * Checks that CmdRouterListAResult.addDev keeps devices ordered as they are added, and that
 * sorting with DevInfo's own ordering gives the same order. It also checks that a device whose
 * port is DevInfo.INVALID_PORT gets no address.
 */
package com.lanrobex.router.network.net.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrobex.router.app.R;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult.DevInfo;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult.DevInfo.OnlineState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CmdRouterListAResultTest {

    @Test
    public void onlineRoutersComeFirstAndNewestBindingLeads() {
        CmdRouterListAResult list = new CmdRouterListAResult();
        // addDev places online devices before offline ones and, within a group, the larger ninth
        // argument first: C (20) before A (10), with offline B (30) last despite the largest
        // value.
        list.addDev("A", "m", OnlineState.ONLINE, 1, null, "127.0.0.1", 9000, "", 10, false);
        list.addDev("B", "m", OnlineState.OFFLINE, 1, null, null, 9000, "", 30, false);
        list.addDev("C", "m", OnlineState.ONLINE, 1, null, "127.0.0.1", DevInfo.INVALID_PORT, "", 20, false);
        assertEquals("C", list.devs.get(0).sn);
        assertEquals("B", list.devs.get(2).sn);
        // C was added with INVALID_PORT, so it has no address even though an IP was given.
        assertNull(list.devs.get(0).addr);

        // Collections.sort uses DevInfo's compareTo, which must agree with the insertion order
        // built by addDev.
        Collections.sort(list.devs);
        assertEquals("C", list.devs.get(0).sn);
        assertEquals("A", list.devs.get(1).sn);
        assertEquals("B", list.devs.get(2).sn);
        // Also checks that the app_name string resource resolves under Robolectric.
        assertEquals("Lanrobex", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
