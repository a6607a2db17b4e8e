/*
 * Enumerates the two business kinds, each carrying a lowercase string code that getValue returns.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusinessType {
    Organization("organization"),
    SoleProprietorship("soleproprietorship");

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntries<BusinessType> entries = EnumEntriesKt.enumEntries(values());

    private final String value;

    BusinessType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
