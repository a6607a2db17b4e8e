/*
 * Builds AccountPortalPartTrackerImpl for Dagger from a provider of DomainTagger. Each get asks
 * the provider for a tagger and constructs a new tracker around it, so this factory caches
 * nothing. The static newInstance takes the tagger directly for callers that already hold one.
 */
package fr.ixvator.features.account.portal.part.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPortalPartTrackerImpl_Factory implements Factory<AccountPortalPartTrackerImpl> {
  // Asked once per get call, so any sharing of the tagger comes from how DomainTagger is bound.
  public final Provider<DomainTagger> domainTaggerProvider;

  public AccountPortalPartTrackerImpl_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AccountPortalPartTrackerImpl get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static AccountPortalPartTrackerImpl_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new AccountPortalPartTrackerImpl_Factory(domainTaggerProvider);
  }

  public static AccountPortalPartTrackerImpl newInstance(DomainTagger domainTagger) {
    return new AccountPortalPartTrackerImpl(domainTagger);
  }
}
