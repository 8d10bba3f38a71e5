/*
 * Wraps an Android Dialog that uses the stand_dialog style and has no title; a subclass supplies
 * its content through getDefaultView. show and dismiss pass straight to that dialog.
 * DialogListenerWrapper lets a button close the dialog before it runs its own action.
 */
package com.evlario.old.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.evlario.comm.R;

/**
 * Base of the old centred dialogs: the subclass builds its content in getDefaultView, which runs
 * in the constructor, so its builder methods can touch the views at once.
 */
public abstract class BaseDialog {

    private final Context mContext;
    private final Dialog mDialog;

    public BaseDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.stand_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getDefaultView runs inside this constructor, before the subclass's field initializers.
        // It must build from the context alone and not rely on subclass fields.
        mDialog.setContentView(getDefaultView(context));
    }

    protected abstract View getDefaultView(Context context);

    public Context getContext() {
        return mContext;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * A button's click listener that closes the dialog and then runs the listener set on it, which
     * can be set or swapped after the button got the wrapper.
     */
    protected class DialogListenerWrapper implements View.OnClickListener {
        private View.OnClickListener mListener;

        public void setOnClickListener(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            dismiss();
            if (mListener != null) {
                mListener.onClick(v);
            }
        }
    }
}
