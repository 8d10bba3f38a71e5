/*
 * Dialog that asks for a web link, typed or pasted from the clipboard, and hands it to a
 * SharedMessageDialog addressed to the target given at construction. The chainable setters write
 * into views built by getDefaultView, so they must be called after that method has run, and each
 * returns the dialog for further calls.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.CommonUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.utils.AppUtils;
import com.evlario.old.utils.ui.EnableStateUtil;

public class CreateSharedDialog extends BaseDialog {

    private TextView mTvTitle;
    private TextView mTvCancel;
    private TextView mTvConfirm;

    private EditText mEdtInput;
    private TextView mTvPaste;

    /**
     * Installed on the cancel button when the view is built, so a listener passed to cancel()
     * later still takes effect.
     */
    private DialogListenerWrapper mOnCancelListener;
    private String mTargetId;
    private int mTargetType;

    public CreateSharedDialog(Context context, int targetType, String targetId) {
        super(context);
        mTargetType = targetType;
        mTargetId = targetId;
    }

    @Override
    protected View getDefaultView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_shared_message, null);
        mTvTitle = view.findViewById(R.id.tv_dialog_title);
        mTvCancel = view.findViewById(R.id.tv_dialog_cancel);
        mTvConfirm = view.findViewById(R.id.tv_dialog_ok);
        mEdtInput = view.findViewById(R.id.edt_input);
        mTvPaste = view.findViewById(R.id.tv_paste);

        mOnCancelListener = new DialogListenerWrapper();
        mTvCancel.setOnClickListener(mOnCancelListener);
        mTvConfirm.setOnClickListener(v -> {
            // Input is trimmed before the URL check. If the check fails, a toast is shown and this
            // dialog stays open; otherwise the share dialog is shown and this one is dismissed.
            String inputStr = mEdtInput.getText().toString().trim();
            if (CommonUtil.isWebUrl(inputStr)) {
                new SharedMessageDialog(getContext()).sharedFromChat(
                        new SharedTargetInfo(mTargetType, mTargetId), inputStr)
                        .confirmText(getContext().getString(R.string.send_shared_url_message)).show();
                dismiss();
            } else {
                ToastUtil.show(R.string.generate_input_is_not_url);
            }
        });
        mTvPaste.setOnClickListener(v -> {
            String text = AppUtils.getClipboardText();
            if (!TextUtils.isEmpty(text)) {
                mEdtInput.setText(text);
                // Moves the cursor to the end of the pasted text; an empty clipboard leaves the
                // field unchanged.
                mEdtInput.setSelection(text.length());
            }
        });
        EnableStateUtil.proxy(mTvConfirm, mEdtInput);
        return view;
    }

    public CreateSharedDialog title(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CreateSharedDialog cancelText(String text) {
        mTvCancel.setText(text);
        return this;
    }

    public CreateSharedDialog confirmText(String text) {
        mTvConfirm.setText(text);
        return this;
    }

    /**
     * Sets the caller's cancel action on the wrapper rather than on the button itself.
     */
    public CreateSharedDialog cancel(View.OnClickListener listener) {
        mOnCancelListener.setOnClickListener(listener);
        return this;
    }
}
