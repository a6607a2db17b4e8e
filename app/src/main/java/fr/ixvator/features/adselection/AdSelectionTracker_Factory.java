/*
 * Builds AdSelectionTracker objects for Dagger from two providers, one for the DomainTagger and
 * one for the User. create wraps the providers in a new factory. Each get call asks both providers
 * for a value and passes the pair to newInstance, which calls the tracker constructor directly.
 */
package fr.ixvator.features.adselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdSelectionTracker_Factory implements Factory<AdSelectionTracker> {
  public final Provider<DomainTagger> taggerProvider;

  public final Provider<User> userProvider;

  public AdSelectionTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    this.taggerProvider = taggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AdSelectionTracker get() {
    // Both providers are queried again on every call, tagger first and then user, so each tracker
    // gets whatever values the providers return at that moment.
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static AdSelectionTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new AdSelectionTracker_Factory(taggerProvider, userProvider);
  }

  public static AdSelectionTracker newInstance(DomainTagger tagger, User user) {
    return new AdSelectionTracker(tagger, user);
  }
}
