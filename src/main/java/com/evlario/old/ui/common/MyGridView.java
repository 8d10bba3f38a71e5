/*
 * GridView that by default measures its height with an AT_MOST spec near the largest allowed size,
 * so it grows to fit every row instead of scrolling.
 */
package com.evlario.old.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context) {
		super(context);
	}

	private boolean needScrollBar =false;

	// Without a scroll bar the grid measures tall enough to show every item.
	protected void onMeasure(int widthMeasureSpec , int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the biggest
		// size that fits. needScrollBar starts false, which selects this expanded spec; true
		// passes the parent's spec through unchanged.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >>2, View.MeasureSpec.AT_MOST);
		if (!needScrollBar) {
			super.onMeasure(widthMeasureSpec, expandSpec);
		}else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
