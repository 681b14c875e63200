package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad service's thread pools (the service is not rebuilt). */
public final class ThreadPools {
    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
}
