/*
 * A zero-argument Kotlin function that returns a CompressionActivity's default ViewModelProvider
 * factory, ViewModelStore or default CreationExtras, chosen by a fixed mode.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompressionValueSupplier extends Lambda implements Function0 {
    /**
     * Modes 0 and 3 return the factory, 1 and 4 return the store, and 2 or any other value returns
     * the creation extras.
     */
    public final int mode;
    public final CompressionActivity activity;

    public CompressionValueSupplier(CompressionActivity compressionActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = compressionActivity;
    }

    public final Object invoke() {
        return a();
    }

    public final Object a() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
