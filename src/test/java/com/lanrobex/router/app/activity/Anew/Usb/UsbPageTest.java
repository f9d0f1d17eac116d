package com.lanrobex.router.app.activity.Anew.Usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainScreenTest;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.lanrobex.router.app.activity.Anew.USBImageLoaderActivity;
import com.lanrobex.router.app.activity.Anew.UsbMusic.UsbMusicFragment;
import com.lanrobex.router.app.activity.Anew.UsbPicture.UsbPictureFragment;
import com.lanrobex.router.app.activity.Anew.UsbViedo.UsbViedoFragment;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.util.SharedPreferencesUtils;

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
    private static final long WAIT_MS = 60000;

    @Before
    public void standIns() throws Exception {
        // Restarted and reset before each test, so the disk, eject and backup changes of one test
        // don't reach the next.
        RouterStandIn.start();
        RouterStandIn.reset();
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
    }

    /** Splash, the main screen, then its USB tab showing the disk's top folder. */
    private MainActivity usbPage() {
        // Opening the USB tab is done only after the main screen has loaded the router, so its
        // disk listing can be awaited.
        MainActivity main = mainScreen();
        main.findViewById(R.id.main_radio_btn_usb).performClick();
        // The disk's top folder is known to hold the Photos folder and readme.txt; seeing both
        // means the listing arrived.
        assertTrue(StartApp.waitFor(() -> shows(main, "Photos", "readme.txt"), WAIT_MS));
        return main;
    }

    private MainActivity mainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        Intent next = StartApp.nextActivity(splash, WAIT_MS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains(RouterState.SSID_2G), WAIT_MS));
        // The login guide covers the screen after the router is found, so it is closed before any
        // test clicks on the page.
        assertTrue(MainScreenTest.click(main, R.id.iv_close)); // the login guide, closed
        return main;
    }

    private static View usbPageView(MainActivity main) {
        // Only the USB page's fragment is searched; an AssertionError ends the test if the main
        // screen holds none.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof UsbFragment) {
                return page.getView();
            }
        }
        throw new AssertionError("no USB page");
    }

    /**
     * True only when every given text is visible; with no texts it is true.
     */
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
        // The header title opens the disk's menu, whose eject button is then clicked by its text.
        usbPageView(main).findViewById(R.id.usb_header_title).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), main.getString(R.string.usb_btn_eject)), WAIT_MS));
        assertTrue(StartApp.waitFor(() -> shows(main, main.getString(R.string.usb_text_no_device)), WAIT_MS));
    }

    @Test
    public void passwordTheRouterRefusesShowsNotLoggedInAndNoFiles() {
        MainActivity main = mainScreen();
        // The wrong password is stored before the tab is opened, so the page logs in with it
        // instead of the right one.
        SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "not-the-password");
        main.findViewById(R.id.main_radio_btn_usb).performClick();
        assertTrue(StartApp.waitFor(() -> main.getString(R.string.toolbox_errtip_nologin).equals(ShadowToast.getTextOfLatestToast()), WAIT_MS));
        // A refused login leaves the page in its no-device state, with no files listed.
        assertTrue(shows(main, main.getString(R.string.usb_text_no_device)));
        assertFalse(shows(main, "readme.txt"));
    }

    @Test
    public void folderOpensAndBackReturnsToTheDisk() {
        MainActivity main = usbPage();
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Photos"));
        // The folder has opened once its picture is shown and the top folder's readme.txt is gone.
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
        // The viewer is given the folder the picture lies in.
        assertEquals("/usb/USB_DISK/Photos", viewer.getStringExtra("currentPath"));
        USBImageLoaderActivity shown = Robolectric.buildActivity(USBImageLoaderActivity.class, viewer).setup().get();
        assertTrue(StartApp.visibleTexts(shown).contains("1/1"));
    }

    /** The texts in the USB page's tab {@code type} (the pager shows a chosen tab without scrolling to it here). */
    private static List<String> tabTexts(MainActivity main, Class<?> type) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof UsbFragment) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    // The tab's class must match exactly; a subclass is not taken.
                    if (tab.getClass() == type) {
                        return texts(tab.getView(), new ArrayList<>());
                    }
                }
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /**
     * Walks the view tree depth first and collects the text of each TextView that is shown,
     * buttons included. Since isShown checks every ancestor, texts inside a hidden group are
     * skipped even though the group is still walked.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** The type tabs list the disk's files of their type from all its folders; a picture opens in the viewer. */
    @Test
    public void typeTabsListTheirFilesAndAPictureOpensInTheViewer() {
        MainActivity main = usbPage();
        View page = usbPageView(main);
        // Each radio button shows its tab; the wait ends when the tab lists the file of its type,
        // found in any folder of the disk.
        page.findViewById(R.id.usb_rb_music).performClick();
        assertTrue(StartApp.waitFor(() -> tabTexts(main, UsbMusicFragment.class).contains("song.mp3"), WAIT_MS));
        page.findViewById(R.id.usb_rb_video).performClick();
        assertTrue(StartApp.waitFor(() -> tabTexts(main, UsbViedoFragment.class).contains("clip.mp4"), WAIT_MS));
        page.findViewById(R.id.usb_rb_picture).performClick();
        assertTrue(StartApp.waitFor(() -> tabTexts(main, UsbPictureFragment.class).contains("beach.jpg"), WAIT_MS));
        List<String> music = tabTexts(main, UsbMusicFragment.class);
        // Only music is listed in the music tab: the video, picture and text files are absent.
        assertFalse(music.contains("clip.mp4") || music.contains("beach.jpg") || music.contains("readme.txt"));
        assertTrue(StartApp.clickText(page.findViewById(R.id.usb_viewpager), "beach.jpg"));
        Intent viewer = StartApp.nextActivity(main, WAIT_MS);
        // A picture opened from the picture tab still opens in its own folder, as it does when
        // browsing.
        assertEquals("/usb/USB_DISK/Photos", viewer.getStringExtra("currentPath"));
        USBImageLoaderActivity shown = Robolectric.buildActivity(USBImageLoaderActivity.class, viewer).setup().get();
        assertTrue(StartApp.visibleTexts(shown).contains("1/1"));
    }

    /** The backup screen the USB page opens on its folder, with the pictures found under DCIM. */
    private MobilePhotoAlbumBackupActivity backupScreen(MainActivity main) throws Exception {
        // Three files are written to DCIM/Camera on the JVM host's external storage; only the .jpg
        // and .png are expected in the backup list, so the count of 2 shows the .txt is left out.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        Files.write(new File(camera, "IMG_0001.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Files.write(new File(camera, "IMG_0002.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Files.write(new File(camera, "notes.txt").toPath(), new byte[]{1});
        // The backup screen is opened from the USB page and given the folder the page shows.
        usbPageView(main).findViewById(R.id.usb_all_btn_album_backup).performClick();
        Intent next = StartApp.nextActivity(main, WAIT_MS);
        MobilePhotoAlbumBackupActivity backup = Robolectric.buildActivity(MobilePhotoAlbumBackupActivity.class, next).setup().get();
        assertEquals(2, ((ListView) backup.findViewById(R.id.album_backup_lv)).getCount());
        return backup;
    }

    private static void chooseAllAndBackUp(MobilePhotoAlbumBackupActivity backup) {
        ListView photos = backup.findViewById(R.id.album_backup_lv);
        for (int i = 0; i < photos.getCount(); i++) {
            // Clicks each row by position, with no row view and the position as id, so every photo
            // is chosen.
            photos.performItemClick(null, i, i);
        }
        // Starts the backup with whatever is chosen, none if no row was clicked.
        backup.findViewById(R.id.album_backup_btn_start).performClick();
    }

    /** Album backup: the chosen photos go to the folder the USB page shows, which then lists them; they aren't offered again. */
    @Test
    public void albumBackupStoresTheChosenPhotosInTheShownFolder() throws Exception {
        MainActivity main = usbPage();
        // Photos is opened first, so the backup goes into that folder and not the top one.
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Photos"));
        assertTrue(StartApp.waitFor(() -> shows(main, "beach.jpg"), WAIT_MS));
        MobilePhotoAlbumBackupActivity backup = backupScreen(main);
        chooseAllAndBackUp(backup);
        // Right after start, the progress text shows the first of the two photos.
        assertTrue(StartApp.visibleTexts(backup).contains(backup.getString(R.string.album_backup_text_progress, 1, 2)));
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(backup).contains(backup.getString(R.string.album_backup_text_done, 2)), WAIT_MS));
        backup.finish();
        // A new screen built from the same intent lists nothing, since both photos are already
        // backed up.
        MobilePhotoAlbumBackupActivity again = Robolectric.buildActivity(MobilePhotoAlbumBackupActivity.class, backup.getIntent()).setup().get();
        assertEquals(0, ((ListView) again.findViewById(R.id.album_backup_lv)).getCount());
        usbPageView(main).findViewById(R.id.btn_back).performClick();
        // After going back to the top folder, Photos is opened again so its new listing is loaded.
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "Photos"), WAIT_MS));
        assertTrue(StartApp.waitFor(() -> shows(main, "beach.jpg", "IMG_0001.jpg", "IMG_0002.png"), WAIT_MS));
    }

    /** Backing up nothing is refused; a photo the router can't store counts as failed. */
    @Test
    public void albumBackupRefusesNoChoiceAndReportsWhatTheRouterRefused() throws Exception {
        MainActivity main = usbPage();
        MobilePhotoAlbumBackupActivity backup = backupScreen(main);
        // With nothing chosen, start is refused with a toast.
        backup.findViewById(R.id.album_backup_btn_start).performClick();
        assertEquals(backup.getString(R.string.album_backup_tip_choose), ShadowToast.getTextOfLatestToast());
        // The disk is ejected while the backup screen stays open, so the router can no longer
        // store the photos.
        usbPageView(main).findViewById(R.id.usb_header_title).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), main.getString(R.string.usb_btn_eject)), WAIT_MS));
        assertTrue(StartApp.waitFor(() -> shows(main, main.getString(R.string.usb_text_no_device)), WAIT_MS));
        chooseAllAndBackUp(backup);
        // Both chosen photos end up counted as failed.
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(backup).contains(backup.getString(R.string.album_backup_text_failed, 2, 2)), WAIT_MS));
    }
}
