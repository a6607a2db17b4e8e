/*
 * Enum of four listing categories, each pairing an ad kind with whether an address is present.
 * Each one carries a fixed string key exposed through getKey.
 */
package csr.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CsrListingType {

    ADVIEW_WITH_ADDRESS("csr_adviews_with_address"),
    ADVIEW_WITHOUT_ADDRESS("csr_adviews_without_address"),
    LEAD_WITH_ADDRESS("csr_leads_with_address"),
    LEAD_WITHOUT_ADDRESS("csr_leads_without_address");

    /**
     * Each of the four constants has its own distinct key.
     */
    private final String key;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    CsrListingType(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

}
