/*
 * Binds web menu items to grid cells, each showing an icon and a title. Every cell shares one
 * click listener, which reads the cell's item back from a view tag and passes it to the listener
 * given at construction.
 */
package com.evlario.old.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.comm.R;
import com.evlario.old.PixelUtil;
import com.evlario.old.domain.beans.common.web.WebMenu;

import java.util.List;

public class WebMenuAdapter extends RecyclerView.Adapter<WebMenuAdapter.ViewHolder> {

    private Context mContext;
    private List<WebMenu> mData;
    private CommonWebMenuPopupWindow.OnWebMenuClickListener mOnItemClickListener;

    public WebMenuAdapter(Context context, List<WebMenu> data, CommonWebMenuPopupWindow.OnWebMenuClickListener itemClickListener){
        mContext = context;
        mData = data;
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public WebMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cell is inflated without a parent, so its layout params are set by hand: full column
        // width and a fixed height of 121 dp turned into pixels.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recycler_web_menu_item, null);
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(121f)));
        return new WebMenuAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WebMenuAdapter.ViewHolder holder, int position) {
        holder.setBean(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid instead of throwing.
        return mData==null?0:mData.size();
    }

    /**
     * This is an inner, non-static class so that setBean can reach the adapter's shared click
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView mTvTitle;
        ImageView mIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mIcon = (ImageView)itemView.findViewById(R.id.imv_icon);
            mTvTitle = itemView.findViewById(R.id.tv_title);
        }

        public void setBean(WebMenu bean){
            mIcon.setImageResource(bean.iconResId);
            mTvTitle.setText(bean.title);
            // The item is stored on the view under R.id.tag_bean so the shared listener can find
            // which item was tapped. Rebinding a recycled cell replaces the tag with the new item.
            itemView.setTag(R.id.tag_bean, bean);
            itemView.setOnClickListener(mOnClickListener);
        }
    }
    /**
     * One listener serves all cells. It reads the item from the tapped view's tag and does nothing
     * when no item listener was supplied.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebMenu bean = (WebMenu)v.getTag(R.id.tag_bean);
            if(mOnItemClickListener != null){
                mOnItemClickListener.onMenuClick(bean);
            }
        }
    };
}
