/*
 * Builds a LightIdentityInformationV1Handler from three dependencies: each get() asks the stored
 * providers for an ApiService, a Configuration and an IdentityInformationConflictEntityMapper,
 * then passes them to the handler's constructor through newInstance. No built handler is kept, so
 * every get() call yields a new handler. create wraps given providers in a new factory, and
 * newInstance builds a handler directly from ready values without a factory instance.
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
public final class LightIdentityInformationV1Handler_Factory implements Factory<LightIdentityInformationV1Handler> {
  /**
   * The providers are set once in the constructor and are read again on every get(), so each
   * handler receives whatever its providers return at that moment.
   */
  public final Provider<ApiService> apiProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<IdentityInformationConflictEntityMapper> mapperProvider;

  public LightIdentityInformationV1Handler_Factory(Provider<ApiService> apiProvider,
      Provider<Configuration> configurationProvider,
      Provider<IdentityInformationConflictEntityMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.configurationProvider = configurationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LightIdentityInformationV1Handler get() {
    // Java evaluates the arguments left to right, so the ApiService provider is asked first. If
    // any provider throws, no handler is built.
    return newInstance(apiProvider.get(), configurationProvider.get(), mapperProvider.get());
  }

  public static LightIdentityInformationV1Handler_Factory create(Provider<ApiService> apiProvider,
      Provider<Configuration> configurationProvider,
      Provider<IdentityInformationConflictEntityMapper> mapperProvider) {
    return new LightIdentityInformationV1Handler_Factory(apiProvider, configurationProvider, mapperProvider);
  }

  public static LightIdentityInformationV1Handler newInstance(ApiService api,
      Configuration configuration, IdentityInformationConflictEntityMapper mapper) {
    return new LightIdentityInformationV1Handler(api, configuration, mapper);
  }
}
