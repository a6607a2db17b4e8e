package app.serialization.accounts;

import kotlin.enums.EnumEntriesKt;

import enums.EntryList;

/**
 * Account kinds; the entries list keeps declaration order.
 */
public enum AccountType2 {
  INDIVIDUAL,
  BUSINESS;

  private static final EntryList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
