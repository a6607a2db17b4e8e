package app.kyc3;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Entries follow declaration order; reordering changes ordinals.
 */
public enum KycStatus2 {
   KYC_OK,
   KYC_MISSING,
   KYC_PENDING,
   KYC_FAILED;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
