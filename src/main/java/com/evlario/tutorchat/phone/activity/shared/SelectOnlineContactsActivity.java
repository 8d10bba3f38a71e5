/*
 * Lets the user search users by a typed key, tick results into a horizontal strip of chosen
 * targets, and share a message or URL to them through SharedMessageDialog. Each edit to the search
 * box updates the "search by key" prompt and clears old results. Enter, the search key or the
 * go-search row sends the key to ContactsManager, and its response is drawn by updateDataToUI.
 * Checkbox callbacks from both adapters reach onSelectIdAdd and onSelectIdRemove, which keep
 * mSelectedData, the strip and the confirm button in step. Two delete presses on an empty search
 * box remove the last chosen target, and a finished share returns RESULT_SHARED_DONE to the
 * caller.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.BaseActivity;
import com.evlario.old.R;
import com.evlario.old.domain.beans.shared.SharedMessageModel;
import com.evlario.old.domain.beans.shared.SharedTargetInfo;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.domain.migration.MigrateHelper;
import com.evlario.old.domain.response.SearchUserByKeyResponse;
import com.evlario.old.manager.ContactsManager;
import com.evlario.old.saf.utils.Preconditions;
import com.evlario.old.ui.common.HeaderLayout;
import com.evlario.old.ui.dialog.ChooseSearchTargetAdapter;
import com.evlario.old.ui.dialog.ChooseTargetAdapter;
import com.evlario.old.ui.dialog.SelectedTargetAdapter;
import com.evlario.old.ui.dialog.SharedMessageDialog;
import com.evlario.old.utils.network.RequestHandler;
import com.evlario.old.utils.ui.EnableStateUtil;
import com.evlario.tutorchat.phone.adapter.search.FullyLinearLayoutManager;
import com.meldelin.iteacher.utils.inject.annotation.InjectExtra;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SelectOnlineContactsActivity extends BaseActivity implements
        ChooseTargetAdapter.CheckBoxListener {
    /**
     * Time of the first delete press on an empty search box, or 0 after a second press removed a
     * target; being static, it is shared by every instance of this activity.
     */
    private static long mFirstDelKeyTime;
    @InjectExtra(key = "shared_message")
    private SharedMessageModel mSharedMessage;
    @InjectExtra(key = "shared_url")
    private String mSharedUrl;
    @InjectView(id = R.id.common_actionbar)
    HeaderLayout mHeader;
    private View mMenuConfirm;
    @InjectView(id = R.id.edt_search)
    EditText mEdtSearch;
    @InjectView(id = R.id.ll_search_key)
    LinearLayout mLLSearchKey;
    @InjectView(id = R.id.tv_search_by_key)
    TextView mTvSearchByKey;
    @InjectView(id = R.id.rl_search_sample)
    View mViewSample;
    @InjectView(id = R.id.ll_user_not_exists)
    LinearLayout mLLUserNotExists;
    @InjectView(id = R.id.tv_tip_user_not_exists)
    TextView mTvUserNotExists;
    @InjectView(id = R.id.lv_search_result)
    ListView mLvResult;
    @InjectView(id = R.id.recycler_choose_contacts)
    RecyclerView mRecyclerSelected;
    @InjectView(id = R.id.ll_go_search)
    LinearLayout mLLGoSearch;
    private ChooseSearchTargetAdapter mAdapter;
    /**
     * Targets chosen so far, in the order they were ticked; the same list is handed to
     * SelectedTargetAdapter and to the share dialog, and it is created in initData, which runs
     * after initView.
     */
    private ArrayList<SharedTargetInfo> mSelectedData;
    /**
     * Key most recently sent by goSearch; updateDataToUI compares responses against it.
     */
    private String mSearchKey;
    private SelectedTargetAdapter mSelectedAdapter;
    /**
     * Search icon for the left edge of the edit box, given bounds in initView because
     * setCompoundDrawables draws with the bounds already set on the drawable.
     */
    private Drawable mIconSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_online_contacts);
        initView();
        initData();
    }

    private void initData() {
        mSelectedData = new ArrayList<>();
    }

    private void initView() {
        mHeader.title(getString(R.string.search_contacts)).autoCancel(this);
        mMenuConfirm = mHeader.addRightText(getString(R.string.confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharedToTarget();
                    }
                });
        // Stays disabled until onSelectListChanged sees at least one chosen target.
        mMenuConfirm.setEnabled(false);
        initListener();
        mRecyclerSelected.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEdtSearch.requestFocus();
        mIconSearch = getResources().getDrawable(R.drawable.search_gray);
        mIconSearch.setBounds(0, 0, mIconSearch.getIntrinsicWidth(), mIconSearch.getIntrinsicHeight());
    }

    private void sharedToTarget() {
        new SharedMessageDialog(SelectOnlineContactsActivity.this)
                .sharedTarget(mSelectedData)
                .sharedInfo(mSharedMessage)
                .sharedUrl(mSharedUrl)
                .confirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tells SelectSharedTargetActivity, through onSharedDoneResult, to finish
                        // as well, so both screens close after one share.
                        setResult(SelectSharedTargetActivity.RESULT_SHARED_DONE);
                        finish();
                    }
                }).show();
    }

    private void initListener() {
        mEdtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the key still reach the EditText's own handling after the
                // search starts.
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                    goSearch();
                }
                return false;
            }
        });

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                // Empty text brings back the sample view; any other text shows the prompt for that
                // key and hides both the sample and the not-found rows.
                if (TextUtils.isEmpty(key)) {
                    showEmptyView();
                } else {
                    refreshSearchUI(key);
                    mViewSample.setVisibility(View.GONE);
                    mLLUserNotExists.setVisibility(View.GONE);
                }
                // Results are cleared on every edit, so the list never keeps results for text that
                // no longer matches the box.
                if (mAdapter != null) {
                    mAdapter.setData(null);
                }
                refreshSearchIcon();
            }
        });
    }

    /**
     * Shows the search icon only while both the box and the selection are empty; the top, right
     * and bottom compound drawables are passed back unchanged from getCompoundDrawables.
     */
    private void refreshSearchIcon() {
        boolean searchEmpty = TextUtils.isEmpty(mEdtSearch.getText().toString());
        Drawable[] drawables = mEdtSearch.getCompoundDrawables();
        boolean selectEmpty = Preconditions.isBlank(mSelectedData);
        mEdtSearch.setCompoundDrawables(searchEmpty && selectEmpty ? mIconSearch : null, drawables[1], drawables[2], drawables[3]);
    }

    @OnClick(id = R.id.ll_go_search)
    public void onSearchClick() {
        goSearch();
    }

    private void goSearch() {
        mSearchKey = mEdtSearch.getText().toString();
        // A key of only spaces counts as empty and shows the empty view, but a key with text is
        // sent untrimmed.
        if (!TextUtils.isEmpty(mSearchKey.trim())) {
            ContactsManager.getInstance().searchUserByKey(mSearchKey, new RequestHandler.RequestListener<SearchUserByKeyResponse>() {
                @Override
                public void onResponse(SearchUserByKeyResponse response, Bundle bundle) {
                    updateDataToUI(mSearchKey, response.UserList);
                }
            });
            // The prompt row appears at once while the request is pending; updateDataToUI hides it
            // when a response arrives.
            refreshSearchUI(mSearchKey);
        } else {
            showEmptyView();
        }
    }

    private void refreshSearchUI(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            EnableStateUtil.setViewVisible(mLLSearchKey, View.GONE);
        } else {
            String text = getString(R.string.search_by_key, searchKey);
            SpannableString ss = new SpannableString(text);
            int color = getResources().getColor(R.color.bg_actionbar);
            // Colors the last searchKey.length() characters, so the key is highlighted when the
            // formatted text ends with it; e.g. a 20-character text with key "bob" is colored from
            // 17 to 20.
            ss.setSpan(new ForegroundColorSpan(color), ss.length() - searchKey.length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvSearchByKey.setText(ss);
            EnableStateUtil.setViewVisible(mLLSearchKey, View.VISIBLE);
        }
    }


    /**
     * Drops a response only when the key is non-empty, differs from mSearchKey and data is
     * non-null; null data from showEmptyView always passes and clears the list. The result adapter
     * is built on the first call and later refilled and scrolled to the top.
     */
    public void updateDataToUI(String searchKey, List<UserInfo> data) {
        if (!TextUtils.isEmpty(searchKey) && !searchKey.equals(mSearchKey)
                && data != null) {
            //search key changed, ignore the response
            return;
        }
        mViewSample.setVisibility(View.GONE);
        List<SharedTargetInfo> dataMigration = MigrateHelper.migration(data, MigrateHelper
                .sUserTargetMigrationListener);
        if (mAdapter == null) {
            mAdapter = new ChooseSearchTargetAdapter(mContext, dataMigration, mSearchKey);
            mLvResult.setAdapter(mAdapter);
            mAdapter.setCheckBoxListener(this);
        } else {
            mAdapter.setKey(searchKey);
            mAdapter.setData(dataMigration);
            mLvResult.setSelection(0);
        }
        // Null or empty data shows the not-found row; e.g. key "amy" gives "amy " followed by the
        // not-found text, with its first 3 characters colored.
        if (data == null || data.size() == 0) {
            EnableStateUtil.setViewVisible(mLLUserNotExists, View.VISIBLE);
            if (!TextUtils.isEmpty(mSearchKey)) {
                SpannableString ss = new SpannableString(mSearchKey + " " + getString(R.string
                        .search_result_contacts_null));
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_actionbar)),
                        0, mSearchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvUserNotExists.setText(ss);
            }
            EnableStateUtil.setViewVisible(mLLSearchKey, View.GONE);
        } else {
            EnableStateUtil.setViewVisible(mLLUserNotExists, View.GONE);
            EnableStateUtil.setViewVisible(mLLSearchKey, View.GONE);
        }
    }

    /**
     * Hides the prompt, clears the list through updateDataToUI with null data, then hides the
     * not-found row that call has just shown and brings back the sample view; the hide must come
     * after that call.
     */
    public void showEmptyView() {
        refreshSearchUI(null);
        updateDataToUI(mSearchKey, null);
        EnableStateUtil.setViewVisible(mLLUserNotExists, View.GONE);
        mViewSample.setVisibility(View.VISIBLE);
    }

    /**
     * dispatch backDeleteKey to del lastItem in recyclerView
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts only to the first ACTION_DOWN of a delete press, so holding the key down does not
        // repeat it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getRepeatCount() == 0) {
            // With an empty box and an existing strip, every delete press is consumed here and
            // never reaches super.
            if (mSelectedAdapter != null && TextUtils.isEmpty(mEdtSearch.getText().toString())) {
                // A second press within 2000 ms removes the last target; e.g. a first press at
                // 10000 ms and a second at 11500 ms removes one, while a second press at 12500 ms
                // only restarts the window.
                if (mFirstDelKeyTime + 2000 > System.currentTimeMillis()) {//2000 two seconds
                    if (mSelectedAdapter.getItemCount() > 0) {
                        mRecyclerSelected.smoothScrollToPosition(mSelectedAdapter.getItemCount() - 1);
                    }
                    if (mSelectedData != null && mSelectedData.size() > 0) {
                        int index = mSelectedData.size() - 1;
                        SharedTargetInfo last = mSelectedData.get(index);
                        onSelectIdRemove(last);
                        refreshSearchIcon();
                    }
                    // Reset so the next removal again needs two presses.
                    mFirstDelKeyTime = 0;
                } else {
                    mFirstDelKeyTime = System.currentTimeMillis();
                }
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onSelectIdAdd(SharedTargetInfo info) {
        // When this is the first item, onSelectListChanged runs twice: the first call only builds
        // and attaches the strip adapter, and the second goes through setData, notify and scroll.
        mSelectedData.add(info);
        onSelectListChanged();
        if (mSelectedData.size() == 1) {
            onSelectListChanged();
        }
    }

    /**
     * Builds the strip adapter once and refreshes it on later calls; the confirm button is enabled
     * exactly when at least one target is chosen.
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

    @Override
    public void onSelectIdRemove(SharedTargetInfo info) {
        // Removes the target by equality from the chosen list and unticks it by targetId in the
        // search result adapter.
        mSelectedData.remove(info);
        mAdapter.removeSelectedId(info.targetId);
        onSelectListChanged();
    }
}
