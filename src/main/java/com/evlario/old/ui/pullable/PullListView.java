/*
 * A ListView that tells PullToRefreshLayout, through Pullable, when a downward drag may pull it.
 */
package com.evlario.old.ui.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullListView extends ListView implements Pullable {
	public PullListView(Context context) {
		super(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean canPullDown() {
		// Pullable only while the list cannot scroll further up, that is, while its first row is
		// fully in view.
		return !canScrollVertically(-1);
	}
}
