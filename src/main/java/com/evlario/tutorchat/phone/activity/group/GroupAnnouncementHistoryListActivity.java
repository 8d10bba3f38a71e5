package com.evlario.tutorchat.phone.activity.group;

import com.evlario.old.BaseActivity;

/**
 * The group's announcements (started from the group chat's badge with the extra "GroupId"); the group chat starts it by class only.
 */
public class GroupAnnouncementHistoryListActivity extends BaseActivity {
}
