/*
 * Four review states: valid, pending, missing, or under data review, listed in order.
 */
package app.profile4;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ReviewStatus {
   Valid,
   Pending,
   Missing,
   DataReview;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
