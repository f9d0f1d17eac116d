/*
 * Drives the node-adding flow under Robolectric. Camera preview frames are fed to the capture
 * screen through its camera's shadow, and a serial number is typed into the manual input screen
 * and confirmed. Each test reads the intent the screen would start and checks the sn and snType
 * extras it carries. frameShowing builds the frames by drawing a QR code into the luminance part
 * of an NV21 buffer.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.QR.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.Button;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanrobex.router.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Adding a node by its code: the camera's frame is decoded and the serial number goes to the
 * add-node screen; typing it instead refuses an empty field.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void scannedNodeCodeOpensTheAddScreenWithItsSerialNumber() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
                new Intent().putExtra("type", CaptureActivity.TYPE_ADD_NOVA)).setup().get();
        // The screen's own camera, read from its private field, so that frames can be pushed into
        // the preview callback it registered.
        Camera camera = ReflectionHelpers.getField(activity, "mCamera");

        Camera.Size size = camera.getParameters().getPreviewSize();
        ShadowCamera shadowCamera = shadowOf(camera);
        shadowCamera.invokePreviewCallback(new byte[size.width * size.height * 3 / 2]); // no code: keeps scanning
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowCamera.invokePreviewCallback(frameShowing("NOVA12345678", size.width, size.height));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.ADD_NOVA_ACTIVITY, next.getComponent().getClassName());
        assertEquals("NOVA12345678", next.getStringExtra("sn"));
        // A scanned code is expected to carry snType 1, where the typed one below carries 2, and
        // the capture screen closes itself once it has handed the code on.
        assertEquals(1, next.getIntExtra("snType", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typedSerialNumberMustNotBeEmpty() {
        ManualInputActivity activity = Robolectric.buildActivity(ManualInputActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        Button confirm = activity.findViewById(R.id.btn_manual_confirm);
        confirm.performClick();
        assertEquals(activity.getString(R.string.manual_input_sn_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_manual_sn)).setText(" NOVA87654321 ");
        // The spaces around the typed text have to be trimmed before it is sent, as the next check
        // expects.
        confirm.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("NOVA87654321", next.getStringExtra("sn"));
        assertEquals(2, next.getIntExtra("snType", 0));
    }

    /** An NV21 frame whose luminance shows the QR code of text. */
    public static byte[] frameShowing(String text, int width, int height) throws Exception {
        // The code fills the top-left square of the frame, as large as the shorter side allows; a
        // 640 by 480 preview gets a 480 by 480 code.
        int side = Math.min(width, height);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 stores width × height luminance bytes followed by half as many chroma bytes, hence
        // × 3 / 2; the chroma bytes stay zero.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = x < side && y < side && code.get(x, y);
                // Only the luminance plane is written. Dark modules become 0, and every other
                // pixel becomes 255, including the strip beside or below the square.
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }
}
