/*
 * Builds GetRequestReturnPageInfoUseCase for Dagger by reading a LanmeTraRepository from the held
 * provider on each get() and passing it through newInstance to the constructor; create wraps a
 * provider without resolving it yet.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRequestReturnPageInfoUseCase_Factory implements Factory<GetRequestReturnPageInfoUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public GetRequestReturnPageInfoUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRequestReturnPageInfoUseCase get() {
    // Returns a freshly built use case on each call, using whatever repository the provider
    // returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetRequestReturnPageInfoUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new GetRequestReturnPageInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a supplied repository.
   */
  public static GetRequestReturnPageInfoUseCase newInstance(LanmeTraRepository repository) {
    return new GetRequestReturnPageInfoUseCase(repository);
  }
}
