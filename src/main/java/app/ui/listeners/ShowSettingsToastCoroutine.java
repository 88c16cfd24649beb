/*
 * Coroutine body that shows the settings-saved message on UnitsActivity. invoke creates a copy
 * bound to the completion and runs invokeSuspend at once. With no suspension point, the message is
 * shown on whichever thread calls invoke, and Unit is returned.
 */
package app.ui.listeners;

import android.content.Context;

import com.solvifen.myfcfriend.R;
import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ActivityUtils;

public final class ShowSettingsToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnitsActivity activity;

    public ShowSettingsToastCoroutine(UnitsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowSettingsToastCoroutine coroutine = (ShowSettingsToastCoroutine) this.create(coroutineScope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ShowSettingsToastCoroutine(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any message is built.
        ResultKt.throwOnFailure(result);
        Context context = this.activity;
        String message = context.getString(R.string.settings_saved_msg);
        // A null string from getString throws NullPointerException here, naming getString(...).
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

        // The false, true flags match ShowUnitsToastCoroutine and differ from the ones
        // ShowSaveErrorCoroutine passes.
        ActivityUtils.showMessage(context, message, false, true);
        return Unit.INSTANCE;
    }
}
