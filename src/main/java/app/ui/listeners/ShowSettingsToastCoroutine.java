package app.ui.listeners;

import android.content.Context;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import core.Unit;
import coroutines.Continuation;
import functions.PairCallback;
import jvm.Intrinsics;
import launcher.CoroutineScope;
import readers.FontFileReader;
import suspending.CoroutineBlock;
import utils.ActivityUtils;

/**
 * Coroutine body that shows the settings-saved message on a units activity.
 */
public final class ShowSettingsToastCoroutine extends CoroutineBlock implements PairCallback {
    public final UnitsActivity activity;

    public ShowSettingsToastCoroutine(UnitsActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance bound to the given continuation and runs it straight away. The
        // body never suspends, so Unit is returned at once.
        ShowSettingsToastCoroutine coroutine = (ShowSettingsToastCoroutine) this.create((Continuation) completion, coroutineScope);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return (Continuation) (new ShowSettingsToastCoroutine(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the message is read or shown.
        FontFileReader.throwOnFailure(result);
        Context context = this.activity;
        String message = context.getString(R.string.settings_saved_msg);
        // Throws if getString returned null, so showMessage never receives a null message.
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        ActivityUtils.showMessage(context, message, false, true);
        return Unit.INSTANCE;
    }
}
