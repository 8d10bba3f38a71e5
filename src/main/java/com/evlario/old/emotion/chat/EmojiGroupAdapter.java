/*
 * Shows a strip of emoji group tabs in a RecyclerView. The first tab uses a built-in drawable and
 * the others load their group image with Glide. The tab at mCurrentItem is drawn selected, and a
 * click reports the group and its index to the listener. setCurrentItem and setData rebind all
 * items so the selection and the list stay in step.
 */
package com.evlario.old.emotion.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.EmojiGroup;

import java.util.List;

public class EmojiGroupAdapter extends RecyclerView.Adapter<EmojiGroupAdapter.ViewHolder> {

    private Context mContext;
    private List<EmojiGroup> mData;
    /**
     * Index of the selected tab; it starts at 0, so the first tab is selected until setCurrentItem
     * says otherwise.
     */
    private int mCurrentItem;
    private IEmojiGroupClickListener mListener;

    public interface IEmojiGroupClickListener {
        void onGroupClick(EmojiGroup group, int itemIndex);
    }

    public EmojiGroupAdapter(Context context, List<EmojiGroup> data, IEmojiGroupClickListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    public void setData(List<EmojiGroup> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setCurrentItem(int itemIndex) {
        // Skips the full rebind when the index is unchanged.
        if (mCurrentItem != itemIndex) {
            mCurrentItem = itemIndex;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_emoji_group, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position 0 never loads from the network, but its EmojiGroup is still stored as the tag,
        // so the list must hold an entry at index 0 as well.
        if (i == 0) {
            viewHolder.mImv.setImageResource(R.drawable.emoji_00_0);
        } else {
            viewHolder.load(mData.get(i));
        }

        // Selection is reset on every bind, so a recycled holder drops the highlight of the tab it
        // showed before.
        viewHolder.itemView.setSelected(mCurrentItem == i);
        viewHolder.itemView.setTag(R.id.tag_bean, mData.get(i));
        viewHolder.itemView.setTag(R.id.tag_position, i);
        viewHolder.itemView.setOnClickListener(mOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Position and group are read from tags set in onBindViewHolder, so the index is the
            // one from the most recent bind.
            int position = (int) v.getTag(R.id.tag_position);
            EmojiGroup bean = (EmojiGroup) v.getTag(R.id.tag_bean);

            if (mListener != null) {
                mListener.onGroupClick(bean, position);
            }

        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImv;

        public ViewHolder(View itemView) {
            super(itemView);
            mImv = (ImageView) itemView.findViewById(R.id.imv_emoji_group);
        }

        public void load(EmojiGroup data) {
            String imageURL = "http://static.chatassets.example/ext/tutorchat/" + data.Url;
            Glide.with(mImv.getContext())
                    .asBitmap()
                    .load(imageURL)
                    .placeholder(R.drawable.ic_shared_logo)
                    .error(R.drawable.ic_shared_logo)
                    .into(mImv);
        }

    }

}
