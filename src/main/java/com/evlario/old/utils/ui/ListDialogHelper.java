/*
 * Shows a list dialog of menu titles and runs the Runnable at the tapped index.
 */
package com.evlario.old.utils.ui;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A menu dialog: tapping an entry runs the action at the same position.
 */
public class ListDialogHelper {

    private final Context mContext;
    private final List<String> mMenus;
    private final List<Runnable> mActions;

    public ListDialogHelper(Context context, List<String> menus, List<Runnable> actions) {
        mContext = context;
        mMenus = menus;
        mActions = actions;
    }

    public void show() {
        // menus and actions must match in length and order: a tap on index 2 runs actions.get(2),
        // and an actions list shorter than the menus throws.
        new AlertDialog.Builder(mContext)
                .setItems(mMenus.toArray(new String[0]), (dialog, which) -> mActions.get(which).run())
                .show();
    }
}
