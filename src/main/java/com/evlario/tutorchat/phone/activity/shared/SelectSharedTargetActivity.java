/*
 * Starting screen for sharing: it lists recent conversations as share targets and opens pickers
 * for local contacts, local groups or an online search. Conversations are loaded and sorted on an
 * IO thread, then handed to setData on the main thread. Ticked items go into mSelectedData, shown
 * in a horizontal strip, and the confirm header button opens SharedMessageDialog. Each child
 * picker gets the same message and URL extras and is started with REQUEST_CHOOSE_SHARED_TARGET.
 * When a picker returns RESULT_SHARED_DONE, this screen finishes too.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.BaseActivity;
import com.evlario.old.CommonUtil;
import com.evlario.old.R;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.dbflow.model.Conversation;
import com.evlario.old.manager.ConversationManager;
import com.evlario.old.manager.SharedMessageManager;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.ui.dialog.ChooseTargetAdapter;
import com.evlario.old.ui.dialog.SelectedTargetAdapter;
import com.evlario.old.ui.dialog.SharedMessageDialog;
import com.evlario.tutorchat.phone.adapter.search.FullyLinearLayoutManager;
import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectSharedTargetActivity extends BaseActivity implements
        ChooseTargetAdapter.CheckBoxListener {

    @InjectExtra(key = "shared_message")
    private SharedMessageModel mSharedMessage;
    @InjectExtra(key = "shared_url")
    private String mSharedUrl;
    private List<SharedTargetInfo> mData;
    /**
     * Request code used for every child picker; onActivityResult handles only this code.
     */
    public static final int REQUEST_CHOOSE_SHARED_TARGET = 0x21;
    /**
     * Result a child picker sets after a finished share; it makes this screen finish as well.
     */
    public static final int RESULT_SHARED_DONE = 0x20;

    @InjectView(id = R.id.common_actionbar)
    HeaderLayout mHeader;
    @InjectView(id = R.id.list_view)
    ListView mListView;
    @InjectView(id = R.id.recycler_choose_target)
    RecyclerView mRecyclerSelected;
    private View mMenuConfirm;
    private SelectedTargetAdapter mSelectedAdapter;
    private ArrayList<SharedTargetInfo> mSelectedData;
    private ChooseTargetAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_target);
        // loadExtras runs first so mSharedUrl is settled before any picker can be launched with
        // it.
        loadExtras(getIntent());
        initView();
        initData();
    }

    private void loadExtras(Intent intent) {
        if (intent != null) {
            // A non-empty data string on the intent replaces whatever mSharedUrl held from the
            // "shared_url" extra.
            Uri uri = intent.getData();
            if (uri != null) {
                String url = intent.getDataString();
                if (!TextUtils.isEmpty(url)) {
                    mSharedUrl = url;
                }
            }
        }
        if (!TextUtils.isEmpty(mSharedUrl)) {
            SharedMessageManager.getInst().generateSharedMessage(mSharedUrl, null);
        }
    }

    private void initData() {
        mSelectedData = new ArrayList<>();
        // The activity is only the trigger value; the map ignores it, reads and sorts
        // conversations on the IO scheduler, and turns each into a SharedTargetInfo of target type
        // and id in sorted order. No conversations gives an empty list, and errors go to
        // CommonUtil.ACTION_EXCEPTION.
        Observable.just(this)
                .subscribeOn(Schedulers.io())
                .map(new Func1<SelectSharedTargetActivity, List<SharedTargetInfo>>() {
                    @Override
                    public List<SharedTargetInfo> call(SelectSharedTargetActivity selectSharedTargetActivity) {
                        List<Conversation> data = ConversationManager.getInst().getConversationList(null);
                        data = ConversationManager.getInst().sortConversationList(data);
                        List<SharedTargetInfo> target = new ArrayList<>();
                        if (data != null && !data.isEmpty()) {
                            for (Conversation conversation : data) {
                                target.add(new SharedTargetInfo(conversation.targetType, conversation.convTargetId));
                            }
                        }
                        return target;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SharedTargetInfo>>() {
                    @Override
                    public void call(List<SharedTargetInfo> data) {
                        setData(data);
                    }
                }, CommonUtil.ACTION_EXCEPTION);

    }

    /**
     * The first call builds and attaches the adapter; later calls only swap its data.
     */
    private void setData(List<SharedTargetInfo> data) {
        mData = data;
        if (mAdapter == null) {
            mAdapter = new ChooseTargetAdapter(mContext, data);
            mAdapter.setCheckBoxListener(this);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
    }

    /**
     * Same strip refresh as the search screen: the adapter is built once, then refilled, and
     * confirm is enabled exactly when something is chosen.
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
        mMenuConfirm.setEnabled(mSelectedData.size() > 0);
    }

    private void initView() {
        mHeader.autoCancel(this);
        mMenuConfirm = mHeader.addRightText(getString(R.string.confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedToTarget();
            }
        });
        mMenuConfirm.setEnabled(false);
        mRecyclerSelected.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The header is added here in initView, before the asynchronous setData attaches the
        // adapter, which older ListView versions require.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.list_header_choose_shared_target, null);
        headerView.findViewById(R.id.rl_choose_contact).setOnClickListener(onChooseTypeClickListener);
        headerView.findViewById(R.id.rl_choose_group_chat).setOnClickListener(onChooseTypeClickListener);
        mListView.addHeaderView(headerView);
    }

    /**
     * Any other view id leaves the intent null, so nothing is started.
     */
    public View.OnClickListener onChooseTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.rl_choose_contact:
                    intent = new Intent(mContext, SelectLocalContactsActivity.class);
                    break;
                case R.id.rl_choose_group_chat:
                    intent = new Intent(mContext, SelectLocalGroupActivity.class);
                    break;
            }
            if (intent != null) {
                intent.putExtra("shared_message", mSharedMessage);
                intent.putExtra("shared_url", mSharedUrl);
                startActivityForResult(intent, REQUEST_CHOOSE_SHARED_TARGET);
            }
        }
    };

    private void sharedToTarget() {
        new SharedMessageDialog(SelectSharedTargetActivity.this)
                .sharedTarget(mSelectedData)
                .sharedInfo(mSharedMessage)
                .sharedUrl(mSharedUrl)
                .confirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only closes this screen; no result is set, since this screen is the
                        // start of the flow.
                        finish();
                    }
                }).show();
    }


    @Override
    public void onSelectIdAdd(SharedTargetInfo info) {
        mSelectedData.add(info);
        onSelectListChanged();
        // On the first item, the first call only creates the strip adapter and the second
        // refreshes and scrolls it.
        if (mSelectedData.size() == 1) {
            onSelectListChanged();
        }
    }

    @Override
    public void onSelectIdRemove(SharedTargetInfo info) {
        mSelectedData.remove(info);
        // Also unticks the target by targetId in the conversation list.
        mAdapter.removeSelectedId(info.targetId);
        onSelectListChanged();
    }

    @OnClick(id = 2131297854)
    public void onGoSearchClick() {
        Intent intent = new Intent(mContext, SelectOnlineContactsActivity.class);
        intent.putExtra("shared_message", mSharedMessage);
        intent.putExtra("shared_url", mSharedUrl);
        startActivityForResult(intent, REQUEST_CHOOSE_SHARED_TARGET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_SHARED_DONE, such as RESULT_CANCELED from a back press,
        // keeps this screen open.
        if (requestCode == REQUEST_CHOOSE_SHARED_TARGET) {
            onSharedDoneResult(resultCode, data);
        }
    }

    private void onSharedDoneResult(int resultCode, Intent data) {
        if (resultCode == RESULT_SHARED_DONE) {
            finish();
        }
    }
}
