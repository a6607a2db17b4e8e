package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link GetElroNixPageInfoUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetElroNixPageInfoUseCase_Factory implements Factory<GetElroNixPageInfoUseCase> {
  /**
   * The repository comes from the LanmeTraRepository binding, the same one used by the other
   * lanmetra use cases.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public GetElroNixPageInfoUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElroNixPageInfoUseCase get() {
    // Each call resolves the provider again and returns a new instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetElroNixPageInfoUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new GetElroNixPageInfoUseCase_Factory(repositoryProvider);
  }

  public static GetElroNixPageInfoUseCase newInstance(
      LanmeTraRepository repository) {
    return new GetElroNixPageInfoUseCase(repository);
  }
}
