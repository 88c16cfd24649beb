package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import core.Unit;
import coroutines.Continuation;
import functions.PairCallback;
import launcher.CoroutineScope;
import readers.FontFileReader;
import suspending.CoroutineBlock;
import utils.ActivityUtils;

/**
 * Coroutine body that shows a settings save failure built from the exception's message.
 */
public final class ShowSaveErrorCoroutine extends CoroutineBlock implements PairCallback {
    public final UnitsActivity activity;
    public final Exception error;

    public ShowSaveErrorCoroutine(UnitsActivity activity, Exception error, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ShowSaveErrorCoroutine coroutine = (ShowSaveErrorCoroutine) this.create((Continuation) completion, coroutineScope);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each new instance carries the same activity and error.
        return (Continuation) (new ShowSaveErrorCoroutine(this.activity, this.error, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FontFileReader.throwOnFailure(result);
        // A null message is joined as text, giving "Error saving settings: null".
        String message = "Error saving settings: " + this.error.getMessage();
        ActivityUtils.showMessage(this.activity, message, true, false);
        return Unit.INSTANCE;
    }
}
