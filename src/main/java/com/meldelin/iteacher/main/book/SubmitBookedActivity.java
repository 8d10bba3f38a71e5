/*
 * Shows a read-only summary of selected slots taken from the static showList, in which String
 * entries are date headers and the rest are LessonHalfItem entries. onCreate binds the views, then
 * initView fills the total points, the selected count and a vertical list backed by
 * SelectedItemAdapter.
 */
package com.meldelin.iteacher.main.book;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.TeacherBaseActivity;
import com.evlario.old.model.GetBookingResult;
import com.tutorabc.iTeach.R;
import com.meldelin.iteacher.utils.inject.Injector;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

import java.util.ArrayList;

public class SubmitBookedActivity extends TeacherBaseActivity {

    /**
     * Static, so it is read when the activity is created rather than passed in; the adapter
     * receives this same list object.
     */
    public static ArrayList<Object> showList;
    @InjectView(id = com.meldelin.iteacher.R.id.recycler_view)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.pointNum)
    public TextView pointNumTv;
    @InjectView(id = R.id.selectNum)
    public TextView selectNumTv;

    private SelectedItemAdapter selectedItemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.meldelin.iteacher.R.layout.activity_submit_booked);
        Injector.injectInto(this);
        initView();
    }

    @OnClick(id = R.id.iv_close)
    public void onCloseClick() {
        finish();
    }

    private void initView() {
        // With no list, the labels and adapter are never set up and the screen shows only its
        // layout.
        if (showList == null)
            return;
        updateSelectPointNum();
        selectedItemAdapter = new SelectedItemAdapter(this, SubmitBookedActivity.showList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(selectedItemAdapter);
    }

    private void updateSelectPointNum() {
        int total = 0;
        float selectNum = 0;
        if (showList != null) {
            for (Object obj : showList) {
                if (obj instanceof String)
                    continue;
                // Each non-header entry adds 0.5 before any null check, so three slots give 1.5
                // even if one of them has no point value.
                selectNum += 0.5f;
                LessonHalfItem item = (LessonHalfItem) obj;
                if (item == null)
                    continue;
                GetBookingResult.BookingHalfItem hourItem = item.getItem();
                if (hourItem == null)
                    continue;
                // A missing slot, inner item or point only skips the point total, not the count.
                Integer point = hourItem.getPoint();
                if (point == null)
                    continue;
                total += point;
            }
        }
        String pointStr = String.format(getString(com.meldelin.iteacher.R.string.txt_points), total);
        pointNumTv.setText(pointStr);
        // The count is passed as text, so three slots appear as 1.5 and an empty selection as 0.0.
        String selectStr = String.format(getString(com.meldelin.iteacher.R.string.txt_booked), String.valueOf(selectNum));
        selectNumTv.setText(selectStr);
    }
}
