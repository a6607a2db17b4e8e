/*
 * Builds a table indexed by ProfitabilityCriteriaLegalsType ordinal that turns SELL into case
 * number 1 and RENT into 2, filled once at class load.
 */
package app.legals;

import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType;

public abstract class ProfitabilityLegalsSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$profitability$legals$ProfitabilityCriteriaLegalsType;
    static {
        // Any other constant of the enum keeps 0, as does SELL or RENT if its lookup throws
        // NoSuchFieldError, and the separate try blocks keep one failure from stopping the other.
        int[] adapted = new int[ProfitabilityCriteriaLegalsType.values().length];
        try {
            adapted[ProfitabilityCriteriaLegalsType.SELL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[ProfitabilityCriteriaLegalsType.RENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$adview$verticals$realestate$sales$newproperty$profitability$legals$ProfitabilityCriteriaLegalsType = adapted;
    }
}
