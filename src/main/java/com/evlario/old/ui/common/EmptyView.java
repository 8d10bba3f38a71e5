/*
 * A LinearLayout that inflates list_empty_view and exposes its tip text, icon and reload button.
 * The XML attributes empty_str and empty_icon set the first two at inflation. setData,
 * setShowReloadBtn and setReloadListener change them later.
 */
package com.evlario.old.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlario.comm.R;

public class EmptyView extends LinearLayout {

    private TextView mTip;
    private ImageView mIcon;
    private TextView mTvReload;

    public EmptyView(Context context) {
        super(context);
        init(null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with a null parent drops the root's XML layout params, so match-parent params
        // are set before addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_empty_view, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(view);
        mTip = (TextView) findViewById(R.id.tv_empty);
        mIcon = (ImageView) findViewById(R.id.imv_empty);
        mTvReload = (TextView) findViewById(R.id.tv_reload);
        // Views built in code pass null attrs and keep the layout's own tip and icon. From XML, a
        // missing empty_icon falls back to ic_empty_group and a missing empty_str gives null text.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyView);
            String str = ta.getString(R.styleable.EmptyView_empty_str);
            int icon = ta.getResourceId(R.styleable.EmptyView_empty_icon, R.drawable.ic_empty_group);
            ta.recycle();
            setData(str, icon);
        }
    }

    public void setShowReloadBtn(boolean showReload) {
        mTvReload.setVisibility(showReload?VISIBLE:GONE);
    }

    /**
     * A null listener is ignored, so any earlier listener stays in place.
     */
    public void setReloadListener(OnClickListener listener) {
        if(listener!=null)
            mTvReload.setOnClickListener(listener);
    }

    public void setData(String str, int icon) {
        mTip.setText(str);
        mIcon.setImageResource(icon);
    }
}
