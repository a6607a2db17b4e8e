/*
 * Assembles a LogsWorkerFactory from four collaborators: a session id source, a logs registry, a
 * logs repository and a request factory. The class holds one provider per collaborator. get
 * resolves all four and forwards them to newInstance, which calls the LogsWorkerFactory
 * constructor, and create is the static way to build this factory from providers.
 */
package fr.ixvator.libraries.metrics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.logs.LogsRepository;
import fr.ixvator.repositories.logs.LogsRequestFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogsWorkerFactory_Factory implements Factory<LogsWorkerFactory> {
  public final Provider<LogsSessionIdProvider> sessionIdProvider;

  public final Provider<LogsRegistry> logsRegistryProvider;

  public final Provider<LogsRepository> logsRepositoryProvider;

  public final Provider<LogsRequestFactory> logsRequestFactoryProvider;

  public LogsWorkerFactory_Factory(Provider<LogsSessionIdProvider> sessionIdProvider,
      Provider<LogsRegistry> logsRegistryProvider, Provider<LogsRepository> logsRepositoryProvider,
      Provider<LogsRequestFactory> logsRequestFactoryProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.logsRegistryProvider = logsRegistryProvider;
    this.logsRepositoryProvider = logsRepositoryProvider;
    this.logsRequestFactoryProvider = logsRequestFactoryProvider;
  }

  @Override
  public LogsWorkerFactory get() {
    // Providers are asked in argument order, session id first and request factory last. An
    // exception from any of them ends the call before a LogsWorkerFactory is built. Because
    // nothing is stored here, every call produces a distinct LogsWorkerFactory.
    return newInstance(sessionIdProvider.get(), logsRegistryProvider.get(), logsRepositoryProvider.get(), logsRequestFactoryProvider.get());
  }

  public static LogsWorkerFactory_Factory create(
      Provider<LogsSessionIdProvider> sessionIdProvider,
      Provider<LogsRegistry> logsRegistryProvider, Provider<LogsRepository> logsRepositoryProvider,
      Provider<LogsRequestFactory> logsRequestFactoryProvider) {
    return new LogsWorkerFactory_Factory(sessionIdProvider, logsRegistryProvider, logsRepositoryProvider, logsRequestFactoryProvider);
  }

  public static LogsWorkerFactory newInstance(LogsSessionIdProvider sessionIdProvider,
      LogsRegistry logsRegistry, LogsRepository logsRepository,
      LogsRequestFactory logsRequestFactory) {
    // Static, so a LogsWorkerFactory can be built from collaborators that are already resolved
    // without creating this factory.
    return new LogsWorkerFactory(sessionIdProvider, logsRegistry, logsRepository, logsRequestFactory);
  }
}
