/*
 * Coroutine body that reports a validation failure on FavsActivity by passing
 * ValidationError.INSTANCE to FavsActivity.showStatusMessage. invoke builds a fresh copy bound to
 * the given completion through create and runs its invokeSuspend at once. The body has no
 * suspension point, so it finishes in that single step and invoke returns Unit.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReportValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavsActivity activity;

    public ReportValidationCoroutine(FavsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ReportValidationCoroutine coroutine = (ReportValidationCoroutine) this.create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The new copy, not this instance, is the one run here.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ReportValidationCoroutine(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, before any UI work.
        ResultKt.throwOnFailure(result);
        ValidationError state = ValidationError.INSTANCE;
        FavsActivity activity = this.activity;
        FavsActivity.showStatusMessage(activity, activity, state);
        return Unit.INSTANCE;
    }
}
