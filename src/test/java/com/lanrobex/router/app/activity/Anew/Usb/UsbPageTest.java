package com.lanrobex.router.app.activity.Anew.Usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.activity.Anew.USBImageLoaderActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.network.net.Constants;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The main screen's USB page against the router stand-in's USB file service. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class UsbPageTest {
    private static final long WAIT_MS = 20000;

    @Before
    public void standIns() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
    }

    /** Splash, the main screen, then its USB tab showing the disk's top folder. */
    private MainActivity usbPage() {
        MainActivity main = mainScreen();
        main.findViewById(R.id.main_radio_btn_usb).performClick();
        assertTrue(StartApp.waitFor(() -> shows(main, "Photos", "readme.txt"), WAIT_MS));
        return main;
    }

    private MainActivity mainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        Intent next = StartApp.nextActivity(splash, WAIT_MS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains(RouterState.SSID_2G), WAIT_MS));
        return main;
    }

    private static View usbPageView(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof UsbFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no USB page");
    }

    private static boolean shows(MainActivity main, String... texts) {
        List<String> shown = StartApp.visibleTexts(main);
        for (String text : texts) {
            if (!shown.contains(text)) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void usbPageShowsTheRoutersDiskAndAfterEjectTheNoUsbState() {
        MainActivity main = usbPage();
        assertTrue(shows(main, "USB_DISK"));
        usbPageView(main).findViewById(R.id.usb_header_title).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), main.getString(R.string.usb_btn_eject)), WAIT_MS));
        assertTrue(StartApp.waitFor(() -> shows(main, main.getString(R.string.usb_text_no_device)), WAIT_MS));
    }

    @Test
    public void passwordTheRouterRefusesShowsNotLoggedInAndNoFiles() {
        MainActivity main = mainScreen();
        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "not-the-password");
        main.findViewById(R.id.main_radio_btn_usb).performClick();
        assertTrue(StartApp.waitFor(() -> main.getString(R.string.toolbox_errtip_nologin).equals(ShadowToast.getTextOfLatestToast()), WAIT_MS));
        assertTrue(shows(main, main.getString(R.string.usb_text_no_device)));
        assertFalse(shows(main, "readme.txt"));
    }

    @Test
    public void folderOpensAndBackReturnsToTheDisk() {
        MainActivity main = usbPage();
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Photos"));
        assertTrue(StartApp.waitFor(() -> shows(main, "beach.jpg") && !shows(main, "readme.txt"), WAIT_MS));
        usbPageView(main).findViewById(R.id.btn_back).performClick();
        assertTrue(StartApp.waitFor(() -> shows(main, "Photos", "readme.txt"), WAIT_MS));
    }

    @Test
    public void pictureOpensInTheImageViewer() {
        MainActivity main = usbPage();
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Photos"));
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "beach.jpg"), WAIT_MS));
        Intent viewer = StartApp.nextActivity(main, WAIT_MS);
        assertEquals(USBImageLoaderActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/usb/USB_DISK/Photos", viewer.getStringExtra("currentPath"));
        USBImageLoaderActivity shown = Robolectric.buildActivity(USBImageLoaderActivity.class, viewer).setup().get();
        assertTrue(StartApp.visibleTexts(shown).contains("1/1"));
    }

    /** The app's upload call (album backup) stores a phone photo on the disk; its folder lists it. */
    @Test
    public void uploadedPhotoShowsInTheDisksFolder() throws Exception {
        MainActivity main = usbPage();
        File photo = new File(main.getCacheDir(), "IMG_0001.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        List<String> answers = new ArrayList<>();
        NoHttpRequestManager.requestUpload(main, Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/upload",
                "/usb/USB_DISK/Photos", new FileBinary(photo), Constants.USB_COOKIE, new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        answers.add(response.get());
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        answers.add("failed");
                    }
                });
        assertTrue(StartApp.waitFor(() -> !answers.isEmpty(), WAIT_MS));
        assertEquals(0, new JSONObject(answers.get(0)).getInt("code"));
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Photos"));
        assertTrue(StartApp.waitFor(() -> shows(main, "beach.jpg", "IMG_0001.jpg"), WAIT_MS));
    }
}
