/*
 * Implemented by the activity; onAttach stores it as selectionListener only when the context
 * implements this interface.
 */
package dialogs;

import android.content.Context;

/**
 * A screen that opens UnitSelectDialogFragment: it gives the context and receives the unit picked
 * for a unit type (the index in that type's option list).
 */
public interface ConverterHost {
    Context getContext();

    void setUnit(String unitType, int index);
}
