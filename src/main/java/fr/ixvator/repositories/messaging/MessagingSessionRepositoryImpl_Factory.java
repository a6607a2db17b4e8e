/*
 * Builds MessagingSessionRepositoryImpl objects for Dagger from a local ConversationDataSource and
 * a MessagingRealTimeRepository. The second is typed by its domain interface rather than an
 * implementation. create() and the constructor just store the two providers, and each get()
 * resolves both and passes them to newInstance. The empty QualifierMetadata shows that neither
 * dependency is qualified.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingRealTimeRepository;
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingSessionRepositoryImpl_Factory implements Factory<MessagingSessionRepositoryImpl> {
  public final Provider<ConversationDataSource> localDataSourceProvider;

  public final Provider<MessagingRealTimeRepository> realTimeRepositoryProvider;

  public MessagingSessionRepositoryImpl_Factory(
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
  }

  @Override
  public MessagingSessionRepositoryImpl get() {
    // The local data source is resolved before the realtime repository. Each call produces a new
    // session repository, while whether the two dependencies are shared depends on how their
    // providers are bound.
    return newInstance(localDataSourceProvider.get(), realTimeRepositoryProvider.get());
  }

  public static MessagingSessionRepositoryImpl_Factory create(
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider) {
    return new MessagingSessionRepositoryImpl_Factory(localDataSourceProvider, realTimeRepositoryProvider);
  }

  public static MessagingSessionRepositoryImpl newInstance(
      ConversationDataSource localDataSource, MessagingRealTimeRepository realTimeRepository) {
    return new MessagingSessionRepositoryImpl(localDataSource, realTimeRepository);
  }
}
