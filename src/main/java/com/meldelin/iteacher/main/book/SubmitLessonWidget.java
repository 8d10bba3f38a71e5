/*
 * Keeps the picked booking slots, shows their totals and submits them. updateList files each
 * clicked slot under its date key in sessionResultMap and rebuilds showList, a flat list of date
 * headers in date order each followed by its slots in time order; removeItem and
 * removeItemInShowList take slots back out and prune headers left empty. The same showList drives
 * the pop-up list, the point and count labels, and the request body built in submitSchedule.
 * Results go out over the event bus: clear and remove events, a pull event when the panel closes,
 * and booked and refresh events after a successful submit.
 */
package com.meldelin.iteacher.main.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.evlario.comm.track.TrackUtil;
import com.evlario.foundation.core.track.GATracker;
import com.evlario.old.Api;
import com.evlario.old.ApiTimeUtil;
import com.evlario.old.CommonBaseActivity;
import com.evlario.old.EventBusManager;
import com.evlario.old.ToastUtil;
import com.evlario.old.event.RefreshEvent;
import com.evlario.old.model.GetBookingResult;
import com.evlario.old.model.SubmitBookItem;
import com.evlario.old.model.SubmitBookingBody;
import com.evlario.old.model.SubmitBookingResult;
import com.evlario.old.store.UserToolKt;
import com.evlario.old.view.CommDialog2;
import com.tutorabc.iTeach.R;
import com.meldelin.iteacher.book.BookingSuccessDialog;
import com.meldelin.iteacher.main.event.CanPullEvent;
import com.meldelin.iteacher.main.event.LessonItemClickEvent;
import com.meldelin.iteacher.main.event.LessonItemRemoveListEvent;
import com.meldelin.iteacher.main.event.UpdateBookedEvent;
import com.meldelin.iteacher.utils.inject.Injector;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitLessonWidget extends FrameLayout {

    /**
     * Bound under the recycler_view id but typed as a ListView, so it takes SubmitItemAdapter
     * through setAdapter.
     */
    @InjectView(id = com.meldelin.iteacher.R.id.recycler_view)
    public ListView recyclerView;
    @InjectView(id = R.id.pointNum)
    public TextView pointNumTv;
    @InjectView(id = R.id.selectNum)
    public TextView selectNumTv;
    @InjectView(id = com.meldelin.iteacher.R.id.selectNum2)
    public TextView selectNumTv2;
    @InjectView(id = com.meldelin.iteacher.R.id.submitLayout)
    public ImageView submitLayout;
    @InjectView(id = com.meldelin.iteacher.R.id.topBg)
    public View topBg;
    @InjectView(id = com.meldelin.iteacher.R.id.selectLayout)
    public View selectLayout;

    private SubmitItemAdapter selectedItemAdapter;
    /**
     * Date key to that day's slots; a list is re-sorted by start time whenever updateList adds to
     * it.
     */
    private HashMap<String, ArrayList<LessonHalfItem>> sessionResultMap;
    /**
     * Rebuilt from sessionResultMap after each add but edited in place on removal; the adapter and
     * BookingSuccessDialog are handed this same object.
     */
    private ArrayList<Object> showList;
    /**
     * Starts true, so opening the selection list shows an unlock prompt until setLocked(false) is
     * called.
     */
    private boolean locked = true;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public SubmitLessonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View mContentView = LayoutInflater.from(context).inflate(com.meldelin.iteacher.R.layout.widget_submit, null);
        addView(mContentView);
        Injector.injectInto(this, this);
    }

    @OnClick(id = R.id.tvCleanAll)
    public void onCleanClick(View view) {
        // Only the dialog's positive button clears the selection; closing it any other way keeps
        // everything.
        CommDialog2 commDialog = new CommDialog2.Builder(getContext())
                .setMessage(com.meldelin.iteacher.R.string.tip_submit_clearall)
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCleanClick();
                    }
                }).build();
        commDialog.show();
    }

    /**
     * 清空按钮点击
     */
    public void onCleanClick() {
        // The event is posted first, then the local list is emptied and the labels reset before
        // the panel is closed.
        EventBusManager.getInstance().post(new LessonItemRemoveListEvent());
        if (showList != null)
            showList.clear();
        updateSelectPointNum();
        clearWidget();
    }

    /**
     * Hides the panel and backdrop and drops the per-date lists but leaves showList to its
     * callers; CanPullEvent is posted on every run.
     */
    private void clearWidget() {
        selectLayout.setVisibility(GONE);
        topBg.setVisibility(GONE);
        if (sessionResultMap != null)
            sessionResultMap.clear();
        EventBusManager.getInstance().post(new CanPullEvent());
    }

    /**
     * 空白处点击
     *
     * @param view
     */
    @OnClick(id = R.id.topBg)
    public void onTopClick(View view) {
        selectLayout.setVisibility(GONE);
        topBg.setVisibility(GONE);
    }

    /**
     * 选择的课表栏点击
     *
     * @param view
     */
    @OnClick(id = R.id.selectLayout)
    public void onLayoutClick(View view) {
        // An empty or not yet created selection ignores the click.
        if (showList == null || showList.size() == 0)
            return;
        if (locked) {
            CommDialog2 commDialog = new CommDialog2.Builder(getContext())
                    .setNegativeDisplay(false)
                    .setMessage(com.meldelin.iteacher.R.string.please_unlock).build();
            commDialog.show();
        } else {
            selectLayout.setVisibility(VISIBLE);
            showSelectedListView();
            topBg.setVisibility(VISIBLE);
        }

    }

    /**
     * 提交按钮点击
     *
     * @param view
     */
    @OnClick(id = R.id.submitLayout)
    public void onSubmitClick(View view) {
        submitSchedule();
    }


    private void submitSchedule() {
        // The cast needs the widget to sit in a CommonBaseActivity; any other context throws
        // ClassCastException here.
        final CommonBaseActivity activity = (CommonBaseActivity) getContext();
        // When showLoading returns true the method returns at once and no request is sent.
        if (activity.showLoading())
            return;
        SubmitBookingBody submitBody = new SubmitBookingBody();
        String userSn = UserToolKt.getUserEncrySn();
        submitBody.setConSn(userSn);
        ArrayList<SubmitBookItem> dataList = new ArrayList<>();
        SubmitBookItem bookItem;
        // Only slot entries become SubmitBookItem objects; the date header strings are skipped.
        for (Object obj : showList) {
            if (obj instanceof LessonHalfItem) {
                bookItem = ViewDataKt.getSubmitBookItem((LessonHalfItem) obj);
                dataList.add(bookItem);
            }
        }
        submitBody.setData(dataList);
        Api.getInstance().submitBooking(submitBody, new Callback<SubmitBookingResult>() {
            @Override
            public void onResponse(Call<SubmitBookingResult> call, Response<SubmitBookingResult> response) {
                // Loading is dismissed before any check, so it closes even when the body is null.
                activity.dimissLoading();
                if (response.body() == null)
                    return;
                if (response.body().getSuccess()) {
                    // Counts 0.5 per slot for the analytics events, so four slots are logged with
                    // an hour value of 2.0.
                    float selectNum = 0;
                    for (Object obj : showList) {
                        if (obj instanceof String)
                            continue;
                        selectNum += 0.5f;
                    }
                    // GA：booking_submit
                    HashMap<String, String> params = new HashMap<>();
                    params.put("hour", String.valueOf(selectNum));
                    GATracker.getInstance(getContext()).logEvent("booking_submit", params);
                    // GTM：Function_Click Function_Name = Booking
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("booking_hour", selectNum);
                    TrackUtil.Companion.event("Function_Click",
                            "{\"detailId\":\"302\",\"Function_Name\":\"Booking\"}", map);
                    // Failed slots are dropped and the success dialog handled before the booked
                    // and refresh events are posted.
                    handleSubmitResp(response.body().getErrorList());
                    EventBusManager.getInstance().post(new UpdateBookedEvent(false));
                    EventBusManager.getInstance().post(new RefreshEvent(0));
                } else {
                    ToastUtil.show(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<SubmitBookingResult> call, Throwable t) {
                ToastUtil.show("Unable to connect to Internet");
                activity.dimissLoading();
            }
        });
    }

    /**
     * 提交接口返回结果处理
     *
     * @param list
     */
    private void handleSubmitResp(List<SubmitBookItem> list) {
        // An empty error list means every slot was accepted. Otherwise each failed slot is
        // removed, and the dialog still opens for whatever remains; if every slot failed it does
        // not open. clearWidget runs in every case.
        if (list == null || list.isEmpty()) {
            goSubmitOk();
        } else {
            String key;
            for (SubmitBookItem bookItem : list) {
                // Each error start time goes through getTimeStrByInput with +08:00 and
                // getLocaleTimeZone, giving the string that removeItemInShowList compares with
                // each slot's startTime.
                key = ApiTimeUtil.getTimeStrByInput(bookItem.getStartTime(), "+08:00", ApiTimeUtil.getLocaleTimeZone());
                removeItemInShowList(key);
            }
            if (!showList.isEmpty()) {
                goSubmitOk();
            }
        }
        clearWidget();
    }

    private void goSubmitOk() {
        // The dialog is given showList before it is cleared, and the labels then drop to zero.
        new BookingSuccessDialog(getContext(), showList).show();
        showList.clear();
        updateSelectPointNum();
    }

    /**
     * The map and the list are created together on the first add, never one without the other
     * here.
     */
    public void updateList(LessonItemClickEvent event) {
        if (sessionResultMap == null) {
            sessionResultMap = new HashMap<>();
            showList = new ArrayList<>();
        }
        // The list is looked up again after a lone 00:00 slot may have moved to the next day below,
        // so the slot goes into the list under its new key.
        String dateKey = event.item[0].getParent().getDateKey();
        ArrayList<LessonHalfItem> list = sessionResultMap.get(dateKey);
        LessonHalfItem item = event.item[0];
        LessonHalfItem item2 = event.item[1];
        if (item2 == null) { // 00:00 单独点击时，归入次日
            // isAddNextDay marks a slot already moved, so a repeated call does not push it forward
            // a second day; the parent's date key is changed too, which removeItem later reads.
            if (!item.isAddNextDay()) {
                if ("00:00".equalsIgnoreCase(item.getItem() == null ? "" : item.getItem().getTime())) {
                    dateKey = ApiTimeUtil.getNextDay2(dateKey);
                    item.getParent().setDateKey(dateKey);
                    item.setAddNextDay(true);
                }
            }

        }
        list = sessionResultMap.get(dateKey);
        // The first slot for a date creates and registers that date's list.
        if (list == null) {
            list = new ArrayList<>();
            sessionResultMap.put(dateKey, list);
        }
        // A slot ending at 00:00 is stored as ending at 24:00, so a 23:30 slot reads 23:30 to
        // 24:00 on its own day. When item has no inner item the empty string fails the test, so
        // the setter is only reached with one present.
        if ("00:00".equalsIgnoreCase(item.getItem() == null ? "" : item.getItem().getEndTime())) {
            item.getItem().setEndTime("24:00");
        }
        list.add(item);
        // For a pair whose second slot starts at 00:00, a copy of that slot is built under the
        // next day's key, marked as already moved and passed back into updateList alone; that
        // inner call files, sorts and rebuilds showList, and this call then rebuilds it again.
        if (event.item[1] != null) {
            if ("00:00".equalsIgnoreCase(event.item[1].getItem() == null ? "" : event.item[1].getItem().getTime())) {// 如果是"00:00"的话 需要归入第二天
                try {
                    String nextDay = ApiTimeUtil.getNextDay2(dateKey);
                    LessonItemClickEvent newEvent = new LessonItemClickEvent();
                    LessonItemData data = new LessonItemData();
                    data.setDateKey(nextDay);
                    LessonHalfItem newItem = new LessonHalfItem(data);
                    GetBookingResult.BookingHalfItem halfItem = new GetBookingResult.BookingHalfItem();
                    halfItem.setEndTime(event.item[1].getItem().getEndTime());
                    halfItem.setTime(event.item[1].getItem().getTime());
                    // A missing point becomes 0 on the copy.
                    halfItem.setPoint(event.item[1].getItem().getPoint() == null ? 0 : event.item[1].getItem().getPoint());
                    newItem.setItem(halfItem);
                    newItem.setStartTime(event.item[1].getStartTime());
                    newItem.setAddNextDay(true);
                    newEvent.item[0] = newItem;
                    updateList(newEvent);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    list.add(event.item[1]);
                }
            } else {
                list.add(event.item[1]);
            }
        }
        // Only the list just changed is sorted; other dates' lists were sorted when last added to.
        Collections.sort(list, comparatorHalfItem);
        // showList is cleared and refilled rather than replaced, so anything holding this object
        // sees the new contents.
        showList.clear();
        ArrayList<String> keyList = createKeyList();
        createShowList(showList, keyList);
        updateSelectPointNum();
    }

    private ArrayList<String> createKeyList() {
        ArrayList<String> returnList = new ArrayList<>();
        for (String string : sessionResultMap.keySet()) {
            returnList.add(string);
        }
        // Each key has 00:00:00 appended before getTimeForDateStr turns it into a number, and keys
        // are ordered by that value rather than as text.
        Collections.sort(returnList, comparatorTime);
        return returnList;
    }

    private void createShowList(ArrayList<Object> showList, ArrayList<String> keyList) {
        for (String key : keyList) {
            // Each header is followed by its day's slots; keys A and B with two and one slot give
            // [A, a1, a2, B, b1].
            showList.add(key);
            showList.addAll(sessionResultMap.get(key));
        }
    }

    private void showSelectedListView() {
        // The adapter is created on the first open and refreshed with the current list on later
        // ones.
        if (selectedItemAdapter == null) {
            selectedItemAdapter = new SubmitItemAdapter(getContext(), showList);
            recyclerView.setAdapter(selectedItemAdapter);
        } else {
            selectedItemAdapter.updateData(showList);
        }
    }

    /**
     * 列表里的item排序器
     */
    Comparator comparatorHalfItem = new Comparator<LessonHalfItem>() {
        @Override
        public int compare(LessonHalfItem o1, LessonHalfItem o2) {
            long o1Time = ApiTimeUtil.getTimeForStandStr(o1.getStartTime());
            long o2Time = ApiTimeUtil.getTimeForStandStr(o2.getStartTime());
            if (o1Time < o2Time)
                return -1;
            return 1;
        }
    };
    /**
     * 保存显示数据的Map的Key 排序器
     */
    Comparator comparatorTime = new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            long o1Time = ApiTimeUtil.getTimeForDateStr(o1 + " 00:00:00");
            long o2Time = ApiTimeUtil.getTimeForDateStr(o2 + " 00:00:00");
            if (o1Time < o2Time)
                return -1;
            return 1;
        }
    };

    /**
     * Counts 0.5 per slot and sums points, a missing point counting as 0. The first count label is
     * hidden at zero, and both count labels show the float as text, such as 1.5 for three slots.
     */
    private void updateSelectPointNum() {
        int total = 0;
        float selectNum = 0;
        if (showList != null) {
            for (Object obj : showList) {
                if (obj instanceof String)
                    continue;
                selectNum += 0.5f;
                LessonHalfItem item = (LessonHalfItem) obj;
                // A missing point counts as 0; a missing item throws here.
                total += item.getItem().getPoint() == null ? 0 : item.getItem().getPoint();
            }
        }
        String pointStr = String.format(getContext().getString(com.meldelin.iteacher.R.string.txt_points), total);
        pointNumTv.setText(pointStr);
        String numStr = String.valueOf(selectNum);
        if (selectNum == 0) {
            selectNumTv.setVisibility(GONE);
        } else {
            selectNumTv.setVisibility(VISIBLE);
        }
        selectNumTv.setText(numStr);
        selectNumTv2.setText(numStr);
    }

    /**
     * 移除widget内的点击事件
     *
     * @param halfItems
     */
    public void removeItem(LessonHalfItem[] halfItems) {
        try {
            String dateKey = halfItems[0].getParent().getDateKey();
            ArrayList<LessonHalfItem> list = sessionResultMap.get(dateKey);
            list.remove(halfItems[0]);
            showList.remove(halfItems[0]);

            if (halfItems[1] != null) {
                if (!list.remove(halfItems[1])) {// 当要移除的item是在0:00点时的calendar中,移除次日列表里多余的时间段
                    if (halfItems[1].getStartTime().contains("00:00:00")) {
                        List<LessonHalfItem> nextDayList = sessionResultMap.get(ApiTimeUtil.getNextDay2(dateKey));
                        if (nextDayList != null && nextDayList.size() > 0) {
                            for (Object lessonHalfItem : nextDayList) {
                                if (lessonHalfItem instanceof LessonHalfItem) {
                                    if (((LessonHalfItem) lessonHalfItem).getStartTime().equals(halfItems[1].getStartTime())) {
                                        nextDayList.remove(lessonHalfItem);
                                        // The loop breaks right after the remove, so iteration
                                        // never resumes over the changed list.
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (Object lessonHalfItem : list) {
                                if (lessonHalfItem instanceof LessonHalfItem) {
                                    if (ApiTimeUtil.getNextDay(((LessonHalfItem) lessonHalfItem).getStartTime()).equals(halfItems[1].getStartTime())) {
                                        list.remove(lessonHalfItem);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (!showList.remove(halfItems[1])) {// 当要移除的item是在0:00点时的calendar中,移除showList里多余的时间段
                    if (halfItems[1].getStartTime().contains("00:00:00")) {
                        for (Object lessonHalfItem : showList) {
                            if (lessonHalfItem instanceof LessonHalfItem) {
                                if (((LessonHalfItem) lessonHalfItem).getStartTime().equals(halfItems[1].getStartTime())) {
                                    showList.remove(lessonHalfItem);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // A header followed by another header, or standing last, has no slots left; with [A,
            // B, b1, C] both A and C are collected.
            List<String> keyList = new ArrayList<>();
            for (int i = 0; i < showList.size(); i++) {
                Object obj = showList.get(i);
                if (obj instanceof String) {
                    if (i < showList.size() - 1) {
                        Object nextObj = showList.get(i + 1);
                        if (nextObj instanceof String)
                            keyList.add((String) obj);
                    } else {
                        keyList.add((String) obj);
                    }
                }
            }
            // 移除没有子元素的分组标题
            for (String obj : keyList) {
                // Each empty header leaves the map and showList together, keeping both views of
                // the selection in step.
                sessionResultMap.remove(obj);
                showList.remove(obj);
            }
            if (selectedItemAdapter != null)
                selectedItemAdapter.updateData(showList);
            // Labels are refreshed either way; an empty selection also closes the panel and clears
            // the map.
            if (showList.isEmpty() || sessionResultMap.isEmpty()) {
                updateSelectPointNum();
                clearWidget();
            } else {
                updateSelectPointNum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first slot, in any date, whose start time equals the given string, plus its
     * header if that day's list becomes empty; the emptied list itself stays in sessionResultMap.
     * A time matching no slot changes nothing.
     */
    private void removeItemInShowList(String startTime) {
        LessonHalfItem removeItem = null;
        String removeDateKey = null;
        for (String dateKey : sessionResultMap.keySet()) {
            ArrayList<LessonHalfItem> list = sessionResultMap.get(dateKey);
            for (LessonHalfItem item : list) {
                // The break follows the remove at once, so the loop never continues over the
                // changed list.
                if (item.getStartTime().equals(startTime)) {
                    removeItem = item;
                    list.remove(item);
                    if (list.isEmpty()) {
                        removeDateKey = dateKey;
                    }
                    break;
                }
            }
            if (removeItem != null) {
                break;
            }
        }
        if (removeDateKey != null)
            showList.remove(removeDateKey);
        if (removeItem != null) {
            showList.remove(removeItem);
        }
    }

    /**
     * True once showList exists and holds any entry, header or slot.
     */
    public boolean hasClick() {
        boolean hasClick = false;
        if (showList != null && showList.size() > 0) {
            hasClick = true;
        }
        return hasClick;
    }


}
