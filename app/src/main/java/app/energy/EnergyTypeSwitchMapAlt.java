package app.energy;

/**
 * Same mapping as the other energy switch map, kept for a separate switch site.
 */
public abstract class EnergyTypeSwitchMapAlt {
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
