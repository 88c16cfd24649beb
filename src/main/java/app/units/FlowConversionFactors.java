/*
 * Holds eight flow-conversion factors as one value object, covering current, area, gas and liquid
 * flows, that can be compared, hashed and printed. Every field is final and set in the
 * constructor, so an instance cannot change once built.
 */
package app.units;

import com.google.android.gms.internal.play_billing.t1_2;

public final class FlowConversionFactors {
    public final double currentDensity;
    public final double current;
    public final double area;
    public final double gasVolumeFlow;
    public final double gasMassFlow;
    public final double molarFlow;
    public final double liquidVolumeFlow;
    public final double liquidMassFlow;

    public FlowConversionFactors(double currentDensity, double current, double area, double gasVolumeFlow, double gasMassFlow, double molarFlow, double liquidVolumeFlow, double liquidMassFlow) {
        this.currentDensity = currentDensity;
        this.current = current;
        this.area = area;
        this.gasVolumeFlow = gasVolumeFlow;
        this.gasMassFlow = gasMassFlow;
        this.molarFlow = molarFlow;
        this.liquidVolumeFlow = liquidVolumeFlow;
        this.liquidMassFlow = liquidMassFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowConversionFactors)) {
            return false;
        }
        FlowConversionFactors flowConversionFactors = (FlowConversionFactors) obj;
        // Equality needs all eight fields to match under Double.compare, so NaN equals NaN but 0.0
        // and -0.0 differ. The fields are compared in declaration order, and the first mismatch
        // ends the check early.
        return Double.compare(this.currentDensity, flowConversionFactors.currentDensity) == 0 && Double.compare(this.current, flowConversionFactors.current) == 0 && Double.compare(this.area, flowConversionFactors.area) == 0 && Double.compare(this.gasVolumeFlow, flowConversionFactors.gasVolumeFlow) == 0 && Double.compare(this.gasMassFlow, flowConversionFactors.gasMassFlow) == 0 && Double.compare(this.molarFlow, flowConversionFactors.molarFlow) == 0 && Double.compare(this.liquidVolumeFlow, flowConversionFactors.liquidVolumeFlow) == 0 && Double.compare(this.liquidMassFlow, flowConversionFactors.liquidMassFlow) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from currentDensity's hash times 31, nests each later field in
        // declaration order and ends by adding liquidMassFlow's hash. It reads the same eight
        // fields that equals compares, so changing a field list means changing both methods
        // together.
        return Double.hashCode(this.liquidMassFlow) + t1_2.b(this.liquidVolumeFlow, t1_2.b(this.molarFlow, t1_2.b(this.gasMassFlow, t1_2.b(this.gasVolumeFlow, t1_2.b(this.area, t1_2.b(this.current, Double.hashCode(this.currentDensity) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FlowConversionFactors(currentDensity=" + this.currentDensity + ", current=" + this.current + ", area=" + this.area + ", gasVolumeFlow=" + this.gasVolumeFlow + ", gasMassFlow=" + this.gasMassFlow + ", molarFlow=" + this.molarFlow + ", liquidVolumeFlow=" + this.liquidVolumeFlow + ", liquidMassFlow=" + this.liquidMassFlow + ")";
    }
}
