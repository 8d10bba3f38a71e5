/*
 * Lets the user pick groups as targets for a shared message or URL, then opens a share dialog.
 * Groups from GroupManager are mapped on an IO thread into SharedTargetInfo entries built from the
 * constant 2 and each group id, then shown through a ChooseTargetAdapter on the main thread.
 * Checkbox callbacks add or remove those entries in mSelectedData, which feeds a horizontal strip
 * of chosen targets and the enabled state of the confirm item. A data URI on the launching intent
 * replaces the shared_url extra. Confirm hands the selection straight to SharedMessageDialog and
 * finishes with result code 32 after the dialog confirms.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonLoadingListener;
import com.evlario.old.CommonUtil;
import com.evlario.old.R;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.dbflow.model.GroupInfo;
import com.evlario.old.manager.GroupManager;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.ui.dialog.ChooseTargetAdapter;
import com.evlario.old.ui.dialog.SelectedTargetAdapter;
import com.evlario.old.ui.dialog.SharedMessageDialog;
import com.evlario.tutorchat.phone.adapter.search.FullyLinearLayoutManager;
import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectLocalGroupActivity extends BaseActivity implements ChooseTargetAdapter.CheckBoxListener {

    @InjectView(id = R.id.common_actionbar)
    HeaderLayout mHeader;
    @InjectExtra(key = "shared_message")
    private SharedMessageModel mSharedMessage;
    @InjectExtra(key = "shared_url")
    private String mSharedUrl;
    @InjectView(id = R.id.recycler_choose_target)
    RecyclerView mRecyclerSelected;
    @InjectView(id = R.id.list_view)
    ListView mListView;
    private ArrayList<SharedTargetInfo> mSelectedData;
    private ChooseTargetAdapter mAdapter;
    private List<SharedTargetInfo> mData;
    private View mMenuConfirm;
    private SelectedTargetAdapter mSelectedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_local_group);
        loadExtras(getIntent());
        initView();
        initData();

    }

    /**
     * Only a non-empty data string replaces mSharedUrl; otherwise the injected extra stays in
     * place.
     */
    private void loadExtras(Intent intent) {
        if (intent != null && intent.getData() != null) {
            String url = intent.getDataString();
            if (!TextUtils.isEmpty(url)) {
                mSharedUrl = url;
            }
        }
    }

    private void initData() {

        // Created before the group request, so checkbox callbacks always have a list to add to.
        mSelectedData = new ArrayList<>();
        GroupManager.getInstance().getGroupListInContactByGroupIds(new CommonLoadingListener<List<GroupInfo>>() {
            @Override
            public void onResponse(List<GroupInfo> groupInfoList) {
                // A null or empty group list returns early, so no adapter is set and nothing can
                // be selected.
                if (groupInfoList == null || groupInfoList.size() <= 0) {
                    return;
                }
                Observable.just(groupInfoList)
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<List<GroupInfo>, List<SharedTargetInfo>>() {
                            @Override
                            public List<SharedTargetInfo> call(List<GroupInfo> groupInfos) {

                                List<SharedTargetInfo> dataList = new ArrayList<>();
                                for (GroupInfo info : groupInfos) {
                                    // Each group becomes one target from the constant 2 and its
                                    // GroupID, in the order the groups were returned.
                                    dataList.add(new SharedTargetInfo(2, info.GroupID));
                                }
                                return dataList;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<SharedTargetInfo>>() {
                            @Override
                            public void call(List<SharedTargetInfo> list) {
                                setData(list);
                            }
                        }, CommonUtil.ACTION_EXCEPTION);
            }
        });
    }

    private void setData(List<SharedTargetInfo> data) {
        mData = data;
        // The adapter is built once, and later results only replace its data.
        if (mAdapter == null) {
            mAdapter = new ChooseTargetAdapter(mContext, data);
            mAdapter.setCheckBoxListener(this);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    /**
     * The first call builds the strip adapter over mSelectedData. Later calls rebind, redraw and
     * scroll to mSelectedData.size(), which is the end of the strip.
     */
    private void onSelectListChanged() {
        if (mSelectedAdapter == null) {
            mSelectedAdapter = new SelectedTargetAdapter(mContext, mSelectedData, this);
            mRecyclerSelected.setAdapter(mSelectedAdapter);
        } else {
            mSelectedAdapter.setData(mSelectedData);
            mSelectedAdapter.notifyDataSetChanged();
            mRecyclerSelected.smoothScrollToPosition(mSelectedData.size());
        }
        // Confirm stays enabled only while at least one group is selected.
        mMenuConfirm.setEnabled(mSelectedData.size() > 0);
    }

    private void initView() {
        mHeader.title(getString(R.string.shared_select_group))
                .autoCancel(this);
        mMenuConfirm = mHeader.addRightText(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedToTarget();
            }
        });
        mMenuConfirm.setEnabled(false);
        // The horizontal layout manager is set here, before the first selection builds the strip
        // adapter.
        mRecyclerSelected.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    }

    private void sharedToTarget() {

        new SharedMessageDialog(this)
                .sharedTarget(mSelectedData)
                .sharedInfo(mSharedMessage)
                .sharedUrl(mSharedUrl)
                .confirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result code is set before finish so the caller receives it.
                        setResult(32);
                        SelectLocalGroupActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    public void onSelectIdAdd(SharedTargetInfo targetInfo) {
        mSelectedData.add(targetInfo);
        onSelectListChanged();
        if (mSelectedData.size() == 1) { // the first selected item is refreshed a second time
            onSelectListChanged();
        }
    }

    @Override
    public void onSelectIdRemove(SharedTargetInfo targetInfo) {
        // List.remove(Object) drops the first element equal to targetInfo, as SharedTargetInfo
        // defines equality.
        mSelectedData.remove(targetInfo);
        // Also clears the group's checkbox in the main list by its targetId, so the list and the
        // strip stay in step.
        mAdapter.removeSelectedId(targetInfo.targetId);
        onSelectListChanged();
    }
}
