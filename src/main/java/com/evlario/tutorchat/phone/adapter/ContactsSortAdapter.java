/*
 * Backs a contact list with section headers. Each PinnedSectionItem is either a SECTION header
 * showing its letter or an ITEM holding a contact, and its type also serves as the view type.
 * Checked ids live in mSelectedIds, which the constructor seeds and which getView uses to rebuild
 * each checkbox. onCheckChanged keeps the set and the listener in step and refuses a check beyond
 * mMaxCount. getPositionForSection and getSectionForPosition map between letters and list
 * positions.
 */
package com.evlario.tutorchat.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evlario.comm.R;
import com.evlario.old.ToastUtil;
import com.evlario.old.domain.beans.UserInfoVo;
import com.evlario.old.domain.beans.pinned.PinnedSectionItem;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.ui.common.groupimageview.AvatarView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The A-Z contact list with a letter header per section; each contact can be checked, up to the
 * maximum count, and checks are reported to the listener by user id.
 */
public class ContactsSortAdapter extends BaseAdapter {

    /** Told when a contact is checked or unchecked. */
    public interface CheckBoxListener {
        void onSelectIdAdd(String id);

        void onSelectIdRemove(String id);
    }

    private final Context mContext;
    private List<PinnedSectionItem<UserInfoVo>> mData;
    /**
     * Stores ids rather than positions, so checks survive setData and row recycling; a duplicate
     * id is stored once.
     */
    private final Set<String> mSelectedIds = new HashSet<>();
    private CheckBoxListener mListener;
    /**
     * No limit unless setMaxCount lowers it; with 0, every check is refused.
     */
    private int mMaxCount = Integer.MAX_VALUE;

    public ContactsSortAdapter(Context context, List<PinnedSectionItem<UserInfoVo>> data, List<String> selectedIds) {
        mContext = context;
        // A null list becomes an empty one, so getCount and the lookups never meet null.
        mData = data == null ? new ArrayList<PinnedSectionItem<UserInfoVo>>() : data;
        if (selectedIds != null) {
            mSelectedIds.addAll(selectedIds);
        }
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public void setCheckBoxListener(CheckBoxListener listener) {
        mListener = listener;
    }

    public void setData(List<PinnedSectionItem<UserInfoVo>> data) {
        mData = data == null ? new ArrayList<PinnedSectionItem<UserInfoVo>>() : data;
        notifyDataSetChanged();
    }

    /**
     * Redraws only when the id was checked. The listener is not told about this removal.
     */
    public void removeSelectedId(String id) {
        if (mSelectedIds.remove(id)) {
            notifyDataSetChanged();
        }
    }

    /** The position of the header of the letter's section, or -1 when no contact has it. */
    public int getPositionForSection(char section) {
        // A linear search that returns the first position whose section string starts with the
        // letter.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).section.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /** The letter (as a char value) of the section the position lies in. */
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            return -1;
        }
        // The char is widened to int: a section "B" gives 66.
        return mData.get(position).section.charAt(0);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public PinnedSectionItem<UserInfoVo> getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, so a recycled header is never handed to a contact row. getItemViewType
        // returns the item's type, which must therefore be 0 or 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).type;
    }

    @Override
    public boolean isEnabled(int position) {
        return mData.get(position).type == PinnedSectionItem.ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PinnedSectionItem<UserInfoVo> item = mData.get(position);
        if (item.type == PinnedSectionItem.SECTION) {
            // convertView comes from the same view type, so a recycled view already has the header
            // layout.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_contacts_section, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_section)).setText(item.section);
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_select_contact, parent, false);
        }
        final UserInfo user = item.data.userInfo;
        ((AvatarView) convertView.findViewById(R.id.avatar_view)).setTarget(user.UserID, 1);
        ((TextView) convertView.findViewById(R.id.tv_english_name)).setText(user.Name);
        ((TextView) convertView.findViewById(R.id.tv_english_title)).setText(user.EnglishTitle);
        ((TextView) convertView.findViewById(R.id.tv_department)).setText(user.Department);
        final CheckBox checkBox = convertView.findViewById(R.id.checkBox);
        // The old listener is removed first. Otherwise setChecked on a recycled row would call
        // onCheckChanged for the contact the row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mSelectedIds.contains(user.UserID));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(checkBox, user.UserID, isChecked));
        // A tap anywhere on the row toggles the box, which goes through the same check path.
        convertView.setOnClickListener(v -> checkBox.toggle());
        return convertView;
    }

    private void onCheckChanged(CheckBox checkBox, String userId, boolean isChecked) {
        if (isChecked) {
            // At the limit the box is unchecked again. That second change finds the id absent from
            // the set, so remove returns false and the listener is not told.
            if (mSelectedIds.size() >= mMaxCount) {
                checkBox.setChecked(false);
                ToastUtil.show(R.string.tip_shared_max_target);
                return;
            }
            // add returns false for an id already in the set, so the listener hears each id only
            // once per check.
            if (mSelectedIds.add(userId) && mListener != null) {
                mListener.onSelectIdAdd(userId);
            }
        } else if (mSelectedIds.remove(userId) && mListener != null) {
            mListener.onSelectIdRemove(userId);
        }
    }
}
