package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.BalanceActivity;
import com.solvifen.myfcfriend.ui.activities.CompressionActivity;
import com.solvifen.myfcfriend.ui.activities.CoolingActivity;
import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import com.solvifen.myfcfriend.ui.activities.FlowsActivity;
import com.solvifen.myfcfriend.ui.activities.PowerActivity;
import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import ads.AdErrorInfo;
import elements.ContextElement;
import functions.ResultCallback;
import jobs.JobElement;
import results.UnitResult;
import runtime.RuntimeChecks;

/**
 * One callback type used by several screens, with kind selecting how the argument is treated.
 * Kinds 0, 2–4 and 6–9 expect an AdErrorInfo and throw on null. Kinds 1 and 5 take a String and
 * ignore it. All of these return UnitResult.INSTANCE and do nothing else.
 */
public final class ActivityResultFunction implements ResultCallback {
    public final int kind;

    public ActivityResultFunction(int i) {
        this.kind = i;
    }

    /**
     * The argument is cast without a type check, so a value of the wrong type for the kind throws
     * ClassCastException. A null passes the cast and then fails the null check in the error kinds.
     */
    @Override
    public final Object invoke(Object p) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = BalanceActivity.defaultMode;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 1: {
                String value = (String) p;
                int i = CompressionActivity.NO_FLAGS;
                return unit;
            }
            case 2: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = CompressionActivity.NO_FLAGS;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 3: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = CoolingActivity.DEFAULT_INT;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 4: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = FavsActivity.DEFAULT_FLAG;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 5: {
                String value = (String) p;
                int i = FavsActivity.DEFAULT_FLAG;
                return unit;
            }
            case 6: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = FlowsActivity.DEFAULT_FLOW_INDEX;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 7: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = PowerActivity.DEFAULT_INDEX;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 8: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = SettingsActivity.DEFAULT_INDEX;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            case 9: {
                AdErrorInfo adError = (AdErrorInfo) p;
                int i = UnitsActivity.DEFAULT_INDEX;
                RuntimeChecks.checkNotNullParam(adError, "error");
                return unit;
            }
            // Any kind outside 0–9 narrows a ContextElement to JobElement. It returns null for
            // other elements and for a null argument, the only kind that can return null.
            default: {
                ContextElement element = (ContextElement) p;
                return element instanceof JobElement ? (JobElement) element : null;
            }
        }
    }
}
