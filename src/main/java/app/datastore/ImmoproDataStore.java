package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.ZalroRenSalesProject;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

/**
 * Store named "immopro"; its set is frozen and holds only the ZalroRenSalesProject key.
 */
public final class ImmoproDataStore extends ErrorInfo {
  public static final ImmoproDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) ZalroRenSalesProject.KEY.key).name);
    instance = new ImmoproDataStore("immopro", SetUtils.freeze(keys));
  }

  public ImmoproDataStore(String name, Set keys) {
    super(name, keys);
  }
}
