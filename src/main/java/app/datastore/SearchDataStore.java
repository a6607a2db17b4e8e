/*
 * Single "search" store whose frozen key set holds two preference key names; equality, hashing and
 * text form depend on class alone.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.ShowBelvoTro;
import app.preferences.keys.ShownShippingPromotionCampaignIndex;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class SearchDataStore extends ErrorInfo {
  public static final SearchDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) ShowBelvoTro.KEY.key).name);
    keys.add(((PrefKeyName) ShownShippingPromotionCampaignIndex.KEY.key).name);
    instance = new SearchDataStore("search", SetUtils.freeze(keys));
  }

  /**
   * Name and keys are ignored, so two stores built with different sets still compare equal.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other instanceof SearchDataStore;
  }

  public final int hashCode() {
    return -1603086500;
  }

  /**
   * Fixed text, not derived from the store name.
   */
  public final String toString() {
    return "DataStoreSearch";
  }

  public SearchDataStore(String str, Set set) {
    super(str, set);
  }
}
