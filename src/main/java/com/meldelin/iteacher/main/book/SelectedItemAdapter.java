/*
 * Adapts a flat list for a RecyclerView in which each String is a date header and every other
 * entry is a LessonHalfItem. getItemViewType picks the row type from the entry's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry back and
 * fills either the header date or the slot's time and points.
 */
package com.meldelin.iteacher.main.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldelin.iteacher.R;
import com.meldelin.iteacher.utils.inject.Injector;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;

import java.util.ArrayList;

public class SelectedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied; updateData swaps in a new list and redraws every row.
     */
    private ArrayList<Object> showList;
    private int leftMargin;

    public SelectedItemAdapter(Context context, ArrayList<Object> data) {
        mContext = context;
        showList = data;
    }

    public void updateData(ArrayList<Object> arrayList) {
        showList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 means a String header; any other type gets the slot row layout.
        if (viewType == 0) {
            return new TextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.submit_item_title, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lesson_booking_success, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectedItemAdapter.TextViewHolder) {
            String dateKey = (String) showList.get(position);
            String newDateKey = dateKey;
            // A null header is passed to setText as is; otherwise each slash becomes a dash, so
            // a/b/c is shown as a-b-c.
            if (dateKey != null) {
                newDateKey = dateKey.replace("/", "-");
            }
            ((SelectedItemAdapter.TextViewHolder) holder).dateView.setText(newDateKey);
        } else {
            final SelectedItemAdapter.ItemViewHolder itemHolder = (SelectedItemAdapter.ItemViewHolder) holder;
            final LessonHalfItem halfItem = (LessonHalfItem) showList.get(position);
            itemHolder.hourView.setText(halfItem.getItem().getTime());
            // The txt_points format receives the slot's point value, so a slot worth 2 points has
            // that 2 placed into the string.
            String ptStr = String.format(mContext.getString(R.string.txt_points), halfItem.getItem().getPoint());
            itemHolder.pointView.setText(ptStr + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = showList.get(position);
        if (item instanceof String)
            return 0;
        else return 1;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks getItemViewType or
        // onBindViewHolder about it.
        return showList == null ? 0 : showList.size();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @InjectView(id = com.evlario.old.R.id.hour)
        TextView hourView;
        @InjectView(id = com.tutorabc.iTeach.R.id.pointNumTxt)
        TextView pointView;

        ItemViewHolder(View itemView) {
            super(itemView);
            Injector.injectInto(this, itemView);
        }

    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        @InjectView(id = com.tutorabc.iTeach.R.id.titleDate)
        TextView dateView;

        TextViewHolder(View itemView) {
            super(itemView);
            Injector.injectInto(this, itemView);
        }

    }
}
