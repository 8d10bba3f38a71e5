package com.evlario.tutorchat.phone.activity.search;

import com.evlario.old.BaseActivity;

/**
 * Contact and group search screen; IOldAppModule hands out the class only.
 */
public class SearchActivity extends BaseActivity {
}
