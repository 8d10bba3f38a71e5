package com.evlario.old.domain.beans.common.web;

/**
 * One entry of a web page's menu: its action (1 share, 2 favorite, 3 open in browser, 4 refresh),
 * title and icon.
 */
public class WebMenu {
    public int action;
    public String title;
    public int iconResId;

    public WebMenu(int action, String title, int iconResId) {
        this.action = action;
        this.title = title;
        this.iconResId = iconResId;
    }
}
