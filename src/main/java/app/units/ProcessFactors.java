/*
 * Immutable value holding six double factors: temperature, gas volume flow, pressure, liquid
 * volume, liquid mass and time. The constructor sets each once. equals, hashCode and toString all
 * walk the fields in declaration order.
 */
package app.units;

public final class ProcessFactors {

    public final double temperature;
    public final double gasVolumeFlow;
    public final double pressure;
    public final double liquidVolume;
    public final double liquidMass;
    public final double time;

    /**
     * All six parameters are doubles in field order, so swapped arguments still compile. Callers
     * must match the order exactly.
     */
    public ProcessFactors(final double temperature, final double gasVolumeFlow, final double pressure,
                          final double liquidVolume, final double liquidMass, final double time) {
        this.temperature = temperature;
        this.gasVolumeFlow = gasVolumeFlow;
        this.pressure = pressure;
        this.liquidVolume = liquidVolume;
        this.liquidMass = liquidMass;
        this.time = time;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessFactors)) {
            return false;
        }
        ProcessFactors that = (ProcessFactors) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0. The checks return false
        // at the first field that differs.
        if (Double.compare(this.temperature, that.temperature) != 0) return false;
        if (Double.compare(this.gasVolumeFlow, that.gasVolumeFlow) != 0) return false;
        if (Double.compare(this.pressure, that.pressure) != 0) return false;
        if (Double.compare(this.liquidVolume, that.liquidVolume) != 0) return false;
        if (Double.compare(this.liquidMass, that.liquidMass) != 0) return false;
        return Double.compare(this.time, that.time) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in declaration order, so all-zero factors hash to
        // 0 and changing the order changes every hash. Replacing a zero with -0.0 changes the
        // hash, in line with equals.
        int result = Double.hashCode(temperature);
        result = 31 * result + Double.hashCode(gasVolumeFlow);
        result = 31 * result + Double.hashCode(pressure);
        result = 31 * result + Double.hashCode(liquidVolume);
        result = 31 * result + Double.hashCode(liquidMass);
        result = 31 * result + Double.hashCode(time);
        return result;
    }

    @Override
    public final String toString() {
        return "ConversionFactors(temperature=" + temperature + ", gasVolumeFlow=" + gasVolumeFlow
                + ", pressure=" + pressure + ", liquidVolume=" + liquidVolume
                + ", liquidMass=" + liquidMass + ", time=" + time + ")";
    }
}
