/*
 * Dagger factory for AppsDataUseCase. It holds six providers: the apps data, file, option and
 * reference repositories, a Gson instance and a version string. It resolves all of them on each
 * get call and passes them to the constructor in that order.
 */
package fr.ixvator.splashscreen.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import fr.ixvator.repositories.appsdata.AppsDataRepository;
import fr.ixvator.repositories.file.FileRepository;
import fr.ixvator.repositories.option.OptionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppsDataUseCase_Factory implements Factory<AppsDataUseCase> {
  private final Provider<AppsDataRepository> appsDataRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<OptionRepository> optionRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  // The version is a plain String taken from the graph, so its binding is selected by type alone.
  // Any other String binding would make the graph ambiguous unless it is qualified.
  private final Provider<String> versionProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public AppsDataUseCase_Factory(
      Provider<AppsDataRepository> appsDataRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> versionProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.appsDataRepositoryProvider = appsDataRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.optionRepositoryProvider = optionRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.versionProvider = versionProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public AppsDataUseCase get() {
    // The argument order must match the AppsDataUseCase constructor. Gson comes fourth and the
    // version fifth, and swapping two same-typed parameters would not be caught by the compiler.
    return new AppsDataUseCase(appsDataRepositoryProvider.get(), fileRepositoryProvider.get(), optionRepositoryProvider.get(), gsonProvider.get(), versionProvider.get(), referenceRepositoryProvider.get());
  }

  // This static entry point lets components create the factory without calling the constructor
  // themselves.
  public static AppsDataUseCase_Factory create(
      Provider<AppsDataRepository> appsDataRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<OptionRepository> optionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<String> versionProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new AppsDataUseCase_Factory(appsDataRepositoryProvider, fileRepositoryProvider, optionRepositoryProvider, gsonProvider, versionProvider, referenceRepositoryProvider);
  }

  // Builds the use case from already resolved dependencies, skipping the providers. Callers must
  // supply the six values in constructor order.
  public static AppsDataUseCase newAppsDataUseCase(AppsDataRepository appsDataRepository, FileRepository fileRepository, OptionRepository optionRepository, Gson gson, String version, ReferenceRepository referenceRepository) {
    return new AppsDataUseCase(appsDataRepository, fileRepository, optionRepository, gson, version, referenceRepository);
  }
}
