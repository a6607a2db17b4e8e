/*
 * Dagger factory that builds a LogsRepositoryImpl from a LogsApiService and the application
 * Configuration. Each get() resolves both providers, the service first and then the configuration,
 * and passes them to newInstance in the order the constructor takes them. The factory is unscoped,
 * so it returns a new repository on every call.
 */
package fr.ixvator.repositories.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsRepositoryImpl_Factory implements Factory<LogsRepositoryImpl> {
  public final Provider<LogsApiService> apiServiceProvider;

  public final Provider<Configuration> configurationProvider;

  public LogsRepositoryImpl_Factory(Provider<LogsApiService> apiServiceProvider,
      Provider<Configuration> configurationProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LogsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), configurationProvider.get());
  }

  // create() only stores the two providers. Nothing is resolved until get() runs, so the
  // underlying bindings can still be created lazily.
  public static LogsRepositoryImpl_Factory create(Provider<LogsApiService> apiServiceProvider,
      Provider<Configuration> configurationProvider) {
    return new LogsRepositoryImpl_Factory(apiServiceProvider, configurationProvider);
  }

  public static LogsRepositoryImpl newInstance(LogsApiService apiService,
      Configuration configuration) {
    return new LogsRepositoryImpl(apiService, configuration);
  }
}
