/*
 * Single "ident" store whose key set is built once at class load and then frozen, naming up to
 * five preference keys.
 */
package app.datastore;

import app.collections.SetUtils;
import app.preferences.keys.DisplayOnlineParamNewBadge;
import app.preferences.keys.ProfilePictureAwarenessRequirement;
import app.preferences.keys.ShouldDisplayBiographyBanner;
import app.preferences.keys.ShouldDisplayResponsivenessBadgeTooltip;
import app.preferences.keys.TrustToken;
import app.collections.builders.OrderedSet;
import app.preferences.PrefKeyName;

import java.util.Set;

import app.storage.ErrorInfo;

public final class IdentDataStore extends ErrorInfo {
  public static final IdentDataStore instance;

  static {
    // Names are collected first and frozen only after the last add, so the store receives the
    // complete set.
    OrderedSet keys = new OrderedSet();
    keys.add(((PrefKeyName) DisplayOnlineParamNewBadge.KEY.key).name);
    keys.add(((PrefKeyName) ProfilePictureAwarenessRequirement.KEY.key).name);
    keys.add(((PrefKeyName) TrustToken.KEY.key).name);
    keys.add(((PrefKeyName) ShouldDisplayBiographyBanner.KEY.key).name);
    keys.add(((PrefKeyName) ShouldDisplayResponsivenessBadgeTooltip.KEY.key).name);
    // Constructed last, so instance is assigned only after the key set is complete.
    instance = new IdentDataStore("ident", SetUtils.freeze(keys));
  }

  public IdentDataStore(String name, Set keys) {
    super(name, keys);
  }
}
