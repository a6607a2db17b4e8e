package app.energy;

/**
 * Maps energy report types to switch labels 1 and 2; other slots stay 0.
 */
public abstract class EnergyTypeSwitchMap {
    public static final int[] $SwitchMap$app$energy$EnergyReportType;

    static {
        int[] iArr = new int[EnergyReportType.values().length];
        try {
            iArr[EnergyReportType.DPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EnergyReportType.GES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$energy$EnergyReportType = iArr;
    }
}
