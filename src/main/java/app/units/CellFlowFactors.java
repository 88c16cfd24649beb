/*
 * Immutable value bundling eight double factors: current, current density, area, temperature, cell
 * voltage, and volume, mass and molar flow. Every field is public, final and set once by the
 * constructor. equals, hashCode and toString all cover the same eight fields in the same order.
 */
package app.units;

public final class CellFlowFactors {

    public final double current;
    public final double currentDensity;
    public final double area;
    public final double temperature;
    public final double cellVoltage;
    public final double volumeFlow;
    public final double massFlow;
    public final double molarFlow;

    /**
     * Arguments are positional and all of type double, so a caller that swaps two of them still
     * compiles. Keep any new call in the exact field order shown.
     */
    public CellFlowFactors(final double current, final double currentDensity, final double area, final double temperature,
                           final double cellVoltage, final double volumeFlow, final double massFlow, final double molarFlow) {
        this.current = current;
        this.currentDensity = currentDensity;
        this.area = area;
        this.temperature = temperature;
        this.cellVoltage = cellVoltage;
        this.volumeFlow = volumeFlow;
        this.massFlow = massFlow;
        this.molarFlow = molarFlow;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellFlowFactors)) {
            return false;
        }
        CellFlowFactors that = (CellFlowFactors) other;
        // Each field is compared with Double.compare rather than ==, so NaN factors compare equal
        // and 0.0 and -0.0 do not. The checks stop at the first differing field.
        if (Double.compare(this.current, that.current) != 0) return false;
        if (Double.compare(this.currentDensity, that.currentDensity) != 0) return false;
        if (Double.compare(this.area, that.area) != 0) return false;
        if (Double.compare(this.temperature, that.temperature) != 0) return false;
        if (Double.compare(this.cellVoltage, that.cellVoltage) != 0) return false;
        if (Double.compare(this.volumeFlow, that.volumeFlow) != 0) return false;
        if (Double.compare(this.massFlow, that.massFlow) != 0) return false;
        return Double.compare(this.molarFlow, that.molarFlow) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so reordering these lines
        // changes every hash. An all-zero instance hashes to 0. Using -0.0 in place of any zero
        // gives another hash, which matches equals treating the two as different.
        int result = Double.hashCode(current);
        result = 31 * result + Double.hashCode(currentDensity);
        result = 31 * result + Double.hashCode(area);
        result = 31 * result + Double.hashCode(temperature);
        result = 31 * result + Double.hashCode(cellVoltage);
        result = 31 * result + Double.hashCode(volumeFlow);
        result = 31 * result + Double.hashCode(massFlow);
        result = 31 * result + Double.hashCode(molarFlow);
        return result;
    }

    @Override
    public final String toString() {
        return "ConversionFactors(current=" + current
                + ", currentDensity=" + currentDensity
                + ", area=" + area
                + ", temperature=" + temperature
                + ", cellVoltage=" + cellVoltage
                + ", volumeFlow=" + volumeFlow
                + ", massFlow=" + massFlow
                + ", molarFlow=" + molarFlow + ")";
    }

}
