/*
 * Holds seven unit-conversion factors as one value object that can be compared, hashed and
 * printed. The fields are set once in the constructor and are final, so an instance never changes
 * after it is built.
 */
package app.units;

import com.google.android.gms.internal.play_billing.t1_2;

public final class ConversionFactors {
    public final double current;
    public final double currentDensity;
    public final double area;
    public final double cellVoltage;
    public final double voltage;
    public final double power;
    public final double areaPower;

    public ConversionFactors(double current, double currentDensity, double area, double cellVoltage, double voltage, double power, double areaPower) {
        this.current = current;
        this.currentDensity = currentDensity;
        this.area = area;
        this.cellVoltage = cellVoltage;
        this.voltage = voltage;
        this.power = power;
        this.areaPower = areaPower;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionFactors)) {
            return false;
        }
        ConversionFactors conversionFactors = (ConversionFactors) obj;
        // Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as different,
        // which plain == would not do. Two instances are equal only if all seven fields match
        // under that rule.
        return Double.compare(this.current, conversionFactors.current) == 0 && Double.compare(this.currentDensity, conversionFactors.currentDensity) == 0 && Double.compare(this.area, conversionFactors.area) == 0 && Double.compare(this.cellVoltage, conversionFactors.cellVoltage) == 0 && Double.compare(this.voltage, conversionFactors.voltage) == 0 && Double.compare(this.power, conversionFactors.power) == 0 && Double.compare(this.areaPower, conversionFactors.areaPower) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built by nesting calls that start from current's hash times 31 and add each
        // later field in declaration order, ending with areaPower. It reads the same seven fields
        // that equals compares.
        return Double.hashCode(this.areaPower) + t1_2.b(this.power, t1_2.b(this.voltage, t1_2.b(this.cellVoltage, t1_2.b(this.area, t1_2.b(this.currentDensity, Double.hashCode(this.current) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ConversionFactors(current=" + this.current + ", currentDensity=" + this.currentDensity + ", area=" + this.area + ", cellVoltage=" + this.cellVoltage + ", voltage=" + this.voltage + ", power=" + this.power + ", areaPower=" + this.areaPower + ")";
    }
}
