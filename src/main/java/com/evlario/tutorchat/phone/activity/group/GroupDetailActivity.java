package com.evlario.tutorchat.phone.activity.group;

import com.evlario.old.BaseActivity;

/**
 * The group's details (started from the group chat's menu with the extra "group_id", for a result); the group chat starts it by class only.
 */
public class GroupDetailActivity extends BaseActivity {
}
