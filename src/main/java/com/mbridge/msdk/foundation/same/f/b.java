/*
 * Hands out one cached thread pool, created with the class and shared by every caller of a().
 */
package com.mbridge.msdk.foundation.same.f;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService a() {
        return POOL;
    }
}
