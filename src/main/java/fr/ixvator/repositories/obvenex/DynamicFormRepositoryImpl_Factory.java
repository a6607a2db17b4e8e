/*
 * Builds DynamicFormRepositoryImpl from three unqualified dependencies: a DynamicFormApiService, a
 * DynamicFormConfigurationLocalSource and a DynamicFormConfigurationMerger. Each get() resolves
 * them in that order and constructs a new repository through newInstance. The merger is requested
 * by the DynamicFormConfigurationMerger type, so the object that arrives depends on how that type
 * is bound. This factory itself never refers to DynamicFormConfigurationMergerImpl.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService;
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicFormRepositoryImpl_Factory implements Factory<DynamicFormRepositoryImpl> {
  public final Provider<DynamicFormApiService> apiProvider;

  public final Provider<DynamicFormConfigurationLocalSource> dynamicFormConfigurationLocalSourceProvider;

  /**
   * Typed to DynamicFormConfigurationMerger rather than a concrete class, so changing the merger
   * binding does not touch this factory.
   */
  public final Provider<DynamicFormConfigurationMerger> configurationMergerProvider;

  public DynamicFormRepositoryImpl_Factory(Provider<DynamicFormApiService> apiProvider,
      Provider<DynamicFormConfigurationLocalSource> dynamicFormConfigurationLocalSourceProvider,
      Provider<DynamicFormConfigurationMerger> configurationMergerProvider) {
    this.apiProvider = apiProvider;
    this.dynamicFormConfigurationLocalSourceProvider = dynamicFormConfigurationLocalSourceProvider;
    this.configurationMergerProvider = configurationMergerProvider;
  }

  @Override
  public DynamicFormRepositoryImpl get() {
    // Argument order mirrors the constructor: API service, then local source, then merger.
    return newInstance(apiProvider.get(), dynamicFormConfigurationLocalSourceProvider.get(), configurationMergerProvider.get());
  }

  public static DynamicFormRepositoryImpl_Factory create(Provider<DynamicFormApiService> apiProvider,
      Provider<DynamicFormConfigurationLocalSource> dynamicFormConfigurationLocalSourceProvider,
      Provider<DynamicFormConfigurationMerger> configurationMergerProvider) {
    return new DynamicFormRepositoryImpl_Factory(apiProvider, dynamicFormConfigurationLocalSourceProvider, configurationMergerProvider);
  }

  public static DynamicFormRepositoryImpl newInstance(DynamicFormApiService api,
      DynamicFormConfigurationLocalSource dynamicFormConfigurationLocalSource,
      DynamicFormConfigurationMerger configurationMerger) {
    return new DynamicFormRepositoryImpl(api, dynamicFormConfigurationLocalSource, configurationMerger);
  }
}
