/*
 * Adapts many small callbacks to one Kotlin Function1 whose behaviour is fixed by an integer
 * chosen at construction. invoke switches on that integer: kinds 0 to 9 only cast or check their
 * argument and return Unit, and every other value falls through to a coroutine branch that returns
 * a Job or null. Callers must pair each kind with the argument type its branch casts to. A
 * mismatch fails with ClassCastException before any null check runs.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;

import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type used by several screens, with kind selecting how the argument is treated.
 * Kinds 0, 2–4 and 6–9 expect a LoadAdError and throw on null. Kinds 1 and 5 take a String and
 * ignore it. All of these return Unit.INSTANCE and do nothing else.
 */
public final class ActivityResultFunction implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so one instance always behaves the same way.
     */
    public final int kind;

    public ActivityResultFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 1: {
                String value = (String) p;
                return unit;
            }
            case 2: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 3: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 4: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 5: {
                String value = (String) p;
                return unit;
            }
            case 6: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 7: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 8: {
                LoadAdError adError = (LoadAdError) p;
                int i = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            case 9: {
                LoadAdError adError = (LoadAdError) p;
                Intrinsics.checkNotNullParameter(adError, "error");
                return unit;
            }
            // Reached for any kind outside 0 to 9, negatives included. The argument is cast to a
            // coroutine context element and returned only when it is a Job. Any other element
            // yields null rather than Unit, so callers of these kinds get a nullable result.
            default: {
                CoroutineContext.Element element = (CoroutineContext.Element) p;
                return element instanceof Job ? (Job) element : null;
            }
        }
    }
}
