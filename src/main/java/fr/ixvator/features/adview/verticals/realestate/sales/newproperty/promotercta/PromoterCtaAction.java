package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta;

import entries.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

public enum PromoterCtaAction {
    ASK_BROCHURE,
    DOWNLOAD_BROCHURE;

    /**
     * Built once from values(), so it follows the declaration order of the constants.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
