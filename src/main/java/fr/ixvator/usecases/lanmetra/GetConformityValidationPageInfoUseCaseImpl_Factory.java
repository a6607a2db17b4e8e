/*
 * Builds GetConformityValidationPageInfoUseCaseImpl for Dagger from a single repository provider:
 * each get() resolves the repository and passes it to newInstance, which invokes the constructor,
 * and create wraps a provider without resolving it.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.P2PConformityIncidentReasonRepository;

import javax.inject.Provider;

/**
 * Unscoped factory that depends on P2PConformityIncidentReasonRepository, unlike the sibling
 * factories that take LanmeTraRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConformityValidationPageInfoUseCaseImpl_Factory implements Factory<GetConformityValidationPageInfoUseCaseImpl> {
  /**
   * Typed to the incident reason repository, so the graph must bind
   * P2PConformityIncidentReasonRepository for this factory to resolve.
   */
  public final Provider<P2PConformityIncidentReasonRepository> repositoryProvider;

  public GetConformityValidationPageInfoUseCaseImpl_Factory(
      Provider<P2PConformityIncidentReasonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConformityValidationPageInfoUseCaseImpl get() {
    // Resolves the repository at call time and builds a new instance from it.
    return newInstance(repositoryProvider.get());
  }

  public static GetConformityValidationPageInfoUseCaseImpl_Factory create(
      Provider<P2PConformityIncidentReasonRepository> repositoryProvider) {
    return new GetConformityValidationPageInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes the repository already resolved, for callers outside the provider path.
   */
  public static GetConformityValidationPageInfoUseCaseImpl newInstance(
      P2PConformityIncidentReasonRepository repository) {
    return new GetConformityValidationPageInfoUseCaseImpl(repository);
  }
}
