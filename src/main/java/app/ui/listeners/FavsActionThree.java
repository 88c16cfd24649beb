package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import core.Unit;
import functions.Function2;
import scopes.CoroutineScope;
import util.FontFileReader;

/**
 * Coroutine body that shows the save-success status message on the favourites screen.
 */
public final class FavsActionThree extends SuspendLambda implements Function2 {
  public final FavsActivity activity;

  public FavsActionThree(FavsActivity favsActivity, Continuation continuation) {
    super(continuation);
    this.activity = favsActivity;
  }

  /**
   * Runs a fresh copy made by create() and never suspends, so this always returns Unit.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope)obj;
    FavsActionThree savedPanelLoader = (FavsActionThree)create((Continuation)obj2, scope);
    Unit unit = Unit.INSTANCE;
    savedPanelLoader.invokeSuspend(unit);
    return unit;
  }

  /**
   * The scope argument is not kept; each copy holds only the activity.
   */
  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    return new FavsActionThree(this.activity, continuation);
  }

  /**
   * The result check comes first, so the message is shown only once that call returns normally.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    FontFileReader.throwOnFailure(obj);
    SaveSuccess actionOldSaveSuccess = SaveSuccess.INSTANCE;
    FavsActivity favsActivity = this.activity;
    FavsActivity.showStatusMessage(favsActivity, favsActivity, actionOldSaveSuccess);
    return Unit.INSTANCE;
  }
}
