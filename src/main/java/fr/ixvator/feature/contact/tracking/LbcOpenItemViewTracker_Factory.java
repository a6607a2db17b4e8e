/*
 * Dagger factory for LbcOpenItemViewTracker. The stored TealiumTagger provider is read on every
 * get() call, and the static builder creates a new tracker from it each time.
 */
package fr.ixvator.feature.contact.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcOpenItemViewTracker_Factory implements Factory<LbcOpenItemViewTracker> {
  private final Provider<TealiumTagger> tealiumProvider;

  public LbcOpenItemViewTracker_Factory(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public LbcOpenItemViewTracker get() {
    return newLbcOpenItemViewTracker(tealiumProvider.get());
  }

  /**
   * Static wiring entry point, the same as calling the constructor.
   */
  public static LbcOpenItemViewTracker_Factory create(Provider<TealiumTagger> tealiumProvider) {
    return new LbcOpenItemViewTracker_Factory(tealiumProvider);
  }

  public static LbcOpenItemViewTracker newLbcOpenItemViewTracker(TealiumTagger tealium) {
    return new LbcOpenItemViewTracker(tealium);
  }
}
