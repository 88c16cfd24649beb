/*
 * Returns from invoke the result of one of the activity's d, g or e calls, chosen by kind: 0 and 3
 * call d, 1 and 4 call g, and any other value calls e.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one of three values taken from the activity, chosen by {@code kind}.
 */
public final class SettingsValueSupplier extends Lambda implements Function0 {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsValueSupplier(SettingsActivity activity, int kind) {
        // super(0) gives the Lambda an arity of zero, matching Function0's argumentless invoke.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.d();
            case 1:
                return this.activity.g();
            case 2:
                return this.activity.e();
            case 3:
                return this.activity.d();
            case 4:
                return this.activity.g();
            default:
                return this.activity.e();
        }
    }
}
