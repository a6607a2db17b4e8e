/*
 * Builds DraftAdTracker instances for Dagger. get() pulls a TealiumTagger from the stored provider
 * and hands it to the static helper, so each call yields a new tracker. create() and
 * newDraftAdTracker() let callers skip the factory instance or the provider.
 */
package fr.ixvator.feature.deposit.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DraftAdTracker_Factory implements Factory<DraftAdTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DraftAdTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DraftAdTracker get() {
    return newDraftAdTracker(tealiumTaggerProvider.get());
  }

  public static DraftAdTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DraftAdTracker_Factory(tealiumTaggerProvider);
  }

  public static DraftAdTracker newDraftAdTracker(TealiumTagger tealiumTagger) {
    return new DraftAdTracker(tealiumTagger);
  }
}
