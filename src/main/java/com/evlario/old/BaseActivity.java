/*
 * Base activity that places each screen's layout under a shared header bar with a title and a back
 * button, unless isInterview is true, in which case layouts are set directly. onCreate installs
 * the header shell and looks up its views, so subclasses must call setContentView only after
 * super.onCreate. The activity is registered with two event buses: EventBusManager from create to
 * destroy, and the default EventBus from start to stop.
 */
package com.evlario.old;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.evlario.module.IOldAppModule;
import com.evlario.old.event.ChatBoxEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  class BaseActivity extends CommonBaseActivity implements IHandleListener {
	private ImageView ivBack;

	public TextView tvTitle;
	public RelativeLayout rlRoot;
	public RelativeLayout rlTitle;
	protected BaseActivity mContext;
	protected Handler mHandler=new MyHandler(this);
	/**
	 * Read in onCreate and setContentView; when it is true the header views are never looked up
	 * and stay null.
	 */
	protected boolean isInterview=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isInterview){
			super.setContentView(com.evlario.comm.R.layout.layout_head);
			init();
		}
		EventBusManager.getInstance().register(this);
	}

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		if (!isInterview){
			// If setTitle() returns null the header bar is hidden; otherwise the returned resource
			// id is shown as the title text.
			if(setTitle()==null){
				rlTitle.setVisibility(View.GONE);
			}else{
				tvTitle.setText(setTitle());
				rlTitle.setVisibility(View.VISIBLE);

			}
			// Inflated without a parent, so the params below replace any params from the layout's
			// root: MATCH_PARENT in both directions, placed under the title bar.
			View view=getLayoutInflater().inflate(layoutResID, null);
			RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(-1, -1);
			params.addRule(RelativeLayout.BELOW, com.evlario.comm.R.id.rl_title);
			rlRoot.addView(view, params);
			((IOldAppModule) BaseTeacherApp.getInstance().getModuleManager().getModule("IOldAppModule")).injectInto(this);

			setListener();
		}else {
			super.setContentView(layoutResID);
		}
	}




	private void init(){
		rlRoot = (RelativeLayout) findViewById(com.evlario.comm.R.id.rl_root);
		rlTitle = (RelativeLayout) findViewById(com.evlario.comm.R.id.rl_title);
		ivBack = (ImageView) findViewById(com.evlario.comm.R.id.iv_back);
		tvTitle = (TextView) findViewById(com.evlario.comm.R.id.tv_title);
		mContext = this;

	}




	public void setListener() {
		ivBack.setOnClickListener(view -> onBackPressed());
	}


	@Override
	public void handleMessage(Message msg) {

	}

	public void showToast(String msg) {
		ToastUtil.show(msg);
	}

	public void showToast(int msg) {
		ToastUtil.show(msg);
	}

	public Integer setTitle(){
		return null;
	}

	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		InputMethodUtil.hideInputMethod(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(ChatBoxEvent event){

	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
		EventBusManager.getInstance().unregister(this);
    }
}
