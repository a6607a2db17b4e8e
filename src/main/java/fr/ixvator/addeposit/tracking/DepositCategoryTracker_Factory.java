/*
 * Creates DepositCategoryTracker objects for Dagger, each wrapping a TealiumTagger taken from the
 * injected provider. get resolves the tagger and calls newDepositCategoryTracker. That method can
 * also be used on its own when a tagger is already at hand.
 */
package fr.ixvator.addeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositCategoryTracker_Factory implements Factory<DepositCategoryTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositCategoryTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositCategoryTracker get() {
    return newDepositCategoryTracker(tealiumTaggerProvider.get());
  }

  public static DepositCategoryTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositCategoryTracker_Factory(tealiumTaggerProvider);
  }

  /**
   * Passes the tagger straight to the constructor with no checks.
   */
  public static DepositCategoryTracker newDepositCategoryTracker(TealiumTagger tealiumTagger) {
    return new DepositCategoryTracker(tealiumTagger);
  }
}
