/*
 * Builds NegotiationDeclineOfferUseCase objects the same way as the other negotiation factories:
 * get asks the NegotiationRepository provider for a repository and hands it to newInstance, which
 * calls the constructor, so each get returns a fresh use case.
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
public final class NegotiationDeclineOfferUseCase_Factory implements Factory<NegotiationDeclineOfferUseCase> {
  /**
   * Null is not checked when the provider is stored; a missing provider fails only when get calls
   * it.
   */
  public final Provider<NegotiationRepository> repositoryProvider;

  public NegotiationDeclineOfferUseCase_Factory(
      Provider<NegotiationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NegotiationDeclineOfferUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NegotiationDeclineOfferUseCase_Factory create(
      Provider<NegotiationRepository> repositoryProvider) {
    return new NegotiationDeclineOfferUseCase_Factory(repositoryProvider);
  }

  public static NegotiationDeclineOfferUseCase newInstance(NegotiationRepository repository) {
    return new NegotiationDeclineOfferUseCase(repository);
  }
}
