/*
 * Enumerates two verification kinds, by email and by phone number, and caches their entries.
 */
package app.accountcreation.certify;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationType {
    VerifyEmail,
    VerifyPhoneNumber;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
