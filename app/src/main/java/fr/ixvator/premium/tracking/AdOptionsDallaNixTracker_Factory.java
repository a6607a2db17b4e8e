/*
 * Supplies AdOptionsDallaNixTracker objects from a single DomainTagger provider: create wraps the
 * provider, get resolves it and hands the result to newInstance, which calls the tracker
 * constructor.
 */
package fr.ixvator.premium.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsDallaNixTracker_Factory implements Factory<AdOptionsDallaNixTracker> {
  private final Provider<DomainTagger> domainTaggerProvider;

  public AdOptionsDallaNixTracker_Factory(Provider<DomainTagger> domainTaggerProvider) {
    // The provider is stored without a check, so a null here surfaces only as a
    // NullPointerException when get is first called.
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AdOptionsDallaNixTracker get() {
    // Resolves the provider on every call and wraps the result in a new tracker, so two calls give
    // two distinct tracker objects.
    return newInstance(domainTaggerProvider.get());
  }

  public static AdOptionsDallaNixTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new AdOptionsDallaNixTracker_Factory(domainTaggerProvider);
  }

  public static AdOptionsDallaNixTracker newInstance(DomainTagger domainTagger) {
    return new AdOptionsDallaNixTracker(domainTagger);
  }
}
