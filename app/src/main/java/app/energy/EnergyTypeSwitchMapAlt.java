/*
 * Maps the EnergyReportType ordinals to case numbers 1 and 2, as a second table with the same
 * content. An unset slot keeps 0, and a NoSuchFieldError skips only its own constant.
 */
package app.energy;

public abstract class EnergyTypeSwitchMapAlt {
    public static final int[] $SwitchMap$app$energy$EnergyReportType;

    static {
        int[] cases = new int[EnergyReportType.values().length];
        try {
            cases[EnergyReportType.DPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[EnergyReportType.GES.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$energy$EnergyReportType = cases;
    }
}
