/*
 * Single "kyc" store whose frozen key set holds only the name of the pending-KYC home banner seen
 * key.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.HomeScreenPendingKycBannerSeen;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class KycDataStore extends ErrorInfo {
  public static final KycDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) HomeScreenPendingKycBannerSeen.KEY.key).name);
    // Built in the static initializer, so the set is fixed once the class has loaded.
    instance = new KycDataStore("kyc", SetUtils.freeze(keys));
  }

  public KycDataStore(String name, Set keys) {
    super(name, keys);
  }
}
