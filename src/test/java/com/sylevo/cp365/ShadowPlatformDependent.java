package com.sylevo.cp365;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test host only: RxJava reads the Android version through the system class loader, where
 * Robolectric's raw android.os.Build cannot initialise; this answers "not Android" instead.
 */
@Implements(className = "rx.internal.util.PlatformDependent")
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return 0;
    }
}
