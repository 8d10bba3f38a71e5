/*
 * Fills each service-account row with the account's avatar, name, time, description, unread count
 * and a top divider. The name is passed through SearchUtil.formatSearchStr with the current key.
 * The time is looked up from ServiceAccountManager by account id rather than read from the model.
 * setFilterKey only stores the key, so rows pick it up on their next bind. setData and
 * clearAddData swap in the caller's list and notify the view.
 */
package com.evlario.tutorchat.phone.adapter.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.evlario.old.R;
import com.evlario.old.manager.ServiceAccountManager;
import com.evlario.old.service.ServiceAccountModel;
import com.evlario.old.ui.common.groupimageview.AvatarView;
import com.evlario.old.ui.dialog.MyBaseAdapter;
import com.evlario.old.ui.dialog.ViewHolder;
import com.evlario.old.utils.message.ConversationUtil;
import com.evlario.old.utils.message.SearchUtil;

import java.util.List;

public class ServiceAccountListAdapter extends MyBaseAdapter<ServiceAccountModel> {

    /**
     * Key handed to SearchUtil on every bind; it stays null until setFilterKey is called.
     */
    private String mSearchKey;

    public ServiceAccountListAdapter(Context context, List<ServiceAccountModel> data) {
        super(context, data);
    }

    /**
     * Sends no notify, so rows already on screen keep their old text until the list refreshes.
     */
    public void setFilterKey(String searchKey) {
        this.mSearchKey = searchKey;
    }

    @Override
    public void setData(List<ServiceAccountModel> data) {
        // Keeps the caller's list object itself, so later changes the caller makes to it show up
        // here.
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the old list in place and notifies, then swaps in the new list and notifies again.
     * mData must be non-null here. Anyone else holding the old list sees it emptied.
     */
    public void clearAddData(List<ServiceAccountModel> data) {
        mData.clear();
        notifyDataSetChanged();

        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public View getItemView(final int position, View convertView, ViewHolder holder) {
        // Forces full width and wrap-content height on every row, replacing whatever params a
        // recycled view carried.
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        bindData(position, convertView, holder);
        return convertView;
    }

    private void bindData(int position, View convertView, ViewHolder holder) {
        AvatarView avatar = (AvatarView) holder.getView(R.id.avatar_view);
        ServiceAccountModel account = (ServiceAccountModel) getItem(position);
        avatar.setAvatar(account.ImageUrl, R.drawable.chat_service_number);

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(SearchUtil.formatSearchStr(mSearchKey, account.Name));

        TextView tvBrief = (TextView) holder.getView(R.id.tv_description);
        TextView tvTime = (TextView) holder.getView(R.id.tvTime);

        String time = ServiceAccountManager.getInstance().getServiceAccountTime(account.ServiceAccountId);
        tvTime.setText(time);

        // An empty or null description hides the view (GONE) so the row collapses. Both branches
        // set visibility, because a recycled row may still be hidden from an earlier bind.
        String lastMessage = account.Description;
        if (TextUtils.isEmpty(lastMessage)) {
            tvBrief.setVisibility(View.GONE);
        } else {
            tvBrief.setVisibility(View.VISIBLE);
            tvBrief.setText(account.Description);
        }

        TextView messageCount = (TextView) holder.getView(R.id.unreadCount);
        ConversationUtil.setUnreadCountAndBg(messageCount, account.unread);

        View vTop = holder.getView(R.id.vTop);
        // Only position 0 shows vTop. The else branch resets recycled views that were shown at
        // position 0.
        if (position == 0) {
            vTop.setVisibility(View.VISIBLE);
        } else {
            vTop.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemResource(int position) {
        // The same layout is used for every position.
        return R.layout.list_item_service_account;
    }

}
