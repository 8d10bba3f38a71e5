/*
 * Confirmation screen opened after feedback is sent; it sets its header title, and its back button
 * simply finishes it.
 */
package com.evlario.tutorchat.phone.activity.settings;

import android.os.Bundle;
import android.view.View;

import com.evlario.old.BaseActivity;
import com.evlario.old.R;
import com.evlario.old.ui.common.HeaderLayout;
import com.meldelin.iteacher.utils.inject.annotation.InjectView;
import com.meldelin.iteacher.utils.inject.annotation.OnClick;

public class FeedbackSuccessActivity extends BaseActivity
{
    @InjectView(id = R.id.common_actionbar)
    HeaderLayout mHeaderLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_success);
        initView();
    }

    private void initView() {
        mHeaderLayout.title(getString(R.string.title_feedback_success)).autoCancel(this);
    }

    /**
     * Because FeedbackActivity finished itself before starting this screen, finishing here returns
     * past the feedback form.
     */
    @OnClick(id = R.id.tv_back)
    void onBackClick(View view) {
        finish();
    }
}
