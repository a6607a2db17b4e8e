/*
 * Single "transacmotors" store whose frozen key set always names the hidden-spotlight key and adds
 * the financing-interest key only when the RememberFinancingInterest check passes.
 */
package app.datastore;

import app.featureflags.Flag;
import app.featureflags.RememberFinancingInterest;
import app.preferences.keys.HiddenSpotlightKey;
import app.preferences.keys.IsInterestedInFinancing;
import app.collections.SetUtils;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class TransacMotorsDataStore extends ErrorInfo {
  public static final TransacMotorsDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) HiddenSpotlightKey.KEY.key).name);
    // Checked once during class initialization, so the set does not follow later changes to that
    // flag.
    if (Flag.overrideChecker.check(RememberFinancingInterest.INSTANCE)) {
      keys.add(((PrefKeyName) IsInterestedInFinancing.KEY.key).name);
    }
    instance = new TransacMotorsDataStore("transacmotors", SetUtils.freeze(keys));
  }

  public TransacMotorsDataStore(String name, Set keys) {
    super(name, keys);
  }
}
