/*
 * Single "payment" store whose frozen key set holds only the last-seen e-wallet balance key name.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.LastSeenEwalletBalance;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class PaymentDataStore extends ErrorInfo {
  public static final PaymentDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) LastSeenEwalletBalance.KEY.key).name);
    // Created in the static initializer, so every use of instance sees this one-name set.
    instance = new PaymentDataStore("payment", SetUtils.freeze(keys));
  }

  public PaymentDataStore(String name, Set keys) {
    super(name, keys);
  }
}
