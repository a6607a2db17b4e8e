/*
 * Builds, once at class initialization, a table that turns a PromoterCtaAction ordinal into a
 * fixed case number, so code can branch on the constant without depending on its ordinal.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta;

/**
 * Maps each PromoterCtaAction ordinal to a case number starting at 1. Ordinals with no mapped
 * value stay 0.
 */
public abstract class PromoterCtaActionSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction;

    static {
        // Sized by values(), so each ordinal is a valid index: two constants give length 2.
        int[] cases = new int[PromoterCtaAction.values().length];
        $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction = cases;
        try {
            cases[PromoterCtaAction.ASK_BROCHURE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$promotercta$PromoterCtaAction[PromoterCtaAction.DOWNLOAD_BROCHURE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
