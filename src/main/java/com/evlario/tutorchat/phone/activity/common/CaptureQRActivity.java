/*
 * A scan screen that shows the capture layout and passes each decoded text to the shared
 * QRScanManager, together with this activity as the IQrScanListener.
 */
package com.evlario.tutorchat.phone.activity.common;

import android.app.Activity;
import android.os.Bundle;

import com.evlario.old.BaseActivity;
import com.evlario.old.R;
import com.evlario.old.manager.QRScanManager;

/**
 * QR code scan screen; IOldAppModule hands out the class only. The camera and its decoder are a
 * device that is not rebuilt here: what they read arrives in onDecoded, and the screen hands it to
 * QRScanManager.
 */
public class CaptureQRActivity extends BaseActivity implements QRScanManager.IQrScanListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_qr);
    }

    @Override
    public Integer setTitle() {
        return R.string.title_scan_qr_code;
    }

    /** The text of a code that the camera read. */
    public void onDecoded(String text) {
        QRScanManager.getInst().onDataReceived(this, text);
    }

    @Override
    public void restartPreview(long delayedTime) {
        // There is no camera preview here to restart.
    }

    /**
     * Returns itself, so the listener and the Activity are the same object.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
