/*
 * Coroutine body that shows a fixed confirmation message on UnitsActivity, the same way
 * ShowSettingsToastCoroutine does but with another string. invoke copies it through create, runs
 * it straight away and returns Unit.
 */
package app.ui.listeners;

import android.content.Context;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ActivityUtils;

public final class ShowUnitsToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnitsActivity activity;

    public ShowUnitsToastCoroutine(UnitsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowUnitsToastCoroutine coroutine = (ShowUnitsToastCoroutine) this.create(coroutineScope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ShowUnitsToastCoroutine(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.activity;
        // The message comes from a string resource given by its numeric id rather than by an
        // R.string name.
        String message = context.getString(2131952078);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Same showMessage flags as the settings-saved message.
        ActivityUtils.showMessage(context, message, false, true);
        return Unit.INSTANCE;
    }
}
