/*
 * Connects GetDaltaDorByAdIdUseCase to the injection graph, pairing a DaltaDorRepository with a
 * DaltaDorMapper. The factory keeps both providers from construction, and every get() resolves
 * them and forwards the results to newInstance, which is the only place the use case constructor
 * is called.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;
import fr.ixvator.repositories.daltador.mapper.DaltaDorMapper;

import javax.inject.Provider;

/**
 * No scope is declared. Each get() builds a new GetDaltaDorByAdIdUseCase from a repository
 * and a mapper, each resolved through its own provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDaltaDorByAdIdUseCase_Factory implements Factory<GetDaltaDorByAdIdUseCase> {
  private final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  private final Provider<DaltaDorMapper> mapperProvider;

  public GetDaltaDorByAdIdUseCase_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider,
      Provider<DaltaDorMapper> mapperProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDaltaDorByAdIdUseCase get() {
    // The repository is resolved before the mapper, so if the repository provider throws, the
    // mapper provider is never asked.
    return newInstance(daltaDorRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetDaltaDorByAdIdUseCase_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider,
      Provider<DaltaDorMapper> mapperProvider) {
    return new GetDaltaDorByAdIdUseCase_Factory(daltaDorRepositoryProvider, mapperProvider);
  }

  // Parameters follow the use case constructor's order, repository first and mapper second, and
  // are passed through unchanged.
  public static GetDaltaDorByAdIdUseCase newInstance(
      DaltaDorRepository daltaDorRepository, DaltaDorMapper mapper) {
    return new GetDaltaDorByAdIdUseCase(daltaDorRepository, mapper);
  }
}
