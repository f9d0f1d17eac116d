package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudStandIn;

/** The cloud account screens against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class CloudAccountScreensTest {
    static final long WAIT_MS = 20000;
    static final String EMAIL = "alice@example.com";
    static final String PASSWORD = "secret123";

    @Before
    public void cloud() throws Exception {
        CloudStandIn.start();
        CloudStandIn.reset();
        CloudStandIn.state().register(EMAIL, Utils.encryptAccountPassword(EMAIL, PASSWORD));
        // The link to the cloud, as the splash screen starts it.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), ConnectionService.class));
    }

    @After
    public void stop() throws Exception {
        CloudStandIn.stop();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static boolean toast(Activity screen, int resId) {
        return StartApp.waitFor(() -> screen.getString(resId).equals(ShadowToast.getTextOfLatestToast()), WAIT_MS);
    }

    private CloudAccountLoginActivity login(String account, String password) {
        CloudAccountLoginActivity login = Robolectric.buildActivity(CloudAccountLoginActivity.class).setup().get();
        type(login, R.id.cloud_account_login_et_username, account);
        type(login, R.id.cloud_account_login_et_password, password);
        login.findViewById(R.id.cloud_account_login_btn_login).performClick();
        return login;
    }

    @Test
    public void emailAndPasswordSignInAndOpenThePersonalCenter() {
        CloudAccountLoginActivity login = login(EMAIL, PASSWORD);
        Intent next = StartApp.nextActivity(login, WAIT_MS);
        assertEquals(PersonalCenterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordAndUnknownAccountAreRefused() {
        assertTrue(toast(login(EMAIL, "wrong-pass"), R.string.auth_failed));
        assertTrue(toast(login("bob@example.com", PASSWORD), R.string.user_not_exist));
    }
}
