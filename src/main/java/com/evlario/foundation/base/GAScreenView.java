/*
 * Implementations supply only a name; nothing in this interface sends or records it.
 */
package com.evlario.foundation.base;

/**
 * A screen that reports its name to GA when it is shown (BaseActivity, BaseFragment).
 */
public interface GAScreenView {
    String getScreenName();
}
