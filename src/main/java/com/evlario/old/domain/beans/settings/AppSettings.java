package com.evlario.old.domain.beans.settings;

/**
 * The app's display settings: font scale and locale (as the settings broadcast sends them).
 */
public class AppSettings {
    public String fontScale;
    public String locale;
}
