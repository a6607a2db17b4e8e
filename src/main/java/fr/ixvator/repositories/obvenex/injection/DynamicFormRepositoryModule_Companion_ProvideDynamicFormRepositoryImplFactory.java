/*
 * Assembles DynamicFormRepositoryImpl from three collaborators: the remote form API, the local
 * configuration source and the configuration merger. It resolves each provider in that order and
 * passes the results to the module companion. The scope metadata marks the binding
 * ActivityRetainedScoped. This factory still builds a new repository on every get(), so keeping
 * one instance per retained activity scope is the job of the component code that wraps it.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.DynamicFormConfigurationMerger;
import fr.ixvator.repositories.obvenex.DynamicFormRepositoryImpl;
import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService;
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSource;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormRepositoryModule_Companion_ProvideDynamicFormRepositoryImplFactory implements Factory<DynamicFormRepositoryImpl> {
  /**
   * Remote form API, obtained per get(); in the graph it is backed by the Retrofit-based factory
   * for DynamicFormApiService.
   */
  public final Provider<DynamicFormApiService> apiProvider;

  /**
   * Local configuration source, requested by its interface type so that whichever implementation
   * the graph binds is injected.
   */
  public final Provider<DynamicFormConfigurationLocalSource> localDataSourceProvider;

  /**
   * Configuration merger; its binding has no dependencies of its own.
   */
  public final Provider<DynamicFormConfigurationMerger> mergerImplProvider;

  public DynamicFormRepositoryModule_Companion_ProvideDynamicFormRepositoryImplFactory(
      Provider<DynamicFormApiService> apiProvider,
      Provider<DynamicFormConfigurationLocalSource> localDataSourceProvider,
      Provider<DynamicFormConfigurationMerger> mergerImplProvider) {
    this.apiProvider = apiProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mergerImplProvider = mergerImplProvider;
  }

  @Override
  public DynamicFormRepositoryImpl get() {
    // All three dependencies are resolved before the companion method runs, so a failure in any
    // provider stops construction before a repository exists.
    return provideDynamicFormRepositoryImpl(apiProvider.get(), localDataSourceProvider.get(), mergerImplProvider.get());
  }

  public static DynamicFormRepositoryModule_Companion_ProvideDynamicFormRepositoryImplFactory create(
      Provider<DynamicFormApiService> apiProvider,
      Provider<DynamicFormConfigurationLocalSource> localDataSourceProvider,
      Provider<DynamicFormConfigurationMerger> mergerImplProvider) {
    return new DynamicFormRepositoryModule_Companion_ProvideDynamicFormRepositoryImplFactory(apiProvider, localDataSourceProvider, mergerImplProvider);
  }

  public static DynamicFormRepositoryImpl provideDynamicFormRepositoryImpl(
      DynamicFormApiService api, DynamicFormConfigurationLocalSource localDataSource,
      DynamicFormConfigurationMerger mergerImpl) {
    // checkNotNullFromProvides turns a null repository from the companion method into a
    // NullPointerException instead of letting a scoped null be stored.
    return Preconditions.checkNotNullFromProvides(DynamicFormRepositoryModule.Companion.provideDynamicFormRepositoryImpl(api, localDataSource, mergerImpl));
  }
}
