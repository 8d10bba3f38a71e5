/*
 * Lets the user pick phone contacts as recipients for a shared message or URL, then opens a share
 * dialog for them. An embedded SelectLocalContactsView lists the contacts fetched from
 * ContactsManager, and its checkbox callbacks reach this activity as user ids. Each added id is
 * resolved through UserInfoManager and stored in mSelectedUserInfoList. Every change redraws a
 * horizontal strip of chosen recipients and enables the confirm action only while the selection is
 * non-empty. Confirm converts the selection into share targets and, once the dialog confirms,
 * finishes with result code 32.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.R;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.migration.MigrateHelper;
import com.evlario.old.manager.ContactsManager;
import com.evlario.old.manager.UserInfoManager;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.ui.dialog.SharedMessageDialog;
import com.evlario.tutorchat.phone.adapter.ContactsSortAdapter;
import com.evlario.tutorchat.phone.adapter.search.FullyLinearLayoutManager;
import com.evlario.tutorchat.phone.adapter.search.SelectedRecipientsRecyclerAdapter;
import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalContactsActivity extends BaseActivity implements ContactsSortAdapter.CheckBoxListener {

    @InjectView(id = R.id.common_actionbar)
    private HeaderLayout mHeaderLayout;
    @InjectView(id = R.id.frame_content)
    FrameLayout mFrameContent;
    @InjectView(id = R.id.recycler_choose_contacts)
    RecyclerView mRecyclerSelected;
    @InjectExtra(key = "shared_message")
    private SharedMessageModel mSharedMessage;
    @InjectExtra(key = "shared_url")
    private String mSharedUrl;
    private SelectedRecipientsRecyclerAdapter mSelectedAdapter;
    private SelectLocalContactsView mSearchDataView;
    private TextView mTvMenuConfirm;
    private List<UserInfo> mSelectedUserInfoList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_local_contacts);
        initView();
        // Created before the listener is wired and data is requested, so any checkbox callback
        // finds the list ready.
        mSelectedUserInfoList = new ArrayList<>();
        mSearchDataView = new SelectLocalContactsView(this);
        // Must come before loadData: the view hands this listener to its adapter only when that
        // adapter is first built, so a listener set afterwards would not reach it.
        mSearchDataView.setOnSelectedContactsChangeListener(this);
        mFrameContent.addView(mSearchDataView);
        loadData();
        mRecyclerSelected.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void loadData() {
        ContactsManager.getInstance().getMyContacts(new CommonLoadingListener<List<UserInfo>>() {
            @Override
            public void onResponse(List<UserInfo> userInfoList) {
                mSearchDataView.setData(userInfoList);
            }
        });
    }

    private void initView() {
        mHeaderLayout.title(getString(R.string.select_contacts_people)).autoCancel(this);
        mTvMenuConfirm = mHeaderLayout.addRightText(getString(R.string.title_activity_sure), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedToTarget();
            }
        });
        // Starts disabled because nothing is selected yet; onSelectedListChanged re-enables it.
        mTvMenuConfirm.setEnabled(false);
    }

    private void sharedToTarget() {
        // MigrateHelper turns each UserInfo into a share target, and the result is cast to a raw
        // ArrayList to fit sharedTarget.
        new SharedMessageDialog(this)
                .sharedTarget((ArrayList) MigrateHelper.migration(mSelectedUserInfoList, MigrateHelper.sUserTargetMigrationListener))
                .sharedInfo(mSharedMessage)
                .sharedUrl(mSharedUrl)
                .confirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result code is set before finish so the caller receives it.
                        setResult(32);
                        SelectLocalContactsActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * The first call builds the strip adapter over the given list. Later calls swap in the data,
     * redraw, and scroll to selectedIds.size(), so with 3 recipients it scrolls to position 3, the
     * end of the strip.
     */
    private void fillImageLayout(List<UserInfo> selectedIds) {
        if (mSelectedAdapter == null) {
            mSelectedAdapter = new SelectedRecipientsRecyclerAdapter(mContext, selectedIds, this);
            mRecyclerSelected.setAdapter(mSelectedAdapter);
        } else {
            mSelectedAdapter.setData(selectedIds);
            mSelectedAdapter.notifyDataSetChanged();
            mRecyclerSelected.smoothScrollToPosition(selectedIds.size());
        }
    }

    public void onSelectedListChanged() {
        fillImageLayout(mSelectedUserInfoList);
        if (mSelectedUserInfoList.size() == 1) { // the first selected item is filled in a second time
            fillImageLayout(mSelectedUserInfoList);
        }
        mTvMenuConfirm.setEnabled(mSelectedUserInfoList.size() > 0);

    }

    @Override
    public void onSelectIdAdd(String mId) {
        // The recipient is only added once its UserInfo arrives, so the strip and confirm state
        // catch up with the checkbox after the lookup returns.
        UserInfoManager.getInstance().getUserInfo(mId, new CommonLoadingListener<UserInfo>() {
            @Override
            public void onResponse(UserInfo userInfo) {
                mSelectedUserInfoList.add(userInfo);
                onSelectedListChanged();
            }
        });
    }

    @Override
    public void onSelectIdRemove(String mId) {
        // Clears the matching checkbox in the contact list as well, so it stays in step with the
        // strip.
        if (mSearchDataView != null) {
            mSearchDataView.removeSelectedItem(mId);
        }
        // Only the first entry with this UserID is removed. The break is required, because
        // continuing the for-each after remove would throw ConcurrentModificationException. If no
        // entry matches, the list is unchanged but the strip is still refreshed.
        for (UserInfo info : mSelectedUserInfoList) {
            if (TextUtils.equals(mId, info.UserID)) {
                mSelectedUserInfoList.remove(info);
                break;
            }
        }
        onSelectedListChanged();
    }
}
