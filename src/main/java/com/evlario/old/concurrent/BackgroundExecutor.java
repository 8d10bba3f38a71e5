/*
 * Thread pool whose threads run at Android background priority, in either an unbounded or a
 * fixed-size form.
 */
package com.evlario.old.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor extends ThreadPoolExecutor {

    /**
     * SynchronousQueue holds no tasks, so each task goes to an idle thread or a new one, and idle
     * threads end after 60 seconds.
     */
    public BackgroundExecutor() {
        super(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new BackgroundPriorityThreadFactory());
    }

    /**
     * 固定大小线程池
     *
     * @param size
     */
    public BackgroundExecutor(int size) {
        // Core and maximum are equal, so exactly size threads run and the unbounded queue holds
        // any extra tasks.
        super(size, size, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new BackgroundPriorityThreadFactory());
    }

}
