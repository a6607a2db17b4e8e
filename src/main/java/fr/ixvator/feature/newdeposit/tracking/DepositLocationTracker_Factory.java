/*
 * Builds DepositLocationTracker objects from a TealiumTagger supplied through a provider. get
 * resolves the provider and creates a new tracker on every call. newDepositLocationTracker
 * performs the same construction from a given tagger.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositLocationTracker_Factory implements Factory<DepositLocationTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositLocationTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositLocationTracker get() {
    // Each call produces a separate tracker. Identity across calls is not preserved here.
    return new DepositLocationTracker(tealiumTaggerProvider.get());
  }

  public static DepositLocationTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositLocationTracker_Factory(tealiumTaggerProvider);
  }

  public static DepositLocationTracker newDepositLocationTracker(TealiumTagger tealiumTagger) {
    return new DepositLocationTracker(tealiumTagger);
  }
}
