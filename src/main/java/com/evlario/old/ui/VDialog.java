/*
 * Builds and shows the app's modal dialogs: a standard text dialog with a left and right button or
 * one center button, a download prompt, an image popup, a button-less alert and an award popup.
 * Every builder starts from getDialog, which applies the stand_dialog style and a full-width,
 * wrap-content size, and turns off cancelling by outside touch and by the back key. Each builder
 * then sets center gravity and passes the dialog to show. The public showStandDialog and
 * showStandDialogCentenBtn overloads only fill defaults into the one private showStandDialog, so
 * its argument order is the contract they all share.
 */
package com.evlario.old.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlario.comm.R;

/**
 * 自定义dialog的一些类型
 *
 */
public class VDialog {

    /**
     * Award type codes compared against the awardType argument of showAwardDialog; callers must
     * pass these string values, not the constant names.
     */
    public static final String TYPE_AWARD_AMAZON_50 = "SecondPrise";
    public static final String TYPE_AWARD_AMAZON_25 = "ThirdPrise";
    public static final String TYPE_AWARD_WATCH = "FirstPrise";

    /*********************** 标准样式dialog封装 ******************************/
    public static Dialog getDialog(Activity act, int layoutResId) {
        // The caller must show the returned dialog; with both cancel paths off, it closes only
        // when code calls dismiss, such as a button handler below.
        Dialog dialog = new Dialog(act, R.style.stand_dialog);
        dialog.setContentView(layoutResId);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置尺寸
        dialog.setCanceledOnTouchOutside(false); // 不点击空白处关闭dialog
        dialog.setCancelable(false); // 不点击返回键关闭dialog
        return dialog;
    }

    /**
     * Shows the dialog only if it is not already showing, so a second call does not show it again;
     * a null dialog is ignored, and any exception from show is caught and dropped.
     */
    public static void show(Dialog d) {
        try {
            if (d != null && !d.isShowing()) {
                d.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * One center button with the layout's default label, isCancel true and no callback, so tapping
     * it just closes the dialog.
     */
    public static void showStandDialogCentenBtn(Activity act, String text) {
        showStandDialog(act, null, text, null, -1, null, -1, true, true, null, null, null, null);
    }

    public static void showStandDialogCentenBtn(Activity act, boolean isCancel, String text, String centerStr, OnClickListener cb) {
        showStandDialog(act, null, text, null, -1, null, -1, true, isCancel, centerStr, cb, null, null);
    }

    /**
     * Same as the overload above but with isCancel false: the center button runs cb and leaves the
     * dialog open.
     */
    public static void showStandDialogCentenBtn(Activity act, String text, String centerStr, OnClickListener cb) {
        showStandDialog(act, null, text, null, -1, null, -1, true, false, centerStr, cb, null, null);
    }

    /**
     * Two buttons with the layout's default labels; only the right button has a callback, and the
     * left one just closes.
     */
    public static void showStandDialog(Activity act, String text, OnClickListener cb) {
        showStandDialog(act, null, text, null, -1, null, -1, false, true, null, null, null, cb);
    }

    /**
     * Keeps the default left label but relabels the right button, with a callback for each.
     */
    public static void showRightClickDialog(Activity act, String text, String rightStr, OnClickListener leftCb, OnClickListener cb) {
        showStandDialog(act, null, text, null, -1, rightStr, -1, false, true, null, null, leftCb, cb);
    }

    public static void showStandDialog(Activity act, String title, String text, OnClickListener cb) {
        showStandDialog(act, title, text, null, -1, null, -1, false, true, null, null, null, cb);
    }

    public static void showStandDialog(Activity act, String text, String leftStr, String rightStr, OnClickListener cb) {
        showStandDialog(act, null, text, leftStr, -1, rightStr, -1, false, true, null, null, null, cb);
    }

    /**
     * A color of -1 keeps the layout's text color, and every public caller passes -1. isCenter
     * swaps the left and right pair for one center button. isCancel only decides whether that
     * center button dismisses, since getDialog always disables the back key and outside touch.
     */
    private static void showStandDialog(final Activity act, String title, String text, String leftStr, int leftColor, String rightStr, int rightColor, boolean isCenter, boolean isCancel,
                                        String centerStr, final OnClickListener centerCb, final OnClickListener leftCb, final OnClickListener cb) {
        final Dialog dialog = getDialog(act, R.layout.dialog_standard);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.dlg_title)).setText(title);
        }
        // The content view is made visible only when there is non-empty text to put in it.
        if (!TextUtils.isEmpty(text)) {
            TextView contentTv = (TextView) dialog.findViewById(R.id.dlg_content);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(text);
        }
        TextView leftBtn = (TextView) dialog.findViewById(R.id.dlg_left);
        if (leftColor > -1)
            leftBtn.setTextColor(leftColor);
        if (leftStr != null)
            leftBtn.setText(leftStr);

        TextView btn = (TextView) dialog.findViewById(R.id.dlg_right);
        if (rightColor > -1)
            btn.setTextColor(rightColor);
        if (rightStr != null)
            btn.setText(rightStr);

        // Both side buttons dismiss before calling back, so the dialog is already closing when the
        // callback runs.
        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (leftCb != null)
                    leftCb.onClick(v);
            }
        });

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cb != null)
                    cb.onClick(v);
            }
        });

        // Center mode hides both side buttons; the listeners set above stay attached, but a GONE
        // view cannot be tapped.
        if (isCenter) {
            TextView centerBtn = (TextView) dialog.findViewById(R.id.dlg_center);
            if (centerStr != null) {
                centerBtn.setText(centerStr);
            }
            leftBtn.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            centerBtn.setVisibility(View.VISIBLE);

            centerBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With isCancel false the dialog stays up after the tap, and the callback runs
                    // either way.
                    if (isCancel) {
                        dialog.dismiss();
                    }
                    if (centerCb != null)
                        centerCb.onClick(v);
                }
            });
        }
        dialog.getWindow().setGravity(Gravity.CENTER);
        show(dialog);

    }

    /**
     * Unlike the standard dialog, neither button dismisses here: cb handles the left button, cb1
     * the right, and the dialog stays open after either tap. Only the close icon, shown when
     * isClose is true, dismisses it.
     */
    public static void showDownLoadDialog(Activity act, String titleStr,
                                          String text, String leftStr, String rightString, boolean isClose,
                                          OnClickListener cb, final OnClickListener cb1) {

        final Dialog dialog = getDialog(act, R.layout.dialog_download);

        if (isClose) {
            ImageView closeImg = (ImageView) dialog.findViewById(R.id.iv_close);
            closeImg.setVisibility(View.VISIBLE);
            closeImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (!TextUtils.isEmpty(titleStr)) {
            ((TextView) dialog.findViewById(R.id.dlg_title)).setText(titleStr);
        }
        if (!TextUtils.isEmpty(text)) {
            TextView contentTv = (TextView) dialog.findViewById(R.id.dlg_content);
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(text);
        }
        TextView leftBtn = (TextView) dialog.findViewById(R.id.dlg_left);
        if (leftStr != null)
            leftBtn.setText(leftStr);

        TextView btn = (TextView) dialog.findViewById(R.id.dlg_right);
        if (rightString != null)
            btn.setText(rightString);

        leftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb != null)
                    cb.onClick(v);
            }
        });

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb1 != null)
                    cb1.onClick(v);
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        show(dialog);

    }

    /**
     * Tapping the image runs cb first and then dismisses; the imvClosed view only dismisses.
     */
    public static void showImageViewDialog(Activity act, int resource, final OnClickListener cb) {
        final Dialog dialog = getDialog(act, R.layout.dialog_imageview);
        ImageView bigImg = (ImageView) dialog.findViewById(R.id.bigImg);
        bigImg.setImageResource(resource);
        bigImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb != null)
                    cb.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.imvClosed).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        show(dialog);
    }


    /**
     * Reuses the standard layout to show content alone: both buttons are hidden and no listener is
     * attached.
     */
    public static void showAlert(final Activity act, String content) {
        final Dialog dialog = getDialog(act, R.layout.dialog_standard);
        final TextView contentTv = (TextView) dialog.findViewById(R.id.dlg_content);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(content);

        TextView leftBtn = (TextView) dialog.findViewById(R.id.dlg_left);
        TextView btn = (TextView) dialog.findViewById(R.id.dlg_right);
        leftBtn.setVisibility(View.GONE);
        btn.setVisibility(View.GONE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        show(dialog);
    }


    /**
     * awardName fills the dialog_award_name string, and awardType selects the background and
     * description. For example, "ThirdPrise" equals TYPE_AWARD_AMAZON_25, so the description is
     * formatted with "25". A null or unmatched type leaves both as the layout has them; null does
     * no harm because equals is called on the constant. Close and share both dismiss and then call
     * the same cb, so cb can tell them apart only by the view it receives.
     */
    public static void showAwardDialog(Activity act, String awardType, String awardName, View.OnClickListener cb) {
        final Dialog dialog = getDialog(act, R.layout.dialog_award_share);
        ImageView awardBgImv = (ImageView) dialog.findViewById(R.id.iv_award_bg);
        TextView awardTitle = (TextView) dialog.findViewById(R.id.tv_name);
        awardTitle.setText(act.getString(R.string.dialog_award_name, awardName));
        if (TYPE_AWARD_AMAZON_25.equals(awardType)) {
            awardBgImv.setBackgroundResource(R.drawable.award_amazon_bg);
            TextView awardDesc = (TextView) dialog.findViewById(R.id.tv_award_desc);
            awardDesc.setText(act.getString(R.string.dialog_award_amazon_desc, "25"));
        } else if (TYPE_AWARD_AMAZON_50.equals(awardType)) {
            awardBgImv.setBackgroundResource(R.drawable.award_amazon_bg);
            TextView awardDesc = (TextView) dialog.findViewById(R.id.tv_award_desc);
            awardDesc.setText(act.getString(R.string.dialog_award_amazon_desc, "50"));
        } else if (TYPE_AWARD_WATCH.equals(awardType)) {
            awardBgImv.setBackgroundResource(R.drawable.award_iwatch_bg);
            TextView awardDesc = (TextView) dialog.findViewById(R.id.tv_award_desc);
            awardDesc.setText(act.getString(R.string.dialog_award_iwatch_desc));
        }
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cb != null)
                    cb.onClick(v);
            }
        });
        dialog.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (cb != null)
                    cb.onClick(v);
            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        show(dialog);
    }

}
