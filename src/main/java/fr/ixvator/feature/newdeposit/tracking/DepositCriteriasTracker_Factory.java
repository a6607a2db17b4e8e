/*
 * Builds DepositCriteriasTracker objects from a TealiumTagger held behind a provider. Each get
 * call resolves the provider and constructs a new tracker. newDepositCriteriasTracker offers the
 * same construction from a tagger instance passed in directly.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositCriteriasTracker_Factory implements Factory<DepositCriteriasTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositCriteriasTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositCriteriasTracker get() {
    // Returns a distinct tracker on every call. It shares a tagger only if the provider hands back
    // the same one.
    return new DepositCriteriasTracker(tealiumTaggerProvider.get());
  }

  public static DepositCriteriasTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositCriteriasTracker_Factory(tealiumTaggerProvider);
  }

  public static DepositCriteriasTracker newDepositCriteriasTracker(TealiumTagger tealiumTagger) {
    return new DepositCriteriasTracker(tealiumTagger);
  }
}
