/*
 * Callback for one unit dropdown: given the chosen position, it asks the activity's units view
 * model to select that index for the unit type fixed when the handler was built.
 */
package selection;

import com.solvifen.myfcfriend.ui.activities.UnitsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A unit picked in one of the units screen's dropdowns: the view model selects it for that unit
 * type; the choices are saved together by the screen's save button.
 */
public final class UnitSelectionHandler implements Function1 {
    public final UnitsActivity activity;
    public final int kind;
    public final String unitType;

    public UnitSelectionHandler(UnitsActivity activity, int kind, String unitType) {
        this.activity = activity;
        this.kind = kind;
        this.unitType = unitType;
    }

    @Override
    public final Object invoke(Object position) {
        // The position arrives boxed as an Object and must be a Number, or the cast throws
        // ClassCastException; kind is not read.
        activity.getUnitsViewModel().selectUnit(unitType, ((Number) position).intValue());
        // A Kotlin Function1 must return a value, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }
}
