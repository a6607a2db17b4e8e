/*
 * Hands Dagger GetConformityIncidentReasonUseCase objects built around a
 * P2PConformityIncidentReasonRepository, so the graph needs a binding for that type. create wraps
 * the provider, get resolves it on every call, and newInstance is the bare constructor call, so
 * each injection yields a new use case.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.P2PConformityIncidentReasonRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link GetConformityIncidentReasonUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConformityIncidentReasonUseCase_Factory implements Factory<GetConformityIncidentReasonUseCase> {
  /**
   * This depends on P2PConformityIncidentReasonRepository, unlike its sibling factories, which
   * take LanmeTraRepository.
   */
  public final Provider<P2PConformityIncidentReasonRepository> repositoryProvider;

  public GetConformityIncidentReasonUseCase_Factory(
      Provider<P2PConformityIncidentReasonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConformityIncidentReasonUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConformityIncidentReasonUseCase_Factory create(
      Provider<P2PConformityIncidentReasonRepository> repositoryProvider) {
    return new GetConformityIncidentReasonUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with any repository, skipping the provider, because it does nothing but
   * construct the use case.
   */
  public static GetConformityIncidentReasonUseCase newInstance(
      P2PConformityIncidentReasonRepository repository) {
    return new GetConformityIncidentReasonUseCase(repository);
  }
}
