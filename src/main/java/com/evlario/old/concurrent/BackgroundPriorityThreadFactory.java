/*
 * Creates threads that lower themselves to Android background priority when they start, optionally
 * all under one fixed name. The priority call sits inside run, so it affects the new thread rather
 * than the thread calling newThread.
 */
package com.evlario.old.concurrent;

import android.os.Process;

import com.evlario.old.saf.utils.StringUtils;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that creates threads with a priority of
 * {@link android.os.Process#THREAD_PRIORITY_BACKGROUND}
 */
public class BackgroundPriorityThreadFactory implements ThreadFactory {
    public String threadName;

    public BackgroundPriorityThreadFactory() {

    }

    public BackgroundPriorityThreadFactory(String name) {
        threadName = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        // A null or blank name falls back to Thread's default naming; a set name is reused for
        // every thread this factory creates.
        if (StringUtils.isNotBlank(threadName)) {
            return new Thread(r, threadName) {
                @Override
                public void run() {
                    // setThreadPriority without a thread id changes the calling thread, which here
                    // is the new thread itself.
                    Process.setThreadPriority(
                            Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
        } else {
            return new Thread(r) {
                @Override
                public void run() {
                    Process.setThreadPriority(
                            Process.THREAD_PRIORITY_BACKGROUND);
                    super.run();
                }
            };
        }
    }
}
