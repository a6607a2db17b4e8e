/*
 * Four status values, ok, missing, pending and failed, also exposed as Kotlin enum entries.
 */
package app.kyc3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum KycStatus2 {
   KYC_OK,
   KYC_MISSING,
   KYC_PENDING,
   KYC_FAILED;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
