/*
 * Builds ConversationDataSource objects for Dagger. create wraps the two providers, and each get()
 * pulls a dispatcher and a database from them and hands both to newInstance, which calls the
 * constructor. Nothing is cached here, so every get() yields a new data source.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
public final class ConversationDataSource_Factory implements Factory<ConversationDataSource> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MessagingDatabase> databaseProvider;

  public ConversationDataSource_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessagingDatabase> databaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationDataSource get() {
    // The dispatcher provider is queried before the database provider because Java evaluates
    // arguments left to right, and an exception from either provider propagates out of get().
    return newInstance(dispatcherProvider.get(), databaseProvider.get());
  }

  public static ConversationDataSource_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessagingDatabase> databaseProvider) {
    return new ConversationDataSource_Factory(dispatcherProvider, databaseProvider);
  }

  public static ConversationDataSource newInstance(CoroutineDispatcher dispatcher,
      MessagingDatabase database) {
    return new ConversationDataSource(dispatcher, database);
  }
}
