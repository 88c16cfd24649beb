/*
 * Coroutine body that tells its FavsActivity to show the SaveSuccess status message. invoke first
 * gets a new instance from create, bound to the given continuation, then runs invokeSuspend on
 * that instance once and always returns Unit.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.FavsActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FavsActionThree extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FavsActivity activity;

  public FavsActionThree(FavsActivity favsActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = favsActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope scope = (CoroutineScope)obj;
    FavsActionThree savedPanelLoader = (FavsActionThree)create(scope, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    savedPanelLoader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each create call yields a separate instance that shares the same activity; the scope
    // argument is ignored.
    return new FavsActionThree(this.activity, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed result passed in on resumption is rethrown here before the activity is touched.
    ResultKt.throwOnFailure(obj);
    SaveSuccess actionOldSaveSuccess = SaveSuccess.INSTANCE;
    FavsActivity favsActivity = this.activity;
    FavsActivity.showStatusMessage(favsActivity, favsActivity, actionOldSaveSuccess);
    return Unit.INSTANCE;
  }
}
