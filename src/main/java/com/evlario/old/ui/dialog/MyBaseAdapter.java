/*
 * Base adapter over a list that can be replaced, with row recycling. getView builds a row and its
 * ViewHolder only when no recycled view is offered, stores the holder as the view's tag, and
 * passes both to getItemView for binding. A null list gives a count of zero.
 */
package com.evlario.old.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter of the old screens: a row is made once by createItemView (by default inflated
 * from getItemResource), keeps a ViewHolder of its views, and is bound by getItemView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;

    public MyBaseAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    /** The layout of the row at the position. */
    public abstract int getItemResource(int position);

    /** Binds the row and returns the view to show. */
    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    public View createItemView(int position) {
        // Inflated with no parent, so the layout params that the row's root declares in XML are
        // dropped.
        return LayoutInflater.from(mContext).inflate(getItemResource(position), null);
    }

    public void setData(List<T> data) {
        // Swaps the list by reference and redraws; later changes made to that list show only after
        // another notifyDataSetChanged.
        mData = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = createItemView(position);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }
}
