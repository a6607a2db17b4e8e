/*
 * Builds GetNegotiationShowOfferPageUseCase objects by resolving the NegotiationRepository
 * provider and passing the result to the use case's constructor. The factory caches nothing, so
 * each get call makes a new use case around whatever repository the binding returns at that
 * moment.
 */
package fr.ixvator.domains.negotiation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNegotiationShowOfferPageUseCase_Factory implements Factory<GetNegotiationShowOfferPageUseCase> {
  public final Provider<NegotiationRepository> repositoryProvider;

  public GetNegotiationShowOfferPageUseCase_Factory(
      Provider<NegotiationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNegotiationShowOfferPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNegotiationShowOfferPageUseCase_Factory create(
      Provider<NegotiationRepository> repositoryProvider) {
    return new GetNegotiationShowOfferPageUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, letting a caller build the use case around a repository it already holds.
   */
  public static GetNegotiationShowOfferPageUseCase newInstance(
      NegotiationRepository repository) {
    return new GetNegotiationShowOfferPageUseCase(repository);
  }
}
