/*
 * Holds the application context for a preference read, plus the SI arithmetic behind the
 * calculators. getMaxSolutionFraction turns a cell current into product-water flows, and
 * fluidProperties gives coolant properties at the mean of two temperatures. calculate runs the
 * humidifier balance: it derives the vapour pressure, converts the air flow to moles with the
 * molar volume chosen by useAltConstant, and compares the water carried with the stock. While
 * context is null, useAltConstant cannot read the setting and the 0.0224 m³/mol branch is used.
 */
package app.context

import android.content.Context
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

/** Product water of the stack: volume [m³/s], mass [kg/s] and molar [mol/s] flow. */
data class WaterFlow(val volume: Double, val mass: Double, val molar: Double)

/** Coolant flows of the cooling calculation, in SI: volume [m³/s], mass [kg/s], molar [mol/s]. */
data class CoolingResult(val volumeFlow: Double, val massFlow: Double, val molarFlow: Double)

/** The five results of the humidifier water balance, in SI (volumes m³, fractions 0..1). */
data class BalanceResult(
    val airflow: Double,
    val waterMass: Double,
    val relativeHumidity: Double,
    val dewPoint: Double,
    val mixingRatio: Double
)

/**
 * The application context (set by MainActivity) and the physics helpers of the calculators.
 */
object AppContextHolder {
    private const val FARADAY = 96485.33212
    private const val WATER_MOLAR_MASS = 0.018015
    private const val WATER_DENSITY = 997.0
    private const val GLYCOL_MOLAR_MASS = 62.068
    private const val ATMOSPHERE = 101325.0

    @JvmStatic
    var context: Context? = null

    /** The STP/NTP setting: true gives the molar volume 22.7 L/mol, false 22.4 L/mol. */
    @JvmStatic
    fun useAltConstant(): Boolean {
        // With no context yet, this reports false, which means 0.0224 m³/mol.
        val ctx = context ?: return false
        return ctx.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
            .getBoolean("stp_ntp", false)
    }

    /**
     * Product water of [cells] cells carrying the current [gasDensity] × [active] (A): n = N·I/(2F).
     */
    @JvmStatic
    fun getMaxSolutionFraction(gasDensity: Double, active: Double, cells: Int): WaterFlow {
        // For example, gasDensity 0.5 and active 100 give 50 A. With 10 cells that is
        // 10·50/(2·96485.33) ≈ 2.59e-3 mol/s, times 0.018015 ≈ 4.67e-5 kg/s, divided by 997 ≈
        // 4.68e-8 m³/s.
        val current = gasDensity * active
        val molar = cells * current / (2.0 * FARADAY)
        val mass = molar * WATER_MOLAR_MASS
        return WaterFlow(mass / WATER_DENSITY, mass, molar)
    }

    /**
     * Properties of a water / ethylene-glycol coolant at the mean of [inletK] and [outletK];
     * [glycolFraction] is the glycol mass fraction (0..1). Returns (density kg/m³,
     * heat capacity J/(kg·K), molar mass g/mol).
     */
    @JvmStatic
    fun fluidProperties(inletK: Double, outletK: Double, glycolFraction: Double): Triple<Double, Double, Double> {
        // Properties are taken at the mean temperature in °C; for example, 330 K in and 340 K out
        // give t = 61.85.
        val t = (inletK + outletK) / 2.0 - 273.15
        // Fractions outside 0..1 are clamped, so w = 1.2 is treated as pure glycol and a negative
        // value as pure water.
        val w = glycolFraction.coerceIn(0.0, 1.0)
        val waterDensity = 1000.0 * (1.0 - (t + 288.9414) / (508929.2 * (t + 68.12963)) * (t - 3.9863) * (t - 3.9863))
        val glycolDensity = 1127.68 - 0.6567 * t - 0.00031 * t * t
        // Specific volumes are added by mass fraction, so w = 0 gives exactly the water density
        // and w = 1 the glycol density.
        val density = 1.0 / (w / glycolDensity + (1.0 - w) / waterDensity)
        val waterCp = 4219.42978 - 2.93977986 * t + 7.30173483e-2 * t * t - 7.33530549e-4 * t * t * t + 2.94498505e-6 * t * t * t * t
        val glycolCp = 2320.0 + 4.6 * t
        val cp = w * glycolCp + (1.0 - w) * waterCp
        // The mass-weighted harmonic mean is taken in g/mol, with water's kg/mol times 1000. For
        // example, w = 0.5 gives 1/(0.5/62.068 + 0.5/18.015) ≈ 27.9.
        val molarMass = 1.0 / (w / GLYCOL_MOLAR_MASS + (1.0 - w) / (WATER_MOLAR_MASS * 1000.0))
        return Triple(density, cp, molarMass)
    }

    /** Saturation pressure of water [Pa] at [kelvin] (Buck). */
    private fun saturationPressure(kelvin: Double): Double {
        val c = kelvin - 273.15
        // For example, 293.15 K gives c = 20 and about 2338 Pa.
        return 611.21 * exp((18.678 - c / 234.5) * (c / (257.14 + c)))
    }

    /**
     * Dew point [K] of water vapour at the partial pressure [vapour] (Pa): the inverse of
     * [saturationPressure] (the smaller root of its quadratic in °C). No vapour gives NaN.
     */
    private fun dewPointOf(vapour: Double): Double {
        // Solves (18.678 − c/234.5)·c/(257.14 + c) = g for c. For example, 2338 Pa gives g ≈
        // 1.342, b ≈ 17.336 and back c ≈ 20 °C.
        val g = ln(vapour / 611.21)
        val b = 18.678 - g
        return 273.15 + 234.5 / 2.0 * (b - sqrt(b * b - 4.0 * 257.14 * g / 234.5))
    }

    /**
     * Humidifier water balance. The dry-air stream [cathodeInRaw] (m³/s, normal conditions) at the
     * gauge pressure [pressurePa] leaves the humidifier at [humidifierRaw] (K) with the relative
     * humidity [rhRaw] (0..1, RH mode) or the dew point [dewPointRaw] (K, dew-point mode), so it
     * carries n_w = n_air·p_v/(p − p_v) of water. Over [timeSeconds] this is taken from the stock
     * [waterVolumeRaw] (kg when [waterVolumeSwitch], else m³); [waterMassRaw] is the air vent
     * temperature (K).
     * Results: water needed [m³], stock left after it [m³] (negative: shortfall), relative
     * humidity of the air at the vent temperature (0..1), the relative humidity at [humidifierRaw]
     * that the whole stock spread over the time gives (0..1, shown in RH mode) and the dew point it
     * gives [K] (shown in dew-point mode).
     */
    @JvmStatic
    fun calculate(
        dewPointSwitch: Boolean,
        waterVolumeSwitch: Boolean,
        rhRaw: Double?,
        dewPointRaw: Double?,
        humidifierRaw: Double,
        cathodeInRaw: Double,
        pressurePa: Double,
        waterMassRaw: Double,
        waterVolumeRaw: Double,
        timeSeconds: Double
    ): BalanceResult {
        // Gauge input plus one standard atmosphere gives the absolute pressure that the vapour
        // share is measured against.
        val absolute = pressurePa + ATMOSPHERE
        val vapour = if (dewPointSwitch) {
            // Only the active mode's input must be non-null; the other may be null, but a null in
            // the active one throws here.
            saturationPressure(dewPointRaw!!)
        } else {
            rhRaw!! * saturationPressure(humidifierRaw)
        }
        // Normal-condition volume is converted to moles; for example, 0.001 m³/s at 0.0224 gives ≈
        // 0.0446 mol/s.
        val molarVolume = if (useAltConstant()) 0.0227 else 0.0224
        val airMolar = cathodeInRaw / molarVolume
        // The 1e-9 floor keeps the denominator positive when the vapour pressure reaches or passes
        // the absolute pressure.
        val waterMolar = airMolar * vapour / max(absolute - vapour, 1e-9)
        val usedMass = waterMolar * WATER_MOLAR_MASS * timeSeconds
        val usedVolume = usedMass / WATER_DENSITY
        // In mass mode kilograms are divided by the density; for example, 5 kg gives ≈ 0.005015
        // m³.
        val stockVolume = if (waterVolumeSwitch) waterVolumeRaw / WATER_DENSITY else waterVolumeRaw
        // The same vapour pressure over the saturation pressure at the vent temperature, so a
        // colder vent gives a higher value, possibly above 1.
        val ventHumidity = vapour / saturationPressure(waterMassRaw)
        // The stock as vapour in the same air: n_w/n_air = p_v/(p − p_v), so p_v = p·r/(1 + r).
        val stockRatio = stockVolume * WATER_DENSITY / WATER_MOLAR_MASS / (airMolar * timeSeconds)
        val stockVapour = absolute * stockRatio / (1.0 + stockRatio)
        return BalanceResult(
            usedVolume, stockVolume - usedVolume, ventHumidity,
            stockVapour / saturationPressure(humidifierRaw), dewPointOf(stockVapour)
        )
    }
}
