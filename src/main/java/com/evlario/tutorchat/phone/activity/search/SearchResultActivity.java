package com.evlario.tutorchat.phone.activity.search;

import com.evlario.old.BaseActivity;

/**
 * Search result screen; IOldAppModule hands out the class only.
 */
public class SearchResultActivity extends BaseActivity {
}
