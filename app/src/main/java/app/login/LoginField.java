/*
 * Lists three login identifier kinds and keeps an EnumEntries list built from values().
 */
package app.login;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoginField {

  USERNAME,
  EMAIL,
  PHONE_NUMBER;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
