/*
 * Single "depot" store whose frozen key set holds only the last-location key name; equality
 * depends only on its class.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.LastLocation;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class DepotDataStore extends ErrorInfo {
  public static final DepotDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) LastLocation.KEY.key).name);
    instance = new DepotDataStore("depot", SetUtils.freeze(keys));
  }

  /**
   * Every DepotDataStore equals every other, so name and keys play no part; the constant hashCode
   * matches that rule.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof DepotDataStore;
  }

  public final int hashCode() {
    return -2119968909;
  }

  public final String toString() {
    return "DataStoreAdLife";
  }

  public DepotDataStore(String str, Set set) {
    super(str, set);
  }
}
