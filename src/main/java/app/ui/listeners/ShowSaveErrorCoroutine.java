/*
 * Coroutine body that shows a save failure on UnitsActivity, with text built from the stored
 * exception's message. invoke makes a copy with the same activity and error through create, runs
 * it immediately and returns Unit.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.ActivityUtils;

public final class ShowSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnitsActivity activity;
    public final Exception error;

    public ShowSaveErrorCoroutine(UnitsActivity activity, Exception error, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowSaveErrorCoroutine coroutine = (ShowSaveErrorCoroutine) this.create(coroutineScope, (Continuation) completion);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new ShowSaveErrorCoroutine(this.activity, this.error, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getMessage may return null, which gives the text "Error saving settings: null".
        String message = "Error saving settings: " + this.error.getMessage();
        // The flags here are true, false, the reverse of the ones the saved-message coroutines
        // pass.
        ActivityUtils.showMessage(this.activity, message, true, false);
        return Unit.INSTANCE;
    }
}
