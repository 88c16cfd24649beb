/*
 * One Function0 class serving as six lazy producers for the cooling activity's view models, told
 * apart by id. The pairs 0 and 3, 1 and 4, 2 and 5 return the same thing. Each call reads the
 * activity when the lazy value is first needed, so the activity must be attached to its
 * application by then.
 */
package handlers;

import com.solvifen.myfcfriend.ui.activities.CoolingActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of the cooling screen's ViewModelLazy fields: 0 and 3 give the default factory,
 * 1 and 4 the store, 2 and 5 the creation extras of the activity.
 */
public final class CoolingLazyProducer extends Lambda implements Function0 {
    public final int id;
    public final CoolingActivity activity;

    public CoolingLazyProducer(CoolingActivity activity, int id) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return this.activity.getViewModelStore();
            // Catches 2, 5 and any other id, so an unexpected id yields the creation extras
            // instead of failing.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
