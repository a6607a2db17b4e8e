/*
 * Single "holidays" store built with version 1; equality and hashing depend on class alone.
 */
package app.datastore;

import app.storage.ErrorInfo;

public final class HolidaysDataStore extends ErrorInfo {
  public static final HolidaysDataStore instance = new HolidaysDataStore("holidays", 1);

  /**
   * True for any HolidaysDataStore, so two instances with different names would still count as
   * equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof HolidaysDataStore;
  }

  public final int hashCode() {
    return -72173617;
  }

  public final String toString() {
    return "DataStoreHolidays";
  }

  public HolidaysDataStore(String name, int version) {
    super(name, version);
  }
}
