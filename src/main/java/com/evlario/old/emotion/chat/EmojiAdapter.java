/*
 * Fills a grid of custom emojis: each cell shows the emoji's ShowName and an image that Glide
 * loads from a fixed base address plus the emoji's Url. A click hands the emoji to the
 * IEmojiClickListener given at construction.
 */
package com.evlario.old.emotion.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.ChatEmoji;
import com.evlario.old.emotion.AbsEmotionGroup;
import com.evlario.old.ui.dialog.MyBaseAdapter;
import com.evlario.old.ui.dialog.ViewHolder;

import java.util.List;

public class EmojiAdapter extends MyBaseAdapter<ChatEmoji> {

    private AbsEmotionGroup.IEmojiClickListener<ChatEmoji> mListener;

    public EmojiAdapter(Context context, List<ChatEmoji> data, AbsEmotionGroup.IEmojiClickListener<ChatEmoji> listener) {
        super(context, data);
        mListener = listener;
    }

    @Override
    public int getItemResource(int type) {
        // Every cell uses the same layout, whatever the type.
        return R.layout.grid_item_custom_emoji;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ChatEmoji data = getItem(position);
        bindData(data, holder);
        // One shared listener serves all cells; it learns which emoji was clicked from the view
        // tag, not from the position.
        convertView.setOnClickListener(mOnItemClickListener);
        return convertView;
    }

    private void bindData(ChatEmoji data, ViewHolder holder) {
        TextView nameTV = (TextView) holder.getView(R.id.tv_name);
        nameTV.setText(data.ShowName);

        ImageView iconIV = (ImageView) holder.getView(R.id.item_iv_face);
        // The same drawable covers both loading and failure, so a recycled cell shows it instead
        // of the previous emoji while the new image loads.
        String imageURL = "http://static.chatassets.example/ext/tutorchat/" + data.Url;
        Glide.with(mContext)
                .asBitmap()
                .load(imageURL)
                .placeholder(R.drawable.ic_shared_logo)
                .error(R.drawable.ic_shared_logo)
                .into(iconIV);
    }

    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ChatEmoji data = (ChatEmoji) v.getTag(R.id.tag_bean);
            // With a null listener, clicks are ignored.
            if (mListener != null) {
                mListener.onEmojiClick(data);
            }
        }

    };

}
