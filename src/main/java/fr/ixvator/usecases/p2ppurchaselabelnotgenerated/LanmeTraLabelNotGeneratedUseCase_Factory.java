/*
 * Builds LanmeTraLabelNotGeneratedUseCase around an AwaitingLabelGenerationRepository. The
 * provider is stored when the factory is built and is asked for a repository only when get() runs.
 * Each get() therefore wraps whatever the provider returns at that moment in a new use case.
 */
package fr.ixvator.usecases.p2ppurchaselabelnotgenerated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.AwaitingLabelGenerationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraLabelNotGeneratedUseCase_Factory implements Factory<LanmeTraLabelNotGeneratedUseCase> {
  /**
   * Stored unresolved. A null provider is accepted here and only throws when get() calls it.
   */
  public final Provider<AwaitingLabelGenerationRepository> repositoryProvider;

  public LanmeTraLabelNotGeneratedUseCase_Factory(
      Provider<AwaitingLabelGenerationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanmeTraLabelNotGeneratedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LanmeTraLabelNotGeneratedUseCase_Factory create(
      Provider<AwaitingLabelGenerationRepository> repositoryProvider) {
    return new LanmeTraLabelNotGeneratedUseCase_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider for callers that already hold a repository.
   */
  public static LanmeTraLabelNotGeneratedUseCase newInstance(
      AwaitingLabelGenerationRepository repository) {
    return new LanmeTraLabelNotGeneratedUseCase(repository);
  }
}
