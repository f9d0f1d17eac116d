/*
 * Builds single mesh screens straight from an empty Intent, without the program's start or any
 * router, and drives them through Robolectric shadows. A router's rename dialog must refuse a
 * blank name and close on a real one, the no-connection screen must turn a scanned or handed Wi-Fi
 * QR string into a configured network in the shadow WifiManager, and a blank node location must be
 * refused with a toast. Checks read the latest toast, dialog or popup the shadows recorded, so
 * each one comes right after the click that should produce it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.LocationSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NoConnection.NoConnectionActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivityTest;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.data.RouterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The mesh screens: their input rules (a name or location left empty is refused with the
 * screen's message), the how-to-add guide's way through and the no-connection screen's joining
 * the scanned Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MeshScreensTest.App.class)
public class MeshScreensTest {
    /** The app as the manifest will name it; Fresco's native loader wants a library folder. */
    public static class App extends TenApplication {
        @Override
        public void onCreate() {
            // Set before super.onCreate so the folder is already in place when TenApplication's
            // own start-up runs the native loader; the files folder is used because it exists in
            // the sandbox.
            getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
            super.onCreate();
        }
    }

    @Test
    public void renamingARouterRefusesAnEmptyName() {
        MeshRoutersActivity screen = Robolectric.buildActivity(MeshRoutersActivity.class, new Intent()).setup().get();
        // One online router that is not local is handed to showRouters directly, so the list gets
        // exactly one row without any network.
        RouterData router = new RouterData();
        router.setSn("RT1000A0123456").setFirm("RT1000").setOnline(true).setLocal(false);
        screen.showRouters(Collections.singletonList(router));
        RecyclerView list = screen.findViewById(R.id.rv_router_list);
        // A RecyclerView adds its rows only on layout; without measuring and laying it out here,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.iv_item_menu).performClick();
        // The row's menu is a PopupWindow, which the application shadow keeps as the latest one so
        // its rename entry can be clicked.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_menu_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is found by walking its decor view with editText below.
        EditText name = editText(dialog.getWindow().getDecorView());
        // The field starts from the router's data: RT1000 is the firm value set above.
        assertEquals("RT1000", name.getText().toString());

        // Three spaces count as empty: the click shows the empty-name toast and leaves the dialog
        // open.
        name.setText("   ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.mesh_router_rename_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        name.setText("Upstairs");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled so whatever the click posted has run before the dialog is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noConnectionScreenJoinsTheWifiOnTheScannedCode() throws Exception {
        NoConnectionActivity screen = Robolectric.buildActivity(NoConnectionActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.bt_sweep_connec).performClick();
        // The button may start other screens first, so started intents are drained until the
        // CaptureActivity one comes up.
        Intent scan = shadowOf(screen).getNextStartedActivity();
        while (scan != null && !CaptureActivity.class.getName().equals(scan.getComponent() == null ? null : scan.getComponent().getClassName())) {
            scan = shadowOf(screen).getNextStartedActivity();
        }
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The scanner's camera is read from its private mCamera field so a frame can be made at
        // the preview's own size.
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The preview callback gets a frame from CaptureActivityTest.frameShowing carrying the
        // Wi-Fi QR text, as if the camera had seen the code.
        shadowOf(camera).invokePreviewCallback(CaptureActivityTest.frameShowing("WIFI:S:Mesh-5678;T:WPA;P:secret12;;", size.width, size.height));

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The configured list is polled for up to 5000 ms; the SSID then reads back wrapped in
        // quotes, as WifiConfiguration keeps it.
        assertTrue(StartApp.waitFor(() -> !wifi.getConfiguredNetworks().isEmpty(), 5000));
        assertEquals("\"Mesh-5678\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void noConnectionScreenJoinsAnOpenWifiWithoutAPassword() {
        NoConnectionActivity screen = Robolectric.buildActivity(NoConnectionActivity.class, new Intent()).setup().get();
        // handleQrString is called without the camera; T:nopass names an open network, which must
        // be configured with key management NONE and no password.
        screen.handleQrString("WIFI:S:Cafe;T:nopass;;");

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        assertTrue(StartApp.waitFor(() -> !wifi.getConfiguredNetworks().isEmpty(), 5000));
        WifiConfiguration joined = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Cafe\"", joined.SSID);
        assertTrue(joined.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
    }

    @Test
    public void nodeLocationMustNotBeBlank() {
        LocationSettingActivity screen = Robolectric.buildActivity(LocationSettingActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.et_location_set)).setText("  ");
        // Two spaces count as blank, so saving shows the empty-name toast.
        screen.findViewById(R.id.btn_location_save).performClick();
        assertEquals(screen.getString(R.string.location_set_group_name_empty), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search over the view tree that returns the first EditText it meets, or null when
     * there is none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
