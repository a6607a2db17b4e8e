/*
 * Dagger factory that builds a LogsRequestFactory from a Context, the Configuration, and the
 * version code and version name supplied by the AppVersionCode and AppVersionName qualified
 * bindings. Each get() resolves the four providers in constructor order and builds a new
 * LogsRequestFactory, caching nothing.
 */
package fr.ixvator.repositories.logs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.injection.AppVersionCode",
    "fr.ixvator.common.android.injection.AppVersionName"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogsRequestFactory_Factory implements Factory<LogsRequestFactory> {
  public final Provider<Context> appContextProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<Long> versionCodeProvider;

  public final Provider<String> versionNameProvider;

  public LogsRequestFactory_Factory(Provider<Context> appContextProvider,
      Provider<Configuration> configurationProvider, Provider<Long> versionCodeProvider,
      Provider<String> versionNameProvider) {
    this.appContextProvider = appContextProvider;
    this.configurationProvider = configurationProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public LogsRequestFactory get() {
    // versionCodeProvider yields a boxed Long that is unboxed for newInstance's long parameter. A
    // null from that binding therefore throws a NullPointerException here.
    return newInstance(appContextProvider.get(), configurationProvider.get(), versionCodeProvider.get(), versionNameProvider.get());
  }

  public static LogsRequestFactory_Factory create(Provider<Context> appContextProvider,
      Provider<Configuration> configurationProvider, Provider<Long> versionCodeProvider,
      Provider<String> versionNameProvider) {
    return new LogsRequestFactory_Factory(appContextProvider, configurationProvider, versionCodeProvider, versionNameProvider);
  }

  // Builds the object from already resolved values, without going through providers, for callers
  // that hold the dependencies themselves.
  public static LogsRequestFactory newInstance(Context appContext, Configuration configuration,
      long versionCode, String versionName) {
    return new LogsRequestFactory(appContext, configuration, versionCode, versionName);
  }
}
