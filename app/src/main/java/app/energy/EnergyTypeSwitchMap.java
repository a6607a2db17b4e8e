/*
 * Builds a table from each EnergyReportType ordinal to a case number, DPE to 1 and GES to 2, for
 * switching on the enum. Each assignment has its own try, so a NoSuchFieldError for one constant
 * still leaves the other mapped.
 */
package app.energy;

public abstract class EnergyTypeSwitchMap {
    public static final int[] $SwitchMap$app$energy$EnergyReportType;

    static {
        // Any slot not set stays 0.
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
