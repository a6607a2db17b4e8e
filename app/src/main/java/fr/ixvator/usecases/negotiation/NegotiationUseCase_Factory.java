/*
 * Builds NegotiationUseCase objects for Dagger's object graph by pulling a NegotiationRepository
 * from a provider and handing it to the constructor. The static create and newInstance methods let
 * callers either wrap a provider or construct directly with a repository already in hand.
 */
package fr.ixvator.usecases.negotiation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.negotiationrepository.NegotiationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NegotiationUseCase_Factory implements Factory<NegotiationUseCase> {
  // Resolved on each get() call, so whether repositories are shared depends on that provider's own
  // binding.
  private final Provider<NegotiationRepository> repositoryProvider;

  public NegotiationUseCase_Factory(Provider<NegotiationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NegotiationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static NegotiationUseCase_Factory create(
      Provider<NegotiationRepository> repositoryProvider) {
    return new NegotiationUseCase_Factory(repositoryProvider);
  }

  public static NegotiationUseCase newInstance(NegotiationRepository repository) {
    return new NegotiationUseCase(repository);
  }
}
