/*
 * Single "pub" store whose frozen key set holds only the PubLibertyGroup key name.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.PubLibertyGroup;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class PubDataStore extends ErrorInfo {
  public static final PubDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) PubLibertyGroup.KEY.key).name);
    // Assigned in the static initializer, after the set is built and frozen.
    instance = new PubDataStore("pub", SetUtils.freeze(keys));
  }

  public PubDataStore(String name, Set keys) {
    super(name, keys);
  }
}
