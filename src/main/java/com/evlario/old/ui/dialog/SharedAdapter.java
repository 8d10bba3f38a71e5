/*
 * Shows a list of image Uris, one per row, loading each into the row's imv_pic view as a bitmap
 * with Glide using the adapter's context. The row view comes from the base adapter and is returned
 * unchanged.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;

import java.util.List;

public class SharedAdapter extends MyBaseAdapter<Uri> {
    public SharedAdapter(Context mContext, List<Uri> mData) {
        super(mContext, mData);
    }

    @Override
    public int getItemResource(int position) {
        return R.layout.list_item_shared;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView imvPic = holder.getView(R.id.imv_pic);
        Glide.with(mContext).asBitmap().load(getItem(position)).into(imvPic);
        return convertView;
    }

}
