/*
 * Builds AdValidationTracker instances for Dagger. get() takes a TealiumTagger from the stored
 * provider and passes it to the static helper, so each call creates a new tracker. create() builds
 * the factory, and newAdValidationTracker() constructs a tracker directly from a tagger.
 */
package fr.ixvator.feature.deposit.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AdValidationTracker_Factory implements Factory<AdValidationTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public AdValidationTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public AdValidationTracker get() {
    return newAdValidationTracker(tealiumTaggerProvider.get());
  }

  public static AdValidationTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new AdValidationTracker_Factory(tealiumTaggerProvider);
  }

  public static AdValidationTracker newAdValidationTracker(TealiumTagger tealiumTagger) {
    return new AdValidationTracker(tealiumTagger);
  }
}
