/*
 * Builds NegotiationUseCase objects from a single NegotiationRepository: get resolves the provider
 * at call time and passes the repository to newInstance, while create offers a static route
 * equivalent to the constructor.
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
public final class NegotiationUseCase_Factory implements Factory<NegotiationUseCase> {
  public final Provider<NegotiationRepository> repositoryProvider;

  public NegotiationUseCase_Factory(Provider<NegotiationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NegotiationUseCase get() {
    // Runs the provider on every call, so this factory reuses no instance between calls.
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
