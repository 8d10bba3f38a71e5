/*
 * Turns a downward drag over its first child into a pull that slides all children down.
 * onInterceptTouchEvent claims the gesture once a move goes past the touch slop while the child is
 * at its top. onTouchEvent then moves the content and, on release, either snaps it back or holds
 * it at the refresh distance and calls the listener. While refreshing or stopped, both handlers
 * step aside until refreshFinish or stop(false).
 */
package com.evlario.old.ui.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child; a downward drag while the child is at its top moves the content
 * down, and letting go past the refresh distance calls the OnRefreshListener. The content stays
 * pulled down until refreshFinish().
 */
public class PullToRefreshLayout extends FrameLayout {

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);
	}

	/** The content follows the finger at half its speed. */
	private static final float RESISTANCE = 0.5f;

	private OnRefreshListener listener;
	private final int touchSlop;
	private final float refreshDistance;
	private boolean stopped;
	private boolean refreshing;
	private boolean dragging;
	private float downY;
	private float pullY;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Sixty density-independent pixels; at density 2 that is 120 px, and since the content
		// moves at half the finger's speed, the finger must travel 240 px.
		refreshDistance = 60 * context.getResources().getDisplayMetrics().density;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * stop(true) turns pulling off, for as long as the page must keep still; stop(false) lets it
	 * pull again.
	 */
	public void stop(boolean stop) {
		stopped = stop;
	}

	/** Ends a refresh: the content goes back to its place. */
	public void refreshFinish() {
		refreshing = false;
		moveContent(0);
	}

	private View content() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	private boolean canPullDown() {
		View child = content();
		if (child == null) return true;
		// With no child nothing blocks the pull; a Pullable child decides for itself, and any
		// other view counts as at its top when it cannot scroll up.
		if (child instanceof Pullable) return ((Pullable) child).canPullDown();
		return !child.canScrollVertically(-1);
	}

	private void moveContent(float y) {
		// pullY is what ACTION_UP compares with the refresh distance, so every move must go
		// through here.
		pullY = y;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setTranslationY(y);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (stopped || refreshing) return false;
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Only a downward move beyond the slop while the child is at its top is claimed;
				// once dragging is set, later events go to onTouchEvent.
				if (ev.getY() - downY > touchSlop && canPullDown()) {
					dragging = true;
				}
				break;
			default:
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (stopped || refreshing) return super.onTouchEvent(ev);
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Moves above the start point are clamped to 0; a 100 px drag moves the content 50
				// px.
				moveContent(Math.max(0, ev.getY() - downY) * RESISTANCE);
				return true;
			case MotionEvent.ACTION_UP:
				dragging = false;
				if (pullY >= refreshDistance) {
					refreshing = true;
					moveContent(refreshDistance);
					if (listener != null) listener.onRefresh(this);
				} else {
					moveContent(0);
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				moveContent(0);
				return true;
			default:
				return super.onTouchEvent(ev);
		}
	}
}
