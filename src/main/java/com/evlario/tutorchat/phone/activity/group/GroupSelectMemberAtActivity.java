package com.evlario.tutorchat.phone.activity.group;

import com.evlario.old.BaseActivity;

/**
 * Picks a group member to mention (started with the extra "group_id"; answers result code 17 with the extra "user_info"); the group chat starts it by class only.
 */
public class GroupSelectMemberAtActivity extends BaseActivity {
}
