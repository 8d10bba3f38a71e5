/*
 * RecyclerView adapter that shows the chosen share targets as a row of avatars, with names only
 * after setShowName(true). Tapping an avatar does not change the list. It reports onSelectIdRemove
 * to the CheckBoxListener, the same interface ChooseTargetAdapter uses, and the caller updates the
 * data. setData and setShowName do not notify, so the caller must refresh the adapter afterwards.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.comm.R;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.ui.common.groupimageview.AvatarView;
import com.evlario.old.utils.ui.EnableStateUtil;

import java.util.List;

public class SelectedTargetAdapter extends RecyclerView.Adapter<SelectedTargetAdapter.ViewHolder> {

    private Context mContext;
    private boolean mShowName;
    private List<SharedTargetInfo> mData;
    private ChooseTargetAdapter.CheckBoxListener mListener;

    public SelectedTargetAdapter(Context mContext, List<SharedTargetInfo> mData, ChooseTargetAdapter.CheckBoxListener listener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = listener;
        mShowName = false;
    }

    public void setShowName(boolean showName) {
        mShowName = showName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        // Inflated without a parent, so the layout params are set here: the width wraps the item
        // and the height fills the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_selected_target, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setBean(mData.get(position));
        // The bound item rides on the avatar's tag so the one shared click listener knows which
        // target was tapped.
        holder.imvHeader.setTag(R.id.tag_bean, mData.get(position));
        holder.imvHeader.setOnClickListener(mOnItemClickListener);
        // The name text is set only when names are shown; otherwise the view is hidden and keeps
        // its old text.
        EnableStateUtil.setViewVisible(holder.tvName, mShowName ? View.VISIBLE : View.GONE);
        if (mShowName) holder.tvName.setText(mData.get(position).name);
    }

    private View.OnClickListener mOnItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SharedTargetInfo item = (SharedTargetInfo) v.getTag(R.id.tag_bean);
            if (mListener != null)
                mListener.onSelectIdRemove(item);
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Replaces the list reference without copying it or notifying.
     */
    public void setData(List<SharedTargetInfo> data) {
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AvatarView imvHeader;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imvHeader = itemView.findViewById(R.id.imv_header);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        public void setBean(SharedTargetInfo targetInfo) {
            imvHeader.setTagEnabled(false);
            imvHeader.setTarget(targetInfo.targetId, targetInfo.targetType);
        }
    }
}
