/*
 * Pairs a fixed list of unit options with an observable index that marks which option is selected.
 * The one-argument constructor starts the index at 0, and setSelectedIndex pushes a new index to
 * observers.
 */
package app.units;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class UnitSelection {
    public final List<UnitOption> options;
    public final MutableLiveData<Integer> selectedIndex;
    // the selected index under the name the units screen's binding reads
    public final MutableLiveData<Integer> index;

    public UnitSelection(List<UnitOption> options, MutableLiveData<Integer> selectedIndex) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.index = selectedIndex;
    }

    public UnitSelection(List<UnitOption> options) {
        this(options, new MutableLiveData(Integer.valueOf(0)));
    }

    /**
     * The index is stored as given, without being checked against the size of options, so callers
     * must keep it within range.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex.setValue(Integer.valueOf(index));
        Objects.toString(this.selectedIndex.getValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitSelection)) {
            return false;
        }
        UnitSelection unitSelection = (UnitSelection) obj;
        // MutableLiveData does not override equals, so the holders are compared by identity. Two
        // selections with equal options but separate holders are unequal even when both hold the
        // same index.
        return Intrinsics.areEqual(this.options, unitSelection.options) && Intrinsics.areEqual(this.selectedIndex, unitSelection.selectedIndex);
    }

    @Override
    public final int hashCode() {
        return this.selectedIndex.hashCode() + (this.options.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnitSelection(options=" + this.options + ", _selectedIndex=" + this.selectedIndex + ")";
    }
}
