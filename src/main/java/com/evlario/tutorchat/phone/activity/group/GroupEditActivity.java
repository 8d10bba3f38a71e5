package com.evlario.tutorchat.phone.activity.group;

import com.evlario.old.BaseActivity;

/**
 * Group member editing screen; IOldAppModule hands out the class only.
 */
public class GroupEditActivity extends BaseActivity {
}
