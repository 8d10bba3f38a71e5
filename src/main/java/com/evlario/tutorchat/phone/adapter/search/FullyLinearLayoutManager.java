/*
 * A LinearLayoutManager with just the three-argument constructor, which passes orientation and
 * reverseLayout straight through; it adds no behaviour of its own.
 */
package com.evlario.tutorchat.phone.adapter.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the picked-target strips.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
