package com.evlario.tutorchat.phone.activity.chat;

import com.evlario.old.BaseActivity;

/**
 * Who received a sent message (started from a chat row's read status with the extra "message"); IOldAppModule hands out the class only.
 */
public class MessageRecipientsListActivity extends BaseActivity {
}
