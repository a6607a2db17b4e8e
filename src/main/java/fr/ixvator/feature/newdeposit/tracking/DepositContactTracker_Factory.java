/*
 * Builds DepositContactTracker objects that depend only on a TealiumTagger. get resolves the
 * tagger provider on each call and returns a new tracker. newDepositContactTracker does the same
 * from a tagger the caller supplies.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositContactTracker_Factory implements Factory<DepositContactTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositContactTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositContactTracker get() {
    // One tagger lookup and one new tracker per call. Scoping, if any, comes from outside this
    // class.
    return new DepositContactTracker(tealiumTaggerProvider.get());
  }

  public static DepositContactTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositContactTracker_Factory(tealiumTaggerProvider);
  }

  public static DepositContactTracker newDepositContactTracker(TealiumTagger tealiumTagger) {
    return new DepositContactTracker(tealiumTagger);
  }
}
