/*
 * Text field that takes over the paste menu action, so clipboard text passes through
 * FaceConversionUtil's expression conversion before it is inserted; every other menu action gets
 * the default handling.
 */
package com.evlario.old;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evlario.old.utils.FaceConversionUtil;

public class MonitoringEditText extends EditText {
    private final Context mContext;

    public MonitoringEditText(Context context) {
        super(context);
        mContext = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            //俩种情况，这个粘贴的api版本和前面不一样，之前的api是android.text.ClipboardManager
            try {
                // API 11 and later use android.content.ClipboardManager, older versions only have
                // android.text.ClipboardManager, and both branches insert the converted text the
                // same way.
                if (Build.VERSION.SDK_INT >= 11) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    String str = clipboard.getText().toString();//剪切板的内容
                    getEditableText().insert(getSelectionStart(), FaceConversionUtil.getInstace().getExpressionString(getContext(), str, 21));
                } else {
                    android.text.ClipboardManager clip = (android.text.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); //得到粘贴板的管理器
                    String str = clip.getText().toString();//剪切板的内容

                    getEditableText().insert(getSelectionStart(), FaceConversionUtil.getInstace().getExpressionString(getContext(), str, 21));
                }
                // Returning true stops the default paste from inserting the raw text a second
                // time.
                return true;//粘贴已自行处理
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTextContextMenuItem(id);
    }

}
