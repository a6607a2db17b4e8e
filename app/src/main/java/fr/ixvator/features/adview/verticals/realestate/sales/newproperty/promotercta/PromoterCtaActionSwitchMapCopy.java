/*
 * Builds a separate array from PromoterCtaActionSwitchMap, with equal contents, in its own static
 * initializer.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta;

/**
 * Same mapping as PromoterCtaActionSwitchMap: ASK_BROCHURE gives 1 and DOWNLOAD_BROCHURE gives 2,
 * with 0 for any other ordinal.
 */
public abstract class PromoterCtaActionSwitchMapCopy {
    public static final int[] $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction;

    static {
        int[] cases = new int[PromoterCtaAction.values().length];
        // The field and the local cases name one array, so writes through either land in the same
        // table.
        $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction = cases;
        try {
            cases[PromoterCtaAction.ASK_BROCHURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // A missing constant raises NoSuchFieldError, which is ignored so its slot keeps 0.
        try {
            $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction[PromoterCtaAction.DOWNLOAD_BROCHURE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
