/*
 * Takes a text or image share and pulls a web URL out of the shared text, then opens
 * SelectSharedTargetActivity with that URL as its data. initData first checks for a logged-in user
 * and the share right. It then chooses the text source by action and MIME type: EXTRA_TEXT for
 * plain text, or the text of the first ClipData item for images. parseSharedText cuts the text
 * down to its first WEB_URL match and, if CommonUtil accepts it, starts the target screen and
 * finishes. A rejection instead shows a dialog, and dismissing that dialog finishes the activity.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonUtil;
import com.evlario.old.LogUtil;
import com.evlario.old.R;
import com.evlario.old.manager.AccountManager;
import com.evlario.old.manager.UserSettingManager;
import com.evlario.old.ui.dialog.SharedAdapter;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Receives shared content and forwards a found web URL to share target selection.
 */
public class SharedActivity extends BaseActivity {
	
	@InjectView(id = R.id.list_view)
	ListView mListView;
	@InjectView(id = R.id.tv_content)
	TextView mTvContent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		initView();
		initData();
	}

	private void initView() {

	}

	private void initData() {

		// With no current user id, nothing is shared; the dialog's dismissal closes the activity.
		if (TextUtils.isEmpty(AccountManager.getInstance().getCurrentUserId())) {
			showErrorDialog(getString(R.string.tip_user_not_login));
			return;
		}
		
		// A null right list means rights are not loaded yet. A load is requested and processing
		// goes on without the right check, which only runs when a list is present.
		if( AccountManager.getInstance().getRightList() == null){
			UserSettingManager.getInstance().getUserRight();
		} else if (!UserSettingManager.getInstance().checkHasRight(
				"R000018")) {
			showErrorDialog(getString(R.string.tip_have_no_shared_permission));
			return;
		}
		
		try {

			Intent intent = getIntent();
			String action = intent.getAction();
			String type = intent.getType();

			// Any other action, or a null type, falls through with no dialog, so the activity
			// stays open on its layout.
			if (Intent.ACTION_SEND.equals(action) && type != null) {
				if ("text/plain".equals(type)) { // Handle share text

					handleSendText(intent);

				} else if (type.startsWith("image/")) { // Handle share image

					// For images, only the text of the first clip item is read; the image stream
					// is not used on this path.
					ClipData clip = intent.getClipData();
					if (clip != null && clip.getItemCount() > 0
							&& !TextUtils.isEmpty(clip.getItemAt(0).getText())) {
						CharSequence text = clip.getItemAt(0).getText();
						parseSharedText(text.toString());
					} else {
						showErrorDialog(getString(R.string.generate_input_is_not_url));
					}

				}
			} else if (Intent.ACTION_SEND_MULTIPLE.equals(action)
					&& type != null) {
				// A multiple send whose type is not an image is ignored without a dialog.
				if (type.startsWith("image/")) {

					ClipData clip = intent.getClipData();
					if (clip != null && clip.getItemCount() > 0
							&& !TextUtils.isEmpty(clip.getItemAt(0).getText())) {
						CharSequence text = clip.getItemAt(0).getText();
						parseSharedText(text.toString());
					} else {
						showErrorDialog(getString(R.string.generate_input_is_not_url));
					}
				}
			}
		} catch (Exception e) {
			// An exception while reading the intent is only logged; no dialog is shown and the
			// activity is not finished.
			LogUtil.exception(e);
		}
	}

	/**
	 * Shows every EXTRA_STREAM URI of a multiple send in the list through SharedAdapter.
	 */
	private void handleSendMultipleImages(Intent intent) {
		mTvContent.setText("ACTION_SEND_MULTIPLE image");
		ArrayList<Uri> imageUris = intent
				.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
		setData(imageUris);

	}

	/**
	 * Wraps the single stream URI in a one-item list; a null URI leaves the list unchanged.
	 */
	private void handleSendImage(Intent intent) {
		mTvContent.setText("ACTION_SEND image");
		Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
		if (imageUri != null) {
			// Update UI to reflect image being shared
			List<Uri> imageUris = new ArrayList<Uri>();
			imageUris.add(imageUri);
			setData(imageUris);
		}

	}

	private void handleSendText(Intent intent) {
		// If the extra is present but null, parseSharedText sees empty text and shows the same
		// not-a-URL dialog.
		if (intent.hasExtra(Intent.EXTRA_TEXT)) {// TEXT
			String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
			parseSharedText(sharedText);
		} else {
			showErrorDialog(getString(R.string.generate_input_is_not_url));
			
		}
	}

	private void parseSharedText(String sharedText) {

		if (!TextUtils.isEmpty(sharedText)) {
			// When the text holds a URL among other words, only the matched URL is kept; with no
			// match, the whole text is tested as it is.
			Matcher matcher = Patterns.WEB_URL.matcher(sharedText);
			if (matcher.find()) {
				sharedText = matcher.group();
			}
			if (CommonUtil.isWebUrl(sharedText)) {
				Intent i = new Intent(mContext,
						SelectSharedTargetActivity.class);
				i.setData(Uri.parse(sharedText));
				mContext.startActivity(i);
				// Finishing after the start keeps Back from returning here, and the return skips
				// the error dialog below.
				finish();
				return;
			}
		}
		
		showErrorDialog(getString(R.string.generate_input_is_not_url));

	}

	private void setData(List<Uri> imageUris) {
		SharedAdapter adapter = new SharedAdapter(mContext, imageUris);
		mListView.setAdapter(adapter);
	}

	private void showErrorDialog(String msg) {
		// Dismissal by the button or any other way calls finish, so each error dialog ends the
		// share flow.
		new AlertDialog.Builder(mContext, R.style.MyAlertDialogStyle)
				.setMessage(msg)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						finish();
					}
				}).setNegativeButton(R.string.confirm, null).show();
	}
}
