/*
 * Lists the two promoter call-to-action choices: asking for a brochure and downloading one.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PromoterCtaAction {
    ASK_BROCHURE,
    DOWNLOAD_BROCHURE;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
