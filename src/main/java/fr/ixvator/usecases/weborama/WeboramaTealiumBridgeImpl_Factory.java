/*
 * Builds the bridge implementation of this package from two dependencies, a domain tagger and the
 * consent management use case. create stores their providers, get() resolves both, and newInstance
 * passes them to the constructor in the same order.
 */
package fr.ixvator.usecases.weborama;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeboramaTealiumBridgeImpl_Factory implements Factory<WeboramaTealiumBridgeImpl> {
  /**
   * Named for the constructor's domain parameter, this supplies the DomainTagger that is passed
   * first.
   */
  public final Provider<DomainTagger> domainProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public WeboramaTealiumBridgeImpl_Factory(Provider<DomainTagger> domainProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
  }

  @Override
  public WeboramaTealiumBridgeImpl get() {
    // Both providers are resolved on each call, domain tagger first, so every get() builds a new
    // bridge from whatever instances they return at that moment.
    return newInstance(domainProvider.get(), consentManagementUseCaseProvider.get());
  }

  public static WeboramaTealiumBridgeImpl_Factory create(Provider<DomainTagger> domainProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider) {
    return new WeboramaTealiumBridgeImpl_Factory(domainProvider, consentManagementUseCaseProvider);
  }

  public static WeboramaTealiumBridgeImpl newInstance(DomainTagger domain,
      ConsentManagementUseCase consentManagementUseCase) {
    return new WeboramaTealiumBridgeImpl(domain, consentManagementUseCase);
  }
}
