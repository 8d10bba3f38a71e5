// Stand-in for discrete-scrollview (com.yarolegovich:discrete-scrollview, not served here): a
// horizontal RecyclerView that snaps one item to its centre, tells its listeners when a scroll
// starts and ends and which item is current, and lets a transformer shape the items by distance.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    settle();
                }
                ViewHolder holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
                if (holder == null || newState == SCROLL_STATE_SETTLING) {
                    return;
                }
                for (ScrollStateChangeListener listener : scrollStateListeners) {
                    if (newState == SCROLL_STATE_DRAGGING) {
                        listener.onScrollStart(holder, currentItem);
                    } else {
                        listener.onScrollEnd(holder, currentItem);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            applyTransformer();
            if (currentItem == NO_POSITION) {
                settle();
            }
        });
    }

    /** The centred item becomes the current one. */
    private void settle() {
        View snapped = snapHelper.findSnapView(layoutManager);
        int position = snapped == null ? NO_POSITION : getChildAdapterPosition(snapped);
        if (position != NO_POSITION && position != currentItem) {
            currentItem = position;
            ViewHolder holder = findViewHolderForAdapterPosition(position);
            for (OnItemChangedListener listener : itemChangedListeners) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }

    private void applyTransformer() {
        if (transformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            transformer.transformItem(child, Math.max(-1f, Math.min(1f, (childCenter - center) / width)));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = NO_POSITION;
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /** Flings move one item at a time in this stand-in, whatever the setting. */
    public void setSlideOnFling(boolean slideOnFling) {
    }

    /** Snapping uses RecyclerView's own smooth scroll, whatever the duration. */
    public void setItemTransitionTimeMillis(int millis) {
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * This stub never calls onScroll, while discrete-scrollview reports the scroll progress
         * through it as items move between positions.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
