/*
 * Supplies GetOblaRexPageInfoUseCase to Dagger from one LanmeTraRepository provider; get() reads
 * that provider and builds the use case through newInstance, and create packages a provider into a
 * factory the graph can hold.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * Unscoped factory, so each get() creates a new GetOblaRexPageInfoUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOblaRexPageInfoUseCase_Factory implements Factory<GetOblaRexPageInfoUseCase> {
  /**
   * Stored as a provider so the repository is only obtained when get() runs.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public GetOblaRexPageInfoUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOblaRexPageInfoUseCase get() {
    // Reads the repository from the provider and passes it straight to the constructor path.
    return newInstance(repositoryProvider.get());
  }

  public static GetOblaRexPageInfoUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new GetOblaRexPageInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies, with no provider involved.
   */
  public static GetOblaRexPageInfoUseCase newInstance(
      LanmeTraRepository repository) {
    return new GetOblaRexPageInfoUseCase(repository);
  }
}
