/*
 * Twelve constants naming personal and business details, from PERSONAL_NAME to SIGNATORIES,
 * exposed by getEntries in declaration order.
 */
package personal.document.type;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DocumentType {

    PERSONAL_NAME,

    DATE_OF_BIRTH,

    ADDRESS,

    IDENTITY_DOCUMENT,

    BANK_STATEMENT,

    IBAN,

    BUSINESS_REGISTRATION_NUMBER,

    PHONE_NUMBER,

    LEGAL_BUSINESS_NAME,

    BUSINESS_TAX_ID,

    SHAREHOLDERS,

    SIGNATORIES;

    private static final EnumEntries<DocumentType> ENTRIES = EnumEntriesKt.enumEntries(DocumentType.values());

    /**
     * Returns the one list built at class load, not a fresh array as values() does on each call.
     */
    public static EnumEntries<DocumentType> getEntries() {
        return ENTRIES;
    }
}
