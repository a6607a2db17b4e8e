/*
 * Builds DepositDescriptionTracker objects whose only dependency is a TealiumTagger. get resolves
 * the stored provider anew on each call and builds a fresh tracker. newDepositDescriptionTracker
 * builds one from a tagger the caller passes in.
 */
package fr.ixvator.feature.newdeposit.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DepositDescriptionTracker_Factory implements Factory<DepositDescriptionTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public DepositDescriptionTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public DepositDescriptionTracker get() {
    // Nothing is retained between calls. Each invocation yields a new tracker wrapping whatever
    // tagger the provider returns then.
    return new DepositDescriptionTracker(tealiumTaggerProvider.get());
  }

  public static DepositDescriptionTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new DepositDescriptionTracker_Factory(tealiumTaggerProvider);
  }

  public static DepositDescriptionTracker newDepositDescriptionTracker(TealiumTagger tealiumTagger) {
    return new DepositDescriptionTracker(tealiumTagger);
  }
}
