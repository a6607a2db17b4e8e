package app.profile4;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Enum entries are built once from values(), in declaration order.
 */
public enum NavTab {
   Home,
   Transactions,
   Profile;

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
