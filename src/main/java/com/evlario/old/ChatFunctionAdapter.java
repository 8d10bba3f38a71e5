/*
 * RecyclerView adapter that shows ChatFunction entries as icon-and-name rows and reports taps on
 * them to a single listener. Each bound row carries its bean as a view tag, and one shared click
 * listener reads that tag back. A tap therefore resolves to whatever item the row currently shows.
 */
package com.evlario.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.domain.beans.chat.ChatFunction;

import java.util.List;

public class ChatFunctionAdapter extends RecyclerView.Adapter<ChatFunctionAdapter.ViewHolder> {

	private Context mContext;
	private List<ChatFunction> mData;

	private OnChatFuncClickListener mChatFuncClickListener;

	public ChatFunctionAdapter(Context context, List<ChatFunction> data, OnChatFuncClickListener listener) {
		this.mContext = context;
		this.mData = data;
		this.mChatFuncClickListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the row root's XML layout params are not applied.
		View view = LayoutInflater.from(mContext).inflate(com.evlario.comm.R.layout.recycler_chat_func_item, null);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.setBean(mData.get(position));
		// Rows are recycled, so the tag is reset on every bind to keep clicks pointing at the
		// current item.
		holder.itemView.setTag(com.evlario.comm.R.id.tag_bean, mData.get(position));
		holder.itemView.setOnClickListener(mOnItemClickListener);
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows.
		return mData == null ? 0 : mData.size();
	}

	private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no listener set, taps are ignored.
			if (mChatFuncClickListener != null) {
				ChatFunction bean = (ChatFunction) v.getTag(com.evlario.comm.R.id.tag_bean);
				mChatFuncClickListener.onChatFuncClick(bean);
			}
		}
	};

	public static class ViewHolder extends RecyclerView.ViewHolder {

		ImageView mImvIcon;
		TextView mTvName;

		public ViewHolder(View itemView) {
			super(itemView);
			mImvIcon = (ImageView) itemView.findViewById(com.evlario.comm.R.id.imv_icon);
			mTvName = (TextView) itemView.findViewById(com.evlario.comm.R.id.tv_name);
		}

		public void setBean(ChatFunction bean) {
			mImvIcon.setImageResource(bean.iconResId);
			mTvName.setText(bean.text);
		}
	}

	public interface OnChatFuncClickListener {
		public void onChatFuncClick(ChatFunction bean);
	}
}
