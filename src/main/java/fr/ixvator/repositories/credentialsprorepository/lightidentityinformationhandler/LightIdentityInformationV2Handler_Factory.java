/*
 * Builds a LightIdentityInformationV2Handler from the same three dependency types that the V1
 * handler uses. Each get() pulls an ApiService, a Configuration and an
 * IdentityInformationConflictEntityMapper from its providers and hands them to the handler's
 * constructor through newInstance, keeping no handler between calls. create wraps given providers
 * in a new factory, and newInstance builds a handler directly from ready values.
 */
package fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.credentialsprorepository.ApiService;
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LightIdentityInformationV2Handler_Factory implements Factory<LightIdentityInformationV2Handler> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<IdentityInformationConflictEntityMapper> mapperProvider;

  public LightIdentityInformationV2Handler_Factory(Provider<ApiService> apiServiceProvider,
      Provider<Configuration> configurationProvider,
      Provider<IdentityInformationConflictEntityMapper> mapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configurationProvider = configurationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LightIdentityInformationV2Handler get() {
    // The arguments are resolved in the order apiService, configuration, mapper. An exception from
    // any provider stops the handler from being built.
    return newInstance(apiServiceProvider.get(), configurationProvider.get(), mapperProvider.get());
  }

  public static LightIdentityInformationV2Handler_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Configuration> configurationProvider,
      Provider<IdentityInformationConflictEntityMapper> mapperProvider) {
    return new LightIdentityInformationV2Handler_Factory(apiServiceProvider, configurationProvider, mapperProvider);
  }

  /**
   * Callable without a factory instance. It does no checks of its own, so whatever values are
   * passed go straight to the handler's constructor.
   */
  public static LightIdentityInformationV2Handler newInstance(ApiService apiService,
      Configuration configuration, IdentityInformationConflictEntityMapper mapper) {
    return new LightIdentityInformationV2Handler(apiService, configuration, mapper);
  }
}
