package app.profile4;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Entries follow declaration order; reordering changes ordinal-based behaviour.
 */
public enum ReviewStatus {
   Valid,
   Pending,
   Missing,
   DataReview;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
