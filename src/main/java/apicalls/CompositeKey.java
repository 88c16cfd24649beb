/*
 * Immutable key built from a unit kind, a value kind and a label. The constructor computes the
 * hash once from all three fields, and equals compares the same three fields, so equal keys always
 * return the same stored hash.
 */
package apicalls;

import units.UnitKind;

import values.ValueKind;

import util.ObjectsUtil;

import java.util.Arrays;

public final class CompositeKey
{
    public final UnitKind kind;
    public final ValueKind unit;
    public final String label;
    public final int hash;

    public CompositeKey(UnitKind kind, ValueKind unit, String label)
    {
        this.kind = kind;
        this.unit = unit;
        this.label = label;
        // Arrays.hashCode accepts null elements, so a null kind, unit or label still gives a hash.
        this.hash = Arrays.hashCode(new Object[]{kind, unit, label});
    }

    @Override
    public final boolean equals(Object o)
    {
        if(o == null) return false;
        if(o == this) return true;

        if (!(o instanceof CompositeKey)) return false;

        CompositeKey other = (CompositeKey) o;

        return ObjectsUtil.equal(this.kind, other.kind) &&
                ObjectsUtil.equal(this.unit, other.unit) &&
                ObjectsUtil.equal(this.label, other.label);
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }
}
