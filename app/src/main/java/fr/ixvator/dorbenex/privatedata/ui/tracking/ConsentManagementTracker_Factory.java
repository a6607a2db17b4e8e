/*
 * Dagger factory for ConsentManagementTracker: each get call asks the stored provider for a
 * TealiumTagger and passes it to newConsentManagementTracker, which constructs a new tracker, so
 * no tracker is cached here.
 */
package fr.ixvator.dorbenex.privatedata.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class ConsentManagementTracker_Factory implements Factory<ConsentManagementTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public ConsentManagementTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public ConsentManagementTracker get() {
    return newConsentManagementTracker(tealiumTaggerProvider.get());
  }

  /**
   * Only wraps the provider; no TealiumTagger is resolved until get is called.
   */
  public static ConsentManagementTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new ConsentManagementTracker_Factory(tealiumTaggerProvider);
  }

  public static ConsentManagementTracker newConsentManagementTracker(TealiumTagger tealiumTagger) {
    return new ConsentManagementTracker(tealiumTagger);
  }
}
