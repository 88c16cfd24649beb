/*
 * Zero-argument Kotlin function (arity 0 is passed to Lambda) that reads one value from its
 * PowerActivity on every invoke: index 0 gives the default ViewModel provider factory, 1 the
 * ViewModelStore, and any other index the default creation extras.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.PowerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityValueFunction<T> extends Lambda<T> implements Function0<T> {

    public final int index;
    public final PowerActivity activity;

    public ActivityValueFunction(PowerActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final T invoke() {
        switch (index) {
            case 0:
                return (T) activity.getDefaultViewModelProviderFactory();
            case 1:
                return (T) activity.getViewModelStore();
            default:
                return (T) activity.getDefaultViewModelCreationExtras();
        }
    }
}
