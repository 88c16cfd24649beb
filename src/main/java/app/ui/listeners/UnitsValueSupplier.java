/*
 * Zero-argument supplier whose kind picks which view-model helper of UnitsActivity it returns.
 * Kinds 0 and 3 give the default provider factory, 1 and 4 give the view-model store, and 2 or any
 * other number gives the default creation extras; for example, kind 7 yields the creation extras.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitsValueSupplier extends Lambda implements Function0 {
    public final int kind;
    public final UnitsActivity activity;

    public UnitsValueSupplier(UnitsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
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
