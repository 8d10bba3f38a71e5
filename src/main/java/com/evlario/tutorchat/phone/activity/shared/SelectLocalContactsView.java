/*
 * A FrameLayout that shows contacts in a sectioned list with an alphabet side bar, a floating
 * letter hint and a no-result view. setData passes users to parseData, which converts them to
 * UserInfoVo and then to pinned section items on an IO thread, and applies the result on the main
 * thread. The first result builds a ContactsSortAdapter with the maximum share-target count and
 * the checkbox listener registered beforehand; later results only replace its data. Touching the
 * side bar jumps the list to a letter's section. Scrolling the list highlights the current section
 * on the bar, and the letter hint hides one second after the finger lifts.
 */
package com.evlario.tutorchat.phone.activity.shared;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evlario.old.CommonUtil;
import com.evlario.old.R;
import com.evlario.old.SideBar;
import com.evlario.old.domain.beans.UserInfoVo;
import com.evlario.old.domain.beans.pinned.PinnedSectionItem;
import com.evlario.old.domain.dbflow.model.UserInfo;
import com.evlario.old.saf.utils.StringUtils;
import com.evlario.old.utils.pinned.PinnedSectionItemUtil;
import com.evlario.tutorchat.phone.adapter.ContactsSortAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectLocalContactsView extends FrameLayout {


    View mEmptyView;
    ListView mLvContacts;
    SideBar mSideBar;
    TextView mTvSideLetter;
    private List<UserInfo> mData;
    private ContactsSortAdapter mAdapter;
    /**
     * Bound to the looper of the constructing thread and used only to delay hiding the letter
     * hint.
     */
    private Handler mHandler = new Handler();
    /**
     * Read only when the adapter is first created, so it has to be set before the first data
     * arrives.
     */
    ContactsSortAdapter.CheckBoxListener mOnContactsChangeListener;

    public SelectLocalContactsView(Context context) {
        super(context);
        init(context);
    }

    public SelectLocalContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectLocalContactsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        View view = createView(LayoutInflater.from(context));
        // Needed because the layout is inflated with a null parent, which discards the root's own
        // layout parameters; this makes it fill the frame.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
        initView();
    }

    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_search_select_pinned, null);
        mLvContacts = view.findViewById(R.id.lv_contacts);
        mEmptyView = view.findViewById(R.id.ll_user_not_exists);
        mSideBar = view.findViewById(R.id.side_bar);
        mTvSideLetter = view.findViewById(R.id.tv_tip_current_letter);

        initView();
        return view;
    }

    public final void initView() {
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

                if (StringUtils.isNotBlank(mAdapter)) {
                    //传入首字母 mTvSideLetter 显示首字母
                    int positonForSelection = mAdapter.getPositionForSection(s.charAt(0));
                    //根据首字母list view 滚动到对应的位置 mLvContacts
                    if (positonForSelection != -1) {
                        mLvContacts.setSelection(positonForSelection);
                        mTvSideLetter.setText(s);
                    }
                }
            }
        });
        mSideBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Hides the hint 1000 ms after the finger lifts or the gesture is
                        // cancelled.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mTvSideLetter.setVisibility(View.INVISIBLE);
                            }
                        }, 1000);

                        break;
                    case MotionEvent.ACTION_DOWN:
                        mTvSideLetter.setVisibility(View.VISIBLE);
                        // Drops any pending hide from an earlier lift, so a new touch is not
                        // hidden mid-gesture. With a null argument it clears every callback posted
                        // to this handler.
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
                // Returning false leaves the event unconsumed, so SideBar's own touch handling
                // still runs and fires the letter listener.
                return false;
            }
        });

        mLvContacts.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                if (StringUtils.isNotBlank(mAdapter)) {
                    // The section of the top visible row decides which letter the bar highlights.
                    int section = mAdapter.getSectionForPosition(firstVisibleItem);
                    mSideBar.updateLetterIndexView(section);
                }
            }
        });
    }

    /**
     * Hides the list, side bar and no-result view alike, unlike showNoResult, which shows the
     * no-result view.
     */
    public void showEmptyView() {
        mLvContacts.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
        mSideBar.setVisibility(GONE);
    }

    public void showNoResult() {
        mLvContacts.setVisibility(GONE);
        mSideBar.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
    }

    public void setData(List<UserInfo> data) {

        // The list is stored, but parseData works only from the argument.
        mData = data;
        parseData(data);
    }

    public void parseData(List<UserInfo> data) {
        // A null or empty list shows the no-result view and returns early, leaving any existing
        // adapter data untouched but hidden.
        if (data == null || data.size() == 0) {
            showNoResult();
            return;
        }
        Observable<List<UserInfo>> observableList = Observable.just(data);
        observableList.subscribeOn(Schedulers.io())
                .map(new Func1<List<UserInfo>, List<UserInfoVo>>() {
                    @Override
                    public List<UserInfoVo> call(List<UserInfo> userInfoList) {
                        return UserInfoVo.getUserInfoVo(userInfoList);
                    }
                }).map(new Func1<List<UserInfoVo>, ArrayList<PinnedSectionItem<UserInfoVo>>>() {
            @Override
            public ArrayList<PinnedSectionItem<UserInfoVo>> call(List<UserInfoVo> voList) {
                return PinnedSectionItemUtil.parseUserVO(voList);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<PinnedSectionItem<UserInfoVo>>>() {
                    @Override
                    public void call(ArrayList<PinnedSectionItem<UserInfoVo>> items) {
                        updateDataToUI(items);
                    }
                }, CommonUtil.ACTION_EXCEPTION);
    }

    private void updateDataToUI(ArrayList<PinnedSectionItem<UserInfoVo>> items) {
        if (mAdapter == null) {
            mAdapter = new ContactsSortAdapter(getContext(), items, null);
            // The selection cap comes from an integer resource and is applied only when the
            // adapter is first built.
            mAdapter.setMaxCount(getResources().getInteger(R.integer.max_message_shared_target_count));
            mAdapter.setCheckBoxListener(mOnContactsChangeListener);
            mLvContacts.setAdapter(mAdapter);
        } else {
            mAdapter.setData(items);
        }
        mLvContacts.setVisibility(VISIBLE);
        // The side bar shows only when there is at least one item.
        mSideBar.setVisibility(items == null || items.size() <= 0 ? GONE : VISIBLE);
        mEmptyView.setVisibility(GONE);
    }


    public void setOnSelectedContactsChangeListener(ContactsSortAdapter.CheckBoxListener changeListener) {
        mOnContactsChangeListener = changeListener;
    }

    /**
     * Redraws the current rows without new data, and does nothing before the first result.
     */
    public void refreshData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears one id's checked state in the adapter. Before any data has arrived there is no
     * adapter, and the call does nothing.
     */
    public void removeSelectedItem(String id) {
        if (mAdapter != null) {
            mAdapter.removeSelectedId(id);
        }
    }
}
