/*
 * Shows the result of a share as a toast from an almost invisible activity. showSharedResult
 * starts it in a new task with a "code" extra. onCreate shrinks the window to one pixel at the
 * top-left corner, shows the toast that matches the code, and finishes half a second later.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.evlario.old.BaseActivity;
import com.evlario.old.R;
import com.evlario.old.ToastUtil;

/**
 * After share done, launch this activity and show message 
 * 
 */
public class SharedDoneActivity extends BaseActivity {

	/**
	 * Values for the "code" extra; a missing extra is read as success.
	 */
	public static final int CODE_SUCCESS = 256;
	public static final int CODE_NO_RIGHT = 257;
	Toast mToast = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		window.setGravity(Gravity.LEFT | Gravity.TOP);
		WindowManager.LayoutParams params = window.getAttributes();
		params.x = 0;
		params.y = 0;
		// A 1x1 window keeps the activity from covering the screen while the toast is visible.
		params.height = 1;
		params.width = 1;
		window.setAttributes(params);

		parseResult(getIntent());
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 500);

	}

	private void parseResult(Intent intent) {

		int state = intent.getIntExtra("code", CODE_SUCCESS);
		// A code other than these two shows no message; the activity still finishes after the
		// delay.
		switch (state) {
		case CODE_SUCCESS:
			
			showSharedToast();
			break;
		case CODE_NO_RIGHT:
			ToastUtil.show("您没有权限");
			break;
		}
	}

	private void showSharedToast() {

		// The custom toast and its inflated view are built once and then reused on later calls.
		if (mToast == null) {
			mToast = new Toast(this);
			// 设置Toast要显示的View
			View view = LayoutInflater.from(this).inflate(
					R.layout.toast_shared_done, null);
			mToast.setView(view);
			mToast.setDuration(Toast.LENGTH_SHORT);
			mToast.setGravity(Gravity.CENTER, 0, 0);
		}
		mToast.show();
	}

	public static void showSharedResult(Context context, int code) {
		Intent it = new Intent(context, SharedDoneActivity.class);
		// NEW_TASK lets callers start this from a Context that is not an activity.
		it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		it.putExtra("code", code);
		context.startActivity(it);
	}

}
