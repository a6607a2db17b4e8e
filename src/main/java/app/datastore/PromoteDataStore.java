/*
 * Single "promote" store whose frozen key set holds two preference key names: the CRM-campaign
 * subscription key and the BatchAuthKey key.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.BatchAuthKey;
import app.preferences.keys.SubscribeFromCrmCampaignNotification;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class PromoteDataStore extends ErrorInfo {
  public static final PromoteDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) SubscribeFromCrmCampaignNotification.KEY.key).name);
    keys.add(((PrefKeyName) BatchAuthKey.KEY.key).name);
    // If both keys had the same name, the set would keep one, leaving the store with a single key.
    instance = new PromoteDataStore("promote", SetUtils.freeze(keys));
  }

  public PromoteDataStore(String name, Set keys) {
    super(name, keys);
  }
}
