package com.evlario.old.ui.pullable;

/**
 * A scrolling view inside a PullToRefreshLayout tells it whether a drag may pull the layout.
 */
public interface Pullable {
	/** True when the view is scrolled to its top, so a downward drag pulls to refresh. */
	boolean canPullDown();
}
