/*
 * Adapts a list of language-name strings to rows of the shared setting_language layout, where the
 * base adapter supplies each row and its holder.
 */
package com.evlario.old;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.evlario.old.ui.dialog.MyBaseAdapter;
import com.evlario.old.ui.dialog.ViewHolder;

import java.util.List;

public class AppLocaleSettingAdapter extends MyBaseAdapter<String> {
    public AppLocaleSettingAdapter(Context mContext, List<String> mData) {
        super(mContext, mData);
    }

    @Override
    public int getItemResource(int position) {
        return com.evlario.comm.R.layout.list_item_setting_language;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        bindData(position, convertView,holder);
        return convertView;
    }


    /**
     * Only the text is set here; the CheckedTextView's checked state is left unchanged.
     */
    private void bindData(int i, View view, ViewHolder holder){
        CheckedTextView textView=holder.getView(android.R.id.text1);
        textView.setText(getItem(i));
    }
}
