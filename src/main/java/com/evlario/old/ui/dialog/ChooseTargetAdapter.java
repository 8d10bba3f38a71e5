/*
 * Binds share targets, users or groups, to rows with an avatar, name, title, department and
 * checkbox, and tracks which target ids are checked. Each bind fills the name, fetching it from
 * the group or user manager when it is missing, and then restores the checkbox from the selection
 * map. One change listener enforces a limit read from resources and reports each real change to a
 * CheckBoxListener, and tapping a row clicks its checkbox.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.PixelUtil;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.dbflow.dao.ConversationDao;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.manager.GroupManager;
import com.evlario.old.manager.UserInfoManager;
import com.evlario.old.ui.common.groupimageview.AvatarView;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChooseTargetAdapter extends MyBaseAdapter<SharedTargetInfo> {

    /**
     * Static, so every instance shares one map from checked target id to true, and each
     * constructor call replaces it with a new empty map. Unchecked ids are removed rather than
     * stored as false.
     */
    private static HashMap<String, Boolean> mSelectMap;
    private CheckBoxListener mListener;
    /**
     * Upper bound on checked targets, read once from the integer resource
     * max_message_shared_target_count.
     */
    private int mMaxCount;

    public ChooseTargetAdapter(Context mContext, List<SharedTargetInfo> mData) {
        super(mContext, mData);
        mSelectMap = new HashMap<>();
        mMaxCount = mContext.getResources().getInteger(R.integer.max_message_shared_target_count);
    }

    public void setCheckBoxListener(CheckBoxListener listener) {
        this.mListener = listener;
    }

    /**
     * Empties the selection without calling the CheckBoxListener, and the refresh rebinds rows so
     * every checkbox shows unchecked.
     */
    public void clearAllChecked() {
        mSelectMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Unchecks one id. A refresh happens only when the id was in the map, and no CheckBoxListener
     * callback fires.
     */
    public void removeSelectedId(String id) {
        if (mSelectMap != null && mSelectMap.containsKey(id)) {
            if (mSelectMap.remove(id))
                notifyDataSetChanged();
        }
    }

    @Override
    public int getItemResource(int position) {
        return R.layout.list_item_select_contact;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ChooseTargetAdapter.this.bindData(position, convertView, holder);
        // Each row is forced to 55dp tall, converted to pixels by PixelUtil, and the row click is
        // routed to its checkbox.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(55.0F));
        convertView.setLayoutParams(params);
        convertView.setOnClickListener(mOnClickListener);
        return convertView;
    }

    private void bindData(int position, View convertItem, ViewHolder viewHolder) {
        AvatarView header = viewHolder.getView(R.id.avatar_view);
        header.setTarget(getItem(position).targetId,
                getItem(position).targetType);
        TextView tvName = viewHolder.getView(R.id.tv_english_name);
        TextView tvTitle = viewHolder.getView(R.id.tv_english_title);
        TextView tvDepartment = viewHolder.getView(R.id.tv_department);
        switch (getItem(position).targetType) {
            case 1: // 用户
                tvTitle.setVisibility(View.VISIBLE);
                tvDepartment.setVisibility(View.VISIBLE);
                break;
            case 2: // 群组
                tvTitle.setVisibility(View.GONE);
                tvDepartment.setVisibility(View.GONE);
                break;
        }
        checkName(getItem(position), tvName, tvTitle, tvDepartment);
        setCheckedState(position, convertItem, viewHolder);
    }

    private void setCheckedState(int position, View convertItem, ViewHolder viewHolder) {
        CheckBox cbCheck = viewHolder.getView(R.id.checkBox);
        cbCheck.setVisibility(View.VISIBLE);
        Boolean isSelect = mSelectMap.get(getItem(position).targetId);
        if (isSelect == null)
            isSelect = false;
        // Position and item are stored on the checkbox so the shared change listener can tell
        // which target it belongs to.
        cbCheck.setTag(R.id.tag_position, position);
        cbCheck.setTag(R.id.tag_bean, getItem(position));
        // The listener left on the recycled view is cleared before setChecked, so restoring the
        // state from the map fires no change event; it is attached again afterwards.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(isSelect);
        cbCheck.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * A group with no name or the default name asks GroupManager for its info, any other target
     * with no name asks UserInfoManager, and anything else shows the stored fields at once. Every
     * path first writes the target id into the name view's tag_bean tag, which the async callbacks
     * compare against to detect a recycled row.
     */
    private void checkName(final SharedTargetInfo item, final TextView tvName,
                           final TextView tvTitle, final TextView tvDepartment) {
        // targetType 2 is a group; unnamed groups carry the default name "群聊"
        if (item.targetType == 2 &&
                (TextUtils.isEmpty(item.name) || TextUtils.equals("群聊", item.name))) {
            // Final step for a group name: it moves to the main thread, draws and caches the name,
            // then stores it for the conversation.
            CommonLoadingListener<String> listener = new CommonLoadingListener<String>() {
                @Override
                public void onResponse(String name) {
                    Observable.just(name)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(str -> {
                                // The tag holds the target id written when this row was bound, so
                                // the name is drawn only while the row still shows this target.
                                if (TextUtils.equals((String) tvName.getTag(R.id.tag_bean), item.targetId)) {
                                    showTargetName(tvName, str);
                                    item.name = str;
                                }
                                // Runs even when the row has moved on to another target, so the
                                // conversation record still gets the resolved name.
                                ConversationDao.getInst().updateName(item.targetId, str);
                            }, CommonUtil.ACTION_EXCEPTION);
                }
            };
            tvName.setTag(R.id.tag_bean, item.targetId);
            // When the item already has a real name, the group info's GroupName is used directly;
            // otherwise formatGroupNameOnce builds a name and reports it to the listener.
            GroupManager.getInstance().getGroupInfo(item.targetId,
                    new CommonLoadingListener<GroupInfo>() {
                        @Override
                        public void onResponse(GroupInfo groupInfo) {
                            if (!TextUtils.isEmpty(item.name) && !TextUtils.equals("群聊", item.name))
                                listener.onResponse(groupInfo.GroupName);
                            else
                                GroupManager.getInstance().formatGroupNameOnce(groupInfo, listener);
                        }
                    });
        } else if (item.targetType != 2 && TextUtils.isEmpty(item.name)) {
            tvName.setTag(R.id.tag_bean, item.targetId);
            if (!TextUtils.isEmpty(item.name)) {
                showTargetName(tvName, item.name);
                tvTitle.setText(item.title);
                tvDepartment.setText(item.department);
            } else {
                // The item and views are updated only if the fetched name or title differs from
                // the item's and the row's tag still holds this target id. An unchanged result
                // leaves the row as bound.
                UserInfoManager.getInstance().getUserInfo(item.targetId,
                        new CommonLoadingListener<UserInfo>() {
                            @Override
                            public void onResponse(UserInfo info) {
                                if (!TextUtils.equals(item.name, info.Name) ||
                                        !TextUtils.equals(item.title, info.Title)) {
                                    if (!TextUtils.equals((String) tvName.getTag(R.id.tag_bean), item.targetId))
                                        return;
                                    item.name = info.Name;
                                    item.title = info.EnglishTitle;
                                    item.department = info.Department;
                                    showTargetName(tvName, info.Name);
                                    tvTitle.setText(info.Title);
                                    tvDepartment.setText(info.Department);
                                }
                            }
                        });
            }
        } else {
            tvName.setTag(R.id.tag_bean, item.targetId);
            showTargetName(tvName, item.name);
            tvTitle.setText(item.title);
            tvDepartment.setText(item.department);
        }
    }

    /**
     * Hook for subclasses to change how a name is drawn; the search adapter overrides it to format
     * the name with its search key.
     */
    public void showTargetName(TextView tvName, String name) {
        tvName.setText(name);
    }

    /**
     * Shared by all checkboxes; the target comes from the tag set in setCheckedState.
     */
    private CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener
            = (buttonView, isChecked) -> {
        if (!buttonView.isEnabled()) return;

        // At the limit a new check is undone at once. For example, with a limit of 3 and three ids
        // selected, checking a fourth calls setChecked(false). That re-enters this listener with
        // isChecked false, the id has no map entry, so isSelect equals isChecked and nothing else
        // happens.
        if (mSelectMap.size() == mMaxCount && isChecked) {
            buttonView.setChecked(false);
            ToastUtil.show(R.string.tip_shared_max_target);
            return;
        }
        SharedTargetInfo item = (SharedTargetInfo) buttonView.getTag(R.id.tag_bean);
        Boolean isSelect = mSelectMap.get(item.targetId);
        if (isSelect == null) isSelect = false;
        // Comparing with the map skips events that match what is already stored, so the
        // CheckBoxListener hears each real add or remove once.
        if (isSelect != isChecked) {
            if (isChecked)
                mSelectMap.put(item.targetId, true);
            else
                mSelectMap.remove(item.targetId);
            if (mListener != null) {
                if (isChecked)
                    mListener.onSelectIdAdd(item);
                else
                    mListener.onSelectIdRemove(item);
            }
        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // performClick toggles the checkbox, so a row tap goes through the same change
            // listener and limit check as a direct tap.
            v.findViewById(R.id.checkBox).performClick();
        }
    };


    public interface CheckBoxListener {
        void onSelectIdAdd(SharedTargetInfo info);

        void onSelectIdRemove(SharedTargetInfo info);
    }
}
