/*
 * Builds the single "authent" store, whose frozen key set always holds four preference key names
 * and adds two token key names only when the feature check passes.
 */
package app.datastore;

import app.collections.SetUtils;
import app.featureflags.FeatureToggle;
import app.featureflags.Flag;
import app.preferences.keys.AccessToken;
import app.preferences.keys.CollectConsentAppVersion;
import app.preferences.keys.CollectConsentDate;
import app.preferences.keys.PhoneNumberLastDateCollect;
import app.preferences.keys.RefreshToken;
import app.preferences.keys.SecureLoginCookie;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class AuthentDataStore extends ErrorInfo {
  public static final AuthentDataStore instance;

  static {
    OrderedSet keys = new OrderedSet();
    // Read once, during class initialization, so a later change to this toggle does not alter the
    // key set of the existing instance.
    if (Flag.overrideChecker.check(FeatureToggle.INSTANCE)) {
      keys.add(((PrefKeyName) AccessToken.KEY.key).name);
      keys.add(((PrefKeyName) RefreshToken.KEY.key).name);
    }
    // These four are added whatever the flag says, so the set holds at most six names with it on
    // and at most four with it off.
    keys.add(((PrefKeyName) PhoneNumberLastDateCollect.KEY.key).name);
    keys.add(((PrefKeyName) SecureLoginCookie.KEY.key).name);
    keys.add(((PrefKeyName) CollectConsentAppVersion.KEY.key).name);
    keys.add(((PrefKeyName) CollectConsentDate.KEY.key).name);
    instance = new AuthentDataStore("authent", SetUtils.freeze(keys));
  }

  public AuthentDataStore(String name, Set keys) {
    super(name, keys);
  }
}
