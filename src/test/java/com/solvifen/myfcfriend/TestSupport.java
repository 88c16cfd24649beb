package com.solvifen.myfcfriend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import java.util.function.BooleanSupplier;

/** What the screen tests share. */
final class TestSupport {
    private TestSupport() {
    }

    /** lifecycle's AndroidViewModelFactory keeps the first test's Application in a static; each test has its own. */
    static void freshViewModelFactory() throws ReflectiveOperationException {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper until done holds (background jobs post their results there), for at most 5 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
