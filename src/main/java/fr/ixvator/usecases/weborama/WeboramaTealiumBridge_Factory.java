/*
 * Builds WeboramaTealiumBridge objects for Dagger from three providers: a DomainTagger, a
 * PubTrackingKeywordRepository and a ConsentManagementUseCase. The constructor stores the
 * providers. Each get() call takes one value from every provider and passes them to newInstance,
 * which calls the bridge constructor, so each call yields a new bridge. The static create and
 * newInstance methods let component code either wrap the providers or build a bridge directly from
 * values it already holds.
 */
package fr.ixvator.usecases.weborama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepository;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeboramaTealiumBridge_Factory implements Factory<WeboramaTealiumBridge> {
  // The providers are kept rather than resolved, so no dependency is fetched until get() runs, and
  // it is fetched again on every call.
  public final Provider<DomainTagger> domainProvider;

  public final Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public WeboramaTealiumBridge_Factory(Provider<DomainTagger> domainProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.pubTrackingKeywordRepositoryProvider = pubTrackingKeywordRepositoryProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public WeboramaTealiumBridge get() {
    // Java evaluates the arguments left to right, in constructor order, so a provider that throws
    // stops the build before any later provider is asked and before the constructor runs.
    return newInstance(domainProvider.get(), pubTrackingKeywordRepositoryProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static WeboramaTealiumBridge_Factory create(Provider<DomainTagger> domainProvider,
      Provider<PubTrackingKeywordRepository> pubTrackingKeywordRepositoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new WeboramaTealiumBridge_Factory(domainProvider, pubTrackingKeywordRepositoryProvider, consentManagementUseCaseProvider);
  }

  public static WeboramaTealiumBridge newInstance(DomainTagger domain,
      PubTrackingKeywordRepository pubTrackingKeywordRepository,
      ConsentManagementUseCase consentManagementUseCase) {
    return new WeboramaTealiumBridge(domain, pubTrackingKeywordRepository, consentManagementUseCase);
  }
}
