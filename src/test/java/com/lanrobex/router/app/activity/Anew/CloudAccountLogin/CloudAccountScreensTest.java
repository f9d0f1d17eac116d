/*
 * Before each test CloudStandIn is started, reset and given one account, and ConnectionService is
 * started; after each test the app's link state is put back and both servers are stopped. Screens
 * are built with Robolectric, filled by setting field text and driven with performClick. With the
 * looper paused, each outcome is awaited through StartApp.waitFor, which runs the main looper and
 * starts requested services, then checked as the next started activity, the latest toast, the
 * visible texts or what CloudStandIn recorded. Tests of the app's start also bring up
 * RouterStandIn through splash().
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.About.AboutActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail.RecoverPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting.PeriodSettingActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;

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

import java.util.Arrays;
import java.util.Locale;

import cn.sharesdk.wechat.friends.Wechat;
import com.tencent.android.tpush.XGPushBaseReceiver;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;

/** The cloud account screens against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class CloudAccountScreensTest {
    /**
     * Upper bound of every wait: waitFor returns as soon as its condition holds, so the full
     * minute is spent only when a wait fails, and then nextActivity gives null and toast gives
     * false.
     */
    static final long WAIT_MS = 60000;
    /**
     * Registered in cloud() before every test; PHONE is added only by the tests that reset a phone
     * account's password.
     */
    static final String EMAIL = "alice@example.com";
    static final String PASSWORD = "secret123";
    static final String PHONE = "13800000000";

    /**
     * Runs before every test and again inside nextStartSignsInAgainWithTheSavedAccount after
     * stop(); reset follows start so each run begins from CloudStandIn's reset state before the
     * one account is added.
     */
    @Before
    public void cloud() throws Exception {
        CloudStandIn.start();
        CloudStandIn.reset();
        // The password is stored in the form the app sends, encryptAccountPassword of the account
        // and the plain password, which is why later checks on CloudStandIn.state().password
        // compare against that same call.
        CloudStandIn.state().register(EMAIL, Utils.encryptAccountPassword(EMAIL, PASSWORD));
        // The link to the cloud, as the splash screen starts it.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), ConnectionService.class));
    }

    /** The link is the app's own static state: signed out and local again, as the next test expects it. */
    @After
    public void stop() throws Exception {
        NetWorkUtils.getInstence().setUserName("").setPassWord("");
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        // Both socket singletons outlive the test, so they are reset here, before the servers they
        // talk to are stopped.
        SocketManagerAssignServer.getInstance().resetSocket();
        SocketManagerDevicesServer.getInstance().resetSocket();
        CloudStandIn.stop();
        RouterStandIn.stop();
    }

    /**
     * Sets the text directly rather than typing keys; the id must name a TextView, EditText
     * included, on that screen.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so a wait for a string already shown passes at once; that
     * is why the quiet period test calls ShadowToast.reset() before it expects save_successfully a
     * second time.
     */
    static boolean toast(Activity screen, int resId) {
        return StartApp.waitFor(() -> screen.getString(resId).equals(ShadowToast.getTextOfLatestToast()), WAIT_MS);
    }

    /**
     * Each call builds a new login screen and clicks login once; the caller decides what to wait
     * for, the next activity on success or a toast on refusal.
     */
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
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesAWrongPasswordAnUnknownAccountAndInvalidInput() {
        // The four refusals differ in their toast text, so each wait sees only its own attempt's
        // answer: a wrong password, an account CloudStandIn does not hold, a name refused as
        // invalid, and a five-character password.
        assertTrue(toast(login(EMAIL, "wrong-pass"), R.string.auth_failed));
        assertTrue(toast(login("bob@example.com", PASSWORD), R.string.user_not_exist));
        assertTrue(toast(login("bob", PASSWORD), R.string.cloud_account_tip_username_invalid));
        assertTrue(toast(login(EMAIL, "12345"), R.string.cloud_account_tip_password_invalid));
    }

    private CloudAccountRegisterActivity register(String email, String password) {
        CloudAccountRegisterActivity register = Robolectric.buildActivity(CloudAccountRegisterActivity.class).setup().get();
        // The email field is awaited because it need not be in the hierarchy as soon as setup()
        // returns.
        StartApp.waitFor(() -> register.findViewById(R.id.cloud_account_register_et_email) != null, WAIT_MS);
        type(register, R.id.cloud_account_register_et_email, email);
        type(register, R.id.cloud_account_register_et_email_password, password);
        register.findViewById(R.id.cloud_account_register_btn_email_sign).performClick();
        return register;
    }

    @Test
    public void emailRegistersTheAccountAndAsksToCheckTheMail() {
        CloudAccountRegisterActivity register = register("bob@example.com", PASSWORD);
        Intent next = StartApp.nextActivity(register, WAIT_MS);
        assertEquals(RecoverPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob@example.com", next.getStringExtra("EMAIL"));
        assertEquals(Utils.encryptAccountPassword("bob@example.com", PASSWORD), CloudStandIn.state().password("bob@example.com"));
    }

    /** An address typed with a trailing space: the mail screen gets the address that was registered. */
    @Test
    public void emailRegistrationHandsOnTheTrimmedAddress() {
        // The hasAccount check with the trimmed form shows the trailing space never reached the
        // account name that CloudStandIn stored.
        Intent next = StartApp.nextActivity(register("bob@example.com ", PASSWORD), WAIT_MS);
        assertEquals("bob@example.com", next.getStringExtra("EMAIL"));
        assertTrue(CloudStandIn.state().hasAccount("bob@example.com"));
    }

    @Test
    public void registrationRefusesAnExistingAccountAnInvalidEmailAndAShortPassword() {
        assertTrue(toast(register(EMAIL, PASSWORD), R.string.user_exist));
        assertTrue(toast(register("bob@example", PASSWORD), R.string.cloud_account_tip_email_invalid));
        assertTrue(toast(register("bob@example.com", "12345"), R.string.cloud_account_tip_password_invalid));
        // None of the three refusals creates the account, the last one included although its
        // address is valid and unused.
        assertFalse(CloudStandIn.state().hasAccount("bob@example.com"));
    }

    /**
     * Returns the started intent so the caller can check which screen follows: a phone account
     * goes to CloudAccountResetPhonePasswordActivity and an email account to
     * CloudAccountResetEmailActivity.
     */
    private Intent forgot(String account) {
        CloudAccountForgetPasswordActivity forgot = Robolectric.buildActivity(CloudAccountForgetPasswordActivity.class).setup().get();
        type(forgot, R.id.cloud_account_forget_password_et_account, account);
        forgot.findViewById(R.id.cloud_account_account_forget_password_btn_next).performClick();
        Intent next = StartApp.nextActivity(forgot, WAIT_MS);
        assertEquals(account, next.getStringExtra("username"));
        return next;
    }

    @Test
    public void forgottenPasswordResetByTheTextedCode() {
        // The phone account is added here, since cloud() registers only EMAIL.
        CloudStandIn.state().register(PHONE, Utils.encryptAccountPassword(PHONE, PASSWORD));
        Intent next = forgot(PHONE);
        assertEquals(CloudAccountResetPhonePasswordActivity.class.getName(), next.getComponent().getClassName());
        CloudAccountResetPhonePasswordActivity reset = Robolectric.buildActivity(CloudAccountResetPhonePasswordActivity.class, next).setup().get();
        // The code is read from CloudStandIn, the one it issued to PHONE when the forgotten
        // password request reached it.
        type(reset, R.id.cloud_account_reset_phone_password_et_va_code, CloudStandIn.state().smsCode(PHONE));
        type(reset, R.id.cloud_account_reset_phone_password_et_new_password, "newsecret");
        type(reset, R.id.cloud_account_reset_phone_password_et_confirm_password, "newsecret");
        reset.findViewById(R.id.cloud_account_reset_phone_password_btn_confirm).performClick();
        assertEquals(CloudAccountLoginActivity.class.getName(), StartApp.nextActivity(reset, WAIT_MS).getComponent().getClassName());
        assertEquals(Utils.encryptAccountPassword(PHONE, "newsecret"), CloudStandIn.state().password(PHONE));
    }

    @Test
    public void resetRefusesUnlikePasswordsAndAWrongCode() {
        CloudStandIn.state().register(PHONE, Utils.encryptAccountPassword(PHONE, PASSWORD));
        CloudAccountResetPhonePasswordActivity reset = Robolectric.buildActivity(CloudAccountResetPhonePasswordActivity.class, forgot(PHONE)).setup().get();
        String code = CloudStandIn.state().smsCode(PHONE);
        type(reset, R.id.cloud_account_reset_phone_password_et_va_code, code);
        type(reset, R.id.cloud_account_reset_phone_password_et_new_password, "newsecret");
        // The confirmation differs from the new password only in the case of its last letter, and
        // is still refused as not the same.
        type(reset, R.id.cloud_account_reset_phone_password_et_confirm_password, "newsecreT");
        reset.findViewById(R.id.cloud_account_reset_phone_password_btn_confirm).performClick();
        assertTrue(toast(reset, R.string.pwd_not_same));
        type(reset, R.id.cloud_account_reset_phone_password_et_confirm_password, "newsecret");
        // Whichever of 000000 and 111111 differs from the issued code is typed, so the code is
        // wrong whatever CloudStandIn issued; an issued 000000, for example, gets 111111.
        type(reset, R.id.cloud_account_reset_phone_password_et_va_code, code.equals("000000") ? "111111" : "000000");
        reset.findViewById(R.id.cloud_account_reset_phone_password_btn_confirm).performClick();
        assertTrue(toast(reset, R.string.va_code_mismatch));
        // Neither refused attempt changed the stored password.
        assertEquals(Utils.encryptAccountPassword(PHONE, PASSWORD), CloudStandIn.state().password(PHONE));
    }

    @Test
    public void forgottenPasswordOfAnEmailAccountMailsAResetLink() {
        assertEquals(CloudAccountResetEmailActivity.class.getName(), forgot(EMAIL).getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordRefusesAnInvalidAndAnUnknownAccount() {
        CloudAccountForgetPasswordActivity forgot = Robolectric.buildActivity(CloudAccountForgetPasswordActivity.class).setup().get();
        type(forgot, R.id.cloud_account_forget_password_et_account, "bob");
        // Two attempts on one screen: a name refused as invalid, then a valid address that
        // CloudStandIn does not know.
        forgot.findViewById(R.id.cloud_account_account_forget_password_btn_next).performClick();
        assertTrue(toast(forgot, R.string.cloud_account_forget_password_tip_account_invalid));
        type(forgot, R.id.cloud_account_forget_password_et_account, "bob@example.com");
        forgot.findViewById(R.id.cloud_account_account_forget_password_btn_next).performClick();
        assertTrue(toast(forgot, R.string.user_not_exist));
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    /** The app's start, on the router's WiFi. */
    private static SplashActivity splash() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        StartApp.joinRouterWifi();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The screen the app opens at its start, past the update prompt. */
    private static Intent afterSplash() throws Exception {
        SplashActivity splash = splash();
        // clickText stays false until the update prompt shows its Later text, so the wait keeps
        // running the looper until the prompt can be answered; the splash then starts the next
        // screen.
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        return StartApp.nextActivity(splash, WAIT_MS);
    }

    private static MainActivity mainScreen(Intent next) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The menu view may not exist right after setup(), so it is awaited before callers click
        // it.
        assertTrue(StartApp.waitFor(() -> main.findViewById(R.id.id_menu) != null, WAIT_MS));
        return main;
    }

    @Test
    public void mainScreenMenuOpensThePersonalCenter() throws Exception {
        MainActivity main = mainScreen(afterSplash());
        main.findViewById(R.id.id_menu).performClick();
        assertEquals(PersonalCenterActivity.class.getName(), StartApp.nextActivity(main, WAIT_MS).getComponent().getClassName());
    }

    @Test
    public void personalCenterShowsTheSignedInAccountAndLogsOut() {
        Intent next = StartApp.nextActivity(login(EMAIL, PASSWORD), WAIT_MS);
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, next).setup().get();
        // Signing in registers a push token with CloudStandIn for the account; the logout below is
        // expected to clear it.
        assertNotNull(CloudStandIn.state().pushToken(EMAIL));
        // The sign-in's own follow-up (the router list, after a new sign-in) is done first: two
        // sign-ins at once on the one cloud link mix up their answers.
        assertTrue(StartApp.waitFor(() -> AuthAssignServerManager.getInstance().getAuthState() == AuthAssignServerManager.AuthState.AUTH_SUCCESS
                && NetWorkUtils.mRequestDeque.isEmpty(), WAIT_MS));
        assertTrue(StartApp.visibleTexts(center).containsAll(Arrays.asList(EMAIL, center.getString(R.string.notification_headertitle_notifacation),
                center.getString(R.string.personal_center_tv_help_and_feed_back), center.getString(R.string.about_headertitle_aboutus))));
        // Logout asks for confirmation; the confirm button is looked up through the screen's decor
        // view, and the wait then needs both the login button text to show and the token to be
        // gone at CloudStandIn.
        center.findViewById(R.id.personal_center_btn_logout).performClick();
        center.getWindow().getDecorView().findViewById(R.id.reset_router_tv_confirm).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(center).contains(center.getString(R.string.cloudaccount_btn_login))
                && CloudStandIn.state().pushToken(EMAIL) == null, WAIT_MS));
        assertFalse(StartApp.visibleTexts(center).contains(EMAIL));
    }

    /** Logout during the sign-in's follow-up signs in anew (version sign-in); its answer breaks off. */
    @Test
    public void logoutSignsOutHereWhenTheCloudLinkBreaksDuringItsSignIn() {
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class,
                StartApp.nextActivity(login(EMAIL, PASSWORD), WAIT_MS)).setup().get();
        assertTrue(StartApp.waitFor(() -> NetWorkUtils.mRequestDeque.isEmpty() && AuthAssignServerManager.getInstance().getAuthState() == AuthAssignServerManager.AuthState.AUTH_SUCCESS, WAIT_MS));
        SocketManagerAssignServer.getInstance().resetSocket(); // as the follow-up's router list does
        // From here CloudStandIn breaks off its answer to the request that breakAnswerTo selects,
        // so the sign-in that logout triggers loses its answer partway.
        CloudStandIn.state().breakAnswerTo = 18;
        center.findViewById(R.id.personal_center_btn_logout).performClick();
        center.getWindow().getDecorView().findViewById(R.id.reset_router_tv_confirm).performClick();
        // Even with that answer lost, the user name is cleared locally and the screen falls back
        // to the login button.
        assertTrue(StartApp.waitFor(() -> "".equals(NetWorkUtils.getInstence().getUserName())
                && StartApp.visibleTexts(center).contains(center.getString(R.string.cloudaccount_btn_login)), WAIT_MS));
    }

    /** The next start (the first one ran before the login) signs in again with what the login saved. */
    @Test
    public void nextStartSignsInAgainWithTheSavedAccount() throws Exception {
        afterSplash();
        // Signs in while the first start's screens still run; the wait lets its follow-up requests
        // finish before the simulated process end.
        StartApp.nextActivity(login(EMAIL, PASSWORD), WAIT_MS);
        assertTrue(StartApp.waitFor(() -> AuthAssignServerManager.getInstance().getAuthState() == AuthAssignServerManager.AuthState.AUTH_SUCCESS
                && NetWorkUtils.mRequestDeque.isEmpty(), WAIT_MS));
        stop(); // the process ends: only what the app saved is left
        cloud();
        afterSplash();
        // The second start runs with no login screen, so the user name, the successful auth and
        // the new push token come from what the first sign-in saved.
        assertTrue(StartApp.waitFor(() -> AuthAssignServerManager.getInstance().getAuthState() == AuthAssignServerManager.AuthState.AUTH_SUCCESS
                && EMAIL.equals(NetWorkUtils.getInstence().getUserName()) && CloudStandIn.state().pushToken(EMAIL) != null, WAIT_MS));
    }

    /** A push about a device, tapped while signed out: the app starts on that device's screen, which asks to log in. */
    @Test
    public void tappedPushOpensItsDeviceScreenAtTheAppsStart() throws Exception {
        // The push arrives before the app starts, as a tap on a notification would deliver it; its
        // custom_content names the device the start should open.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK)
                .putExtra("custom_content", "{\"type\":1,\"sn\":\"SN0001\",\"mac\":\"AA:BB:CC:DD:EE:FF\",\"name\":\"Phone\"}"));
        Intent next = afterSplash();
        assertEquals(ConnectedOneDeviceActivity.class.getName(), next.getComponent().getClassName());
        ConnectedOneDeviceActivity device = Robolectric.buildActivity(ConnectedOneDeviceActivity.class, next).setup().get();
        // No account is signed in during this test, so the device screen asks to log in first.
        assertTrue(toast(device, R.string.connectdevices_tip_firstlogin));
    }

    private NotificationSwitchActivity notifications() {
        StartApp.nextActivity(login(EMAIL, PASSWORD), WAIT_MS);
        NotificationSwitchActivity screen = Robolectric.buildActivity(NotificationSwitchActivity.class).setup().get();
        // A non-empty period text is taken as the screen being loaded, so callers get the screen
        // only after it appears and before reading any switch.
        assertTrue(StartApp.waitFor(() -> ((TextView) screen.findViewById(R.id.disable_notification_period_tv)).length() > 0, WAIT_MS));
        return screen;
    }

    @Test
    public void notificationTypeAndQuietPeriodAreKeptByTheCloud() {
        NotificationSwitchActivity screen = notifications();
        CompoundButton offline = screen.findViewById(R.id.offline_btn_switch);
        // The offline switch starts on, so one click turns it off, which the reopened screen at
        // the end must show.
        assertTrue(offline.isChecked());
        offline.performClick();
        assertTrue(toast(screen, R.string.save_successfully));

        screen.findViewById(R.id.disable_notification_period_setting_layout).performClick();
        Intent next = StartApp.nextActivity(screen, WAIT_MS);
        assertEquals(PeriodSettingActivity.class.getName(), next.getComponent().getClassName());
        PeriodSettingActivity period = Robolectric.buildActivity(PeriodSettingActivity.class, next).setup().get();
        period.findViewById(R.id.start_layout).performClick();
        View hour = period.findViewById(R.id.start_picker_hour);
        // The picker must be laid out and visible, with 22:00 shown as the start, before the drag
        // below is measured against its height.
        assertTrue(StartApp.waitFor(() -> hour.getGlobalVisibleRect(new Rect()) && StartApp.visibleTexts(period).contains("22:00"), WAIT_MS));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // A drag upward by one fifth of the hour picker's height; from 22:00 this gives the 23:00
        // that the reopened screen must show.
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 - hour.getHeight() / 5f, 0)); // one hour on
        // Clears the save_successfully toast of the switch change, otherwise the next wait would
        // pass on that old toast.
        ShadowToast.reset();
        period.findViewById(R.id.btn_save).performClick();
        assertTrue(toast(period, R.string.save_successfully));

        // A new screen reads the settings back: the quiet period formatted as 23:00 to 08:00,
        // offline off and the quiet period switch on.
        NotificationSwitchActivity again = Robolectric.buildActivity(NotificationSwitchActivity.class).setup().get();
        assertTrue(StartApp.waitFor(() -> again.getString(R.string.notification_switch_tv_avoid_disturb_explain, "23:00", "08:00")
                .contentEquals(((TextView) again.findViewById(R.id.disable_notification_period_tv)).getText()), WAIT_MS));
        assertFalse(((CompoundButton) again.findViewById(R.id.offline_btn_switch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.notification_time_btn_switch)).isChecked());
    }

    private HelpFeedBackActivity feedback(String content, String contact) {
        HelpFeedBackActivity help = Robolectric.buildActivity(HelpFeedBackActivity.class).setup().get();
        // Clicking the feedback tab moves the pager to page 1, and the content field of that page
        // is awaited because it may not exist yet.
        help.findViewById(R.id.help_feedback_rb_feedback).performClick();
        assertEquals(1, ((ViewPager) help.findViewById(R.id.help_feedback_viewpager)).getCurrentItem());
        assertTrue(StartApp.waitFor(() -> help.findViewById(R.id.help_feedback_et_content) != null, WAIT_MS));
        type(help, R.id.help_feedback_et_content, content);
        type(help, R.id.help_feedback_et_contact, contact);
        help.findViewById(R.id.help_feedback_btn_submit).performClick();
        return help;
    }

    @Test
    public void helpShowsTheCommonQuestionsAndFeedbackReachesTheServer() throws Exception {
        HelpFeedBackActivity help = Robolectric.buildActivity(HelpFeedBackActivity.class).setup().get();
        // The first entry of R.array.common_question must be visible, which shows the help page
        // has been filled.
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(help).contains(help.getResources().getStringArray(R.array.common_question)[0]), WAIT_MS));
        feedback("The WiFi drops at night", "alice@example.com");
        // CloudStandIn records each feedback as a JSON object with content and contact_way fields.
        assertTrue(StartApp.waitFor(() -> CloudStandIn.state().feedback().length() == 1, WAIT_MS));
        assertEquals("The WiFi drops at night", CloudStandIn.state().feedback().getJSONObject(0).getString("content"));
        assertEquals("alice@example.com", CloudStandIn.state().feedback().getJSONObject(0).getString("contact_way"));
    }

    @Test
    public void feedbackRefusesAnInvalidContactAndEmptyText() {
        // Each refused submission builds its own help screen; the contact is checked as an email,
        // empty text is refused, and CloudStandIn records nothing.
        assertTrue(toast(feedback("The WiFi drops", "alice"), R.string.cloud_account_tip_email_invalid));
        assertTrue(toast(feedback("", "alice@example.com"), R.string.feedback_by_email_tip_empty_feedback));
        assertEquals(0, CloudStandIn.state().feedback().length());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(StartApp.visibleTexts(about).contains(Utils.getPackageVersionName2().substring(0, 5)));
        about.findViewById(R.id.about_layout_app_version_update).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(about).contains(CloudStandIn.state().newestVersion.substring(6, 11)), WAIT_MS));
        about.findViewById(R.id.about_layout_official_websitee).performClick();
        Intent web = StartApp.nextActivity(about, WAIT_MS);
        assertEquals("http://www." + about.getString(R.string.offcial_website), web.getDataString());
    }

    /** With the app's version the newest, the start goes on without the update prompt and About says it is up to date. */
    @Test
    public void upToDateAppStartsWithoutThePromptAndAboutSaysSo() throws Exception {
        // With newestVersion equal to the sent version, nextActivity returns a screen without any
        // click on Later.
        CloudStandIn.state().newestVersion = "lanrx_1.0.4.0"; // the version the app sends
        Intent next = StartApp.nextActivity(splash(), WAIT_MS);
        assertNotNull(next); // the splash goes on by itself: no update prompt to answer
        MainActivity main = mainScreen(next);
        main.findViewById(R.id.id_menu).performClick();
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, StartApp.nextActivity(main, WAIT_MS)).setup().get();
        center.findViewById(R.id.personal_center_about_layout).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, StartApp.nextActivity(center, WAIT_MS)).setup().get();
        about.findViewById(R.id.about_layout_app_version_update).performClick();
        assertTrue(toast(about, R.string.firmware_up_to_date));
        assertFalse(about.findViewById(R.id.about_tv_has_new_version).isShown());
    }

    @Test
    public void weChatLoginNeedsTheWeChatApp() {
        CloudAccountLoginActivity login = Robolectric.buildActivity(CloudAccountLoginActivity.class).setup().get();
        // Calls the presenter's third-party login directly with Wechat.NAME; its client app is not
        // installed under Robolectric, so a toast asks for it.
        new CloudAccountLoginPresenter(login).mThirdLogin(Wechat.NAME, "wechat");
        assertTrue(toast(login, R.string.mesh_guest_install_wechat));
    }

    /** The login guide of the main screen offers the platforms; without the WeChat app it says so. */
    @Test
    public void loginGuideOffersThePlatformsAndWeChatNeedsItsApp() throws Exception {
        Locale locale = Locale.getDefault();
        // The default locale is switched for this test and put back in finally, since
        // Locale.setDefault lasts for the whole JVM and would change the later tests.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        try {
            MainActivity main = mainScreen(afterSplash());
            View guide = main.getWindow().getDecorView();
            assertTrue(StartApp.waitFor(() -> guide.findViewById(R.id.iv_login_wechat) != null, WAIT_MS));
            for (int id : new int[]{R.id.iv_login_wechat, R.id.iv_login_qq, R.id.iv_login_sina, R.id.iv_login_phone}) {
                assertTrue(guide.findViewById(id).isShown());
            }
            guide.findViewById(R.id.iv_login_wechat).performClick();
            assertTrue(toast(main, R.string.mesh_guest_install_wechat));
            // After the tap the guide's Wechat icon is no longer in the window's hierarchy.
            assertNull(guide.findViewById(R.id.iv_login_wechat));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
