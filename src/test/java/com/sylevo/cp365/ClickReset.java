package com.sylevo.cp365;

import java.lang.reflect.Field;

/**
 * ButterKnife ignores clicks after one until the main looper runs its re-enable task; a test that
 * ends right after a click leaves clicks off for every later test in the JVM. Tests run that task first.
 */
public final class ClickReset {
    private ClickReset() {
    }

    public static void enableClicks() throws Exception {
        Field again = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        again.setAccessible(true);
        ((Runnable) again.get(null)).run();
    }
}
