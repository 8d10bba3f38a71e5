/*
 * Shows the picked users as avatars with their names hidden, and reports a tap on one as
 * onSelectIdRemove on the shared CheckBoxListener. It does not remove the user itself. The caller
 * owns the list: setData swaps it without notifying, so the caller must call a notify method
 * afterward for the strip to update.
 */
package com.evlario.tutorchat.phone.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlario.comm.R;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.ui.common.groupimageview.AvatarView;
import com.evlario.tutorchat.phone.adapter.ContactsSortAdapter;

import java.util.List;

/**
 * The strip of picked contacts; tapping one takes it out of the selection.
 */
public class SelectedRecipientsRecyclerAdapter extends RecyclerView.Adapter<SelectedRecipientsRecyclerAdapter.ViewHolder> {

    private final Context mContext;
    private List<UserInfo> mData;
    private final ContactsSortAdapter.CheckBoxListener mListener;

    public SelectedRecipientsRecyclerAdapter(Context context, List<UserInfo> data, ContactsSortAdapter.CheckBoxListener listener) {
        mContext = context;
        // The list may be null; getItemCount then reports 0.
        mData = data;
        mListener = listener;
    }

    public void setData(List<UserInfo> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_item_selected_target, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Bound again on each bind, so a recycled holder shows and reports the user at its current
        // position.
        final UserInfo userInfo = mData.get(position);
        holder.imvHeader.setTagEnabled(false);
        holder.imvHeader.setTarget(userInfo.UserID, 1);
        holder.tvName.setVisibility(View.GONE);
        // The click listener captures this bind's user, so a tap reports the user the row shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing.
                if (mListener != null) {
                    mListener.onSelectIdRemove(userInfo.UserID);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the two looked-up views, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AvatarView imvHeader;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            imvHeader = itemView.findViewById(R.id.imv_header);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
