/*
 * A clickable span that opens its stored URL in the app's WebActivity when tapped.
 */
package com.evlario.old.chat;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evlario.tutorchat.phone.activity.common.WebActivity;

/**
 * A link inside a chat text: a tap opens it in the app's web screen.
 */
public class MyURLSpan extends ClickableSpan {

    private final Context mContext;
    private final String mUrl;

    public MyURLSpan(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Override
    public void onClick(View widget) {
        // Opens with the context given at construction, not the context of the tapped view.
        WebActivity.open(mContext, mUrl);
    }
}
