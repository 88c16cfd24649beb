/*
 * Immutable value holding three conversion factors, for area, force and pressure.
 * ConverterViewModel.currentFactors builds one from the selected unit options, and saveLastValues
 * multiplies entered numbers by these fields.
 */
package app.units;

public final class AreaForceFactors {
    public final double area;
    public final double force;
    public final double pressure;

    public AreaForceFactors(final double area, final double force, final double pressure) {
        this.area = area;
        this.force = force;
        this.pressure = pressure;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AreaForceFactors)) {
            return false;
        }
        AreaForceFactors that = (AreaForceFactors) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
        // Double.hashCode follows the same bit-level rule, so equals and hashCode agree.
        if (Double.compare(this.area, that.area) != 0) return false;
        if (Double.compare(this.force, that.force) != 0) return false;
        return Double.compare(this.pressure, that.pressure) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(area);
        result = 31 * result + Double.hashCode(force);
        result = 31 * result + Double.hashCode(pressure);
        return result;
    }

    @Override
    public final String toString() {
        return "ConversionFactors(area=" + area + ", force=" + force + ", pressure=" + pressure + ")";
    }
}
