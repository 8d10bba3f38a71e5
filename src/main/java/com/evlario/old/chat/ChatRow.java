/*
 * Base LinearLayout row holding one ChatMessage. The constructor stores the message before calling
 * inflateView, so inflation can read it, and setup swaps in a new message when the row is reused.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evlario.old.domain.dbflow.model.ChatMessage;

public abstract class ChatRow extends LinearLayout {
	
	public ChatMessage mMessage;

	public ChatRow(Context context, ChatMessage message) {
		super(context);
		mMessage = message;
		inflateView();
	}
	
	public ChatMessage getMessage() {
		return mMessage;
	}


	public void setup(ChatMessage message, boolean showTime) {
		mMessage = message;
	}

	protected abstract void findView(View view);
	protected abstract void inflateView();

}
