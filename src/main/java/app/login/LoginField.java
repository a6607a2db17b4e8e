package app.login;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

public enum LoginField {

  USERNAME,
  EMAIL,
  PHONE_NUMBER;

  /**
   * Built from values(), so entries follow the declaration order above.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesFactory.createEntries(values());

}
