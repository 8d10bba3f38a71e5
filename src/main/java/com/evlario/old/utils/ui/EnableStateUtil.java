/*
 * Ties a view's enabled state to whether an input holds text, and changes a view's visibility only
 * when it differs.
 */
package com.evlario.old.utils.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * View state helpers: a button enabled only while an input holds text, and visibility changes
 * that skip views already in the state.
 */
public class EnableStateUtil {

    /** The view is enabled exactly while the input is not empty. */
    public static void proxy(final View view, EditText input) {
        // Set once now, since the watcher reacts only to later edits; afterTextChanged then
        // repeats the check on each change.
        view.setEnabled(!TextUtils.isEmpty(input.getText()));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                view.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    public static void setViewVisible(View view, int visibility) {
        // A null view is ignored, and a view already in the requested state is left alone.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
