package app.serialization.accounts;

import app.jalnodor.EnumEntriesFactory;

import enums.EntryList;

/**
 * Account kinds; the entries list keeps declaration order.
 */
public enum AccountType2 {
  INDIVIDUAL,
  BUSINESS;

  private static final EntryList $ENTRIES = EnumEntriesFactory.create(values());
}
