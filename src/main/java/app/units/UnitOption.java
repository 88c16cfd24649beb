/*
 * Pairs a display name with a numeric factor as an immutable value, with equality, hashing and
 * printing based on both fields.
 */
package app.units;

import kotlin.jvm.internal.Intrinsics;

public final class UnitOption {
    public final String name;
    public final double factor;

    public UnitOption(String name, double factor) {
        this.name = name;
        this.factor = factor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitOption)) {
            return false;
        }
        UnitOption unitOption = (UnitOption) obj;
        // The name is compared in a way that allows null, and the factor is compared with
        // Double.compare, so NaN factors count as equal.
        return Intrinsics.areEqual(this.name, unitOption.name) && Double.compare(this.factor, unitOption.factor) == 0;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and the factor's hash is added to it. This calls
        // name.hashCode() directly, so the name must be non-null.
        return Double.hashCode(this.factor) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UnitOption(name=" + this.name + ", factor=" + this.factor + ")";
    }
}
