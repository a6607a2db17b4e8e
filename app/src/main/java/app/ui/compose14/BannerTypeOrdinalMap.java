/*
 * Fills a table indexed by ProDashboardSection ordinal when the class loads. The four sections get
 * case numbers 1 to 4 in declaration order, so Advices, ordinal 2, maps to 3; any slot that is not
 * set stays 0.
 */
package app.ui.compose14;

// Maps enum ordinals to switch case indices.
public abstract class BannerTypeOrdinalMap {
    public static final int[] $SwitchMap$app$ui$compose14$ProDashboardSection;

    static {
        // Each try block stands alone, so a NoSuchFieldError for one constant still leaves the
        // other entries filled.
        int[] ordinals = new int[ProDashboardSection.values().length];
        try {
            ordinals[ProDashboardSection.HostInsurancePromotionBanner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProDashboardSection.HostPremiumPromotionBanner.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProDashboardSection.Advices.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProDashboardSection.Kpis.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$compose14$ProDashboardSection = ordinals;
    }
}
