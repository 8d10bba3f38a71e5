/*
 * Shows a full-width bottom menu whose items sit in a four-column grid, with a cancel button and a
 * dimmed backdrop. The constructor inflates the layout, wires cancel and backdrop taps to dismiss,
 * then fills the grid through initRecyclerView. A tapped item first closes the popup and then goes
 * to the caller's listener, if one was given.
 */
package com.evlario.old.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.comm.R;
import com.evlario.old.LPApp;
import com.evlario.old.domain.beans.common.web.WebMenu;
import com.evlario.old.manager.UserSettingManager;

import java.util.ArrayList;
import java.util.List;

public class CommonWebMenuPopupWindow extends PopupWindow
{

    private Activity mActivity;
    private View mMenuView;
    private RecyclerView mRecyclerView;
    private TextView mTvCancel;

    public CommonWebMenuPopupWindow(final Activity activity, final OnWebMenuClickListener listener)
    {
        super(activity);

        mActivity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.pop_common_web_menu, null);

        mRecyclerView = mMenuView.findViewById(R.id.recycler_view);
        mTvCancel = mMenuView.findViewById(R.id.tv_cancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // The backdrop is a translucent black, so the space above the panel dims the screen behind
        // it.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Tapping above the menu panel closes the popup
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event)
            {
                // The top of the panel, measured within the root view, marks where the backdrop
                // ends. For example, with the panel top at 800 px, a release at y 500 dismisses,
                // while a release at y 900 lands on the panel and keeps the popup open.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (y < height)
                    {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including the ones that do not
                // dismiss.
                return true;
            }
        });

        // The wrapper dismisses before it notifies, so the caller's handler runs after the popup
        // has begun closing, and a null caller listener only closes the menu.
        initRecyclerView(new OnWebMenuClickListener() {
            @Override
            public void onMenuClick(WebMenu menu) {
                dismiss();
                if(listener != null) {
                    listener.onMenuClick(menu);
                }
            }
        });
    }

    /**
     * The list is rebuilt on each construction. The forward item, with id 1, is added only when
     * the user settings grant that right, so the grid holds either two or three items in a fixed
     * order. Open in browser has id 3 and refresh has id 4, and callers tell items apart by these
     * ids.
     */
    private void initRecyclerView(OnWebMenuClickListener itemClickListener){
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));

        List<WebMenu> data = new ArrayList<>();
        if(UserSettingManager.getInstance().checkHasRight("R000018")) {
            data.add(new WebMenu(1, LPApp.getApplicationContext().getString(R.string.operate_forward),R.drawable.ic_web_menu_share));
        }
        data.add(new WebMenu(3, LPApp.getApplicationContext().getString(R.string.operate_open_with_browser),R.drawable.ic_web_menu_browser));
        data.add(new WebMenu(4, LPApp.getApplicationContext().getString(R.string.operate_refresh),R.drawable.ic_web_menu_refresh));

        WebMenuAdapter adapter = new WebMenuAdapter(mActivity, data, itemClickListener);
        mRecyclerView.setAdapter(adapter);
    }

    public interface OnWebMenuClickListener{
        void onMenuClick(WebMenu menu);
    }
}
