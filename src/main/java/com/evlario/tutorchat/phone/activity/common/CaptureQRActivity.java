package com.evlario.tutorchat.phone.activity.common;

import com.evlario.old.BaseActivity;

/**
 * QR code scan screen; IOldAppModule hands out the class only.
 */
public class CaptureQRActivity extends BaseActivity {
}
