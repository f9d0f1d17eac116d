package com.lanrobex.router.app.activity.Anew.Mesh.QR.capture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScanConfiguration;

import java.io.IOException;

/**
 * The scanner: reads the camera's preview frames and decodes the first QR code it sees (zxing).
 * Mode 2 scans a new node's serial number and hands it to the add-node screen (or lets the user
 * type it); any other mode hands the text to the callback given to QrScan.launchScan.
 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback, View.OnClickListener {
    public static final int TYPE_ADD_NOVA = 2;
    /**
     * The app's screen that adds a node by serial number ("sn", and "snType": 1 scanned, 2 typed).
     * The scan module names it rather than links to it.
     */
    static final String ADD_NOVA_ACTIVITY = "com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity";

    private int mType;
    private Camera mCamera;
    private SurfaceView mPreview;
    private boolean mSurfaceReady;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_capture);
        mType = getIntent().getIntExtra("type", 0);
        mPreview = (SurfaceView) findViewById(R.id.capture_preview);
        mPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceReady = true;
                // A preview started before the surface existed gets its display now.
                if (mCamera != null) {
                    try {
                        mCamera.setPreviewDisplay(holder);
                    } catch (IOException | RuntimeException e) {
                        ((TextView) findViewById(R.id.capture_tip)).setText(R.string.capture_no_camera);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceReady = false;
            }
        });
        TextView title = (TextView) findViewById(R.id.capture_title);
        TextView tip = (TextView) findViewById(R.id.capture_tip);
        QrScanConfiguration configuration = QrScan.getInstance().getConfiguration();
        if (configuration != null) {
            title.setText(configuration.getTitleText());
            tip.setText(configuration.getTipText());
        }
        View manualInput = findViewById(R.id.capture_manual_input);
        manualInput.setVisibility(mType == TYPE_ADD_NOVA ? View.VISIBLE : View.GONE);
        manualInput.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mCamera = Camera.open();
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(mPreview.getHolder());
            }
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            findViewById(R.id.capture_tip).post(new Runnable() {
                @Override
                public void run() {
                    ((TextView) findViewById(R.id.capture_tip)).setText(R.string.capture_no_camera);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * A frame is NV21: its first width*height bytes are the luminance zxing reads. A frame without
     * a readable code is dropped and the next one tried.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return;
        }
        releaseCamera();
        if (mType == TYPE_ADD_NOVA) {
            Intent intent = new Intent().setClassName(this, ADD_NOVA_ACTIVITY);
            intent.putExtra("sn", text);
            intent.putExtra("snType", 1);
            startActivity(intent);
        } else if (QrScan.getInstance().getCallBack() != null) {
            QrScan.getInstance().getCallBack().OnReceiveDecodeResult(this, text);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.capture_manual_input) {
            Intent intent = new Intent(this, ManualInputActivity.class);
            intent.putExtra("type", TYPE_ADD_NOVA);
            startActivity(intent);
            finish();
        }
    }
}
