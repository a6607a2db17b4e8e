/*
 * Seven ad category constants; ENTRIES lists them in declaration order, so Default comes first.
 */
package app.category3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdCategory {
  Default,
  Vacances,
  Immobilier,
  Emploi,
  Vehicle,
  BDC,
  ObsaDex;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
