/*
 * Caches the child views of one view by id, so each id that is found is looked up with
 * findViewById only once.
 */
package com.evlario.old.ui.dialog;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {

        View view = mViews.get(id);
        // A null result is stored too but still reads as missing, so an absent id is searched
        // again.
        if (view == null) {
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }
}
