/*
 * Carries one line's resolved tag, "VLog" when none was given, to interceptors.
 */
package com.meldelin.android.foundation.log;

/**
 * The head of one printed log line: its tag, handed to each LogInterceptor.
 */
public class TagHead {
    public String tag;

    public TagHead(String tag) {
        this.tag = tag;
    }
}
