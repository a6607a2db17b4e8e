/*
 * Enumerates two account kinds, INDIVIDUAL and BUSINESS, with an entries list built from values()
 * in declaration order.
 */
package app.serialization.accounts;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountType2 {
  INDIVIDUAL,
  BUSINESS;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
