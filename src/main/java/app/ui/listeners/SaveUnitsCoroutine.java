/*
 * Coroutine body that applies a map of unit choices to the units view model, calling selectUnit
 * once per entry with the key and the chosen index. invoke copies it through create with the same
 * map and activity and runs it at once. There is no suspension point, so the whole loop finishes
 * in that one step.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.Map;

public final class SaveUnitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object units;
    public final UnitsActivity activity;


    public SaveUnitsCoroutine(Map units, UnitsActivity activity, Continuation completion) {
        super(2, completion);
        this.units = units;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data, Object units) {
        CoroutineScope scope = (CoroutineScope) data;
        SaveUnitsCoroutine coroutine = (SaveUnitsCoroutine) this.create(scope, (Continuation) units);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new SaveUnitsCoroutine((Map) this.units, this.activity, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty map returns Unit on the first hasNext check without touching the view model.
        Iterator iterator = ((Map<Object, Number>) this.units).entrySet().iterator();

        while (true) {
            Object entry;
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }

                entry = iterator.next();
            } while (!(entry instanceof Map.Entry));

            Map.Entry<Object, Number> unitEntry = (Map.Entry) entry;
            String key = (String) unitEntry.getKey();
            // intValue truncates, so a stored 2.0 or 2.7 both select index 2; a null value throws
            // NullPointerException here.
            int selectedIndex = ((Number) unitEntry.getValue()).intValue();
            // The key must be a String or the cast above throws ClassCastException;
            // getUnitsViewModel is called again for each entry.
            this.activity.getUnitsViewModel().selectUnit(key, selectedIndex);
        }
    }
}
