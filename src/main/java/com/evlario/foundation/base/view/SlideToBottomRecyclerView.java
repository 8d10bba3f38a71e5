/*
 * RecyclerView that reports reaching the bottom: after each scroll it checks whether the visible
 * window reaches the end of the vertical scroll range and, if so, calls the registered
 * OnBottomCallback.
 */
package com.evlario.foundation.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SlideToBottomRecyclerView extends RecyclerView {
    private OnBottomCallback mOnBottomCallback;

    public void setOnBottomCallback(OnBottomCallback onBottomCallback) {
        mOnBottomCallback = onBottomCallback;
    }

    public SlideToBottomRecyclerView(Context context) {
        this(context, null);
    }

    public SlideToBottomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToBottomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Runs on every scroll step, so onBottom can fire several times while the list stays at
        // the bottom; nothing happens if no callback is set.
        if(isSlideToBottom()){
            if(mOnBottomCallback != null){mOnBottomCallback.onBottom();}
        }
    }

    public boolean isSlideToBottom() {
        Adapter adapter = getAdapter();
        if(adapter == null) return false;
        // Example: range 1000, extent 400 and offset 600 give 1000 >= 1000, so this counts as the
        // bottom; the item-count check keeps an empty adapter from counting.
        if (computeVerticalScrollExtent() + computeVerticalScrollOffset()
                >= computeVerticalScrollRange() && getAdapter().getItemCount() > 0){
            return true;
        }
        return false;
    }

    public interface OnBottomCallback{
        void onBottom();
    }
}
