/*
 * Dagger factory for RebuildAppsDataUseCase. It pulls a file repository, a Gson instance and a
 * reference repository from their providers and constructs a fresh use case on each get call.
 */
package fr.ixvator.splashscreen.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RebuildAppsDataUseCase_Factory implements Factory<RebuildAppsDataUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public RebuildAppsDataUseCase_Factory(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public RebuildAppsDataUseCase get() {
    // Providers are resolved in constructor order on every call. A new use case is returned each
    // time unless the graph scopes the binding.
    return new RebuildAppsDataUseCase(fileRepositoryProvider.get(), gsonProvider.get(), referenceRepositoryProvider.get());
  }

  // Generated components call this to bind the factory to their providers.
  public static RebuildAppsDataUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new RebuildAppsDataUseCase_Factory(fileRepositoryProvider, gsonProvider, referenceRepositoryProvider);
  }

  // Creates the use case directly from resolved dependencies, without involving any provider.
  public static RebuildAppsDataUseCase newRebuildAppsDataUseCase(FileRepository fileRepository, Gson gson, ReferenceRepository referenceRepository) {
    return new RebuildAppsDataUseCase(fileRepository, gson, referenceRepository);
  }
}
