/*
 * Single "realestate" store whose frozen key set holds only the rental-profile funnel shown key
 * name; equality depends on class alone.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.PostContactRentalProfileFunnelAlreadyShown;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class RealEstateDataStore extends ErrorInfo {
  public static final RealEstateDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) PostContactRentalProfileFunnelAlreadyShown.KEY.key).name);
    instance = new RealEstateDataStore("realestate", SetUtils.freeze(keys));
  }

  /**
   * Any RealEstateDataStore equals any other, and hashCode returns one constant, so the two
   * methods agree for every pair.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof RealEstateDataStore;
  }

  public final int hashCode() {
    return -1909405122;
  }

  public final String toString() {
    return "DataStoreRealEstate";
  }

  public RealEstateDataStore(String name, Set keys) {
    super(name, keys);
  }
}
