/*
 * Assembles FormsStructureRepositoryImpl from four providers: a local source, a remote source, a
 * parser that yields RawFormsStructure, and a mapper from RawFormsStructure to FormsStructure. The
 * repository is wired through the generic apps-data abstractions, and the type arguments fix it to
 * forms-structure data. The FormsStructureApi qualifier recorded here selects which binding is
 * injected for a dependency. Each call to get() resolves all four providers in constructor order
 * and builds a new repository.
 */
package fr.ixvator.repositories.formsstructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataLocalSource;
import fr.ixvator.repositories.appsdata.AppsDataMapper;
import fr.ixvator.repositories.appsdata.AppsDataParser;
import fr.ixvator.repositories.appsdata.AppsDataRemoteSource;
import fr.ixvator.repositories.formsstructure.entities.FormsStructure;
import fr.ixvator.repositories.formsstructure.mappers.RawFormsStructure;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.repositories.formsstructure.injection.FormsStructureApi")
@DaggerGenerated
public final class FormsStructureRepositoryImpl_Factory implements Factory<FormsStructureRepositoryImpl> {
  /**
   * The local and remote sources are typed only as the generic apps-data interfaces, so the
   * bindings supplied decide which concrete sources the repository uses.
   */
  public final Provider<AppsDataLocalSource> localSourceProvider;

  public final Provider<AppsDataRemoteSource> remoteSourceProvider;

  /**
   * The parser's output type must equal the mapper's input type, so changing RawFormsStructure in
   * one type argument requires the same change in the other.
   */
  public final Provider<AppsDataParser<RawFormsStructure>> parserProvider;

  public final Provider<AppsDataMapper<RawFormsStructure, FormsStructure>> mapperProvider;

  public FormsStructureRepositoryImpl_Factory(Provider<AppsDataLocalSource> localSourceProvider,
      Provider<AppsDataRemoteSource> remoteSourceProvider,
      Provider<AppsDataParser<RawFormsStructure>> parserProvider,
      Provider<AppsDataMapper<RawFormsStructure, FormsStructure>> mapperProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parserProvider = parserProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FormsStructureRepositoryImpl get() {
    // Dependencies are resolved in the order local, remote, parser, mapper. Because this factory
    // stores nothing, a single shared repository relies on the component honouring the Singleton
    // scope.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), parserProvider.get(), mapperProvider.get());
  }

  public static FormsStructureRepositoryImpl_Factory create(
      Provider<AppsDataLocalSource> localSourceProvider,
      Provider<AppsDataRemoteSource> remoteSourceProvider,
      Provider<AppsDataParser<RawFormsStructure>> parserProvider,
      Provider<AppsDataMapper<RawFormsStructure, FormsStructure>> mapperProvider) {
    return new FormsStructureRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, parserProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, in the same
   * parameter order as the constructor.
   */
  public static FormsStructureRepositoryImpl newInstance(AppsDataLocalSource localSource,
      AppsDataRemoteSource remoteSource, AppsDataParser<RawFormsStructure> parser,
      AppsDataMapper<RawFormsStructure, FormsStructure> mapper) {
    return new FormsStructureRepositoryImpl(localSource, remoteSource, parser, mapper);
  }
}
