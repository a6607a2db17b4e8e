/*
 * Three navigation tabs, Home, Transactions and Profile, also exposed as Kotlin enum entries.
 */
package app.profile4;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NavTab {
   Home,
   Transactions,
   Profile;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
