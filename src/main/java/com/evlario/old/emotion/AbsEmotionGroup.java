/*
 * Declares a generic click callback, typed by emoji class, for emotion group pages.
 */
package com.evlario.old.emotion;

/**
 * A group of emotions that the emotion panel shows as one page.
 */
public abstract class AbsEmotionGroup {

    /** Told which emoji of a group was tapped. */
    public interface IEmojiClickListener<T> {
        void onEmojiClick(T emoji);
    }
}
