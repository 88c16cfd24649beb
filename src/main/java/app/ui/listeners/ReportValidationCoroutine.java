package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;

import core.Unit;
import coroutines.Continuation;
import functions.PairCallback;
import launcher.CoroutineScope;
import readers.FontFileReader;
import suspending.CoroutineBlock;

/**
 * Coroutine body that reports a validation failure on the favourites screen.
 */
public final class ReportValidationCoroutine extends CoroutineBlock implements PairCallback {
    public final FavsActivity activity;

    public ReportValidationCoroutine(FavsActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance and runs it straight away. The body never suspends, so Unit
        // comes back directly.
        ReportValidationCoroutine coroutine = (ReportValidationCoroutine) this.create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return (Continuation) (new ReportValidationCoroutine(this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FontFileReader.throwOnFailure(result);
        ValidationError state = ValidationError.INSTANCE;
        FavsActivity activity = this.activity;
        // The same activity fills both activity arguments.
        FavsActivity.showStatusMessage(activity, activity, state);
        return Unit.INSTANCE;
    }
}
