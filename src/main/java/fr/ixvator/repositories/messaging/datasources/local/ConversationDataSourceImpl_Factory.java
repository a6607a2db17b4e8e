/*
 * Builds ConversationDataSourceImpl objects for Dagger injection. The factory holds three
 * providers. On each get call it asks every provider for a value and passes the values to the
 * constructor through newInstance. The static create suits wiring code that holds providers, and
 * the static newInstance suits code that already has the values.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists the Dispatcher qualifier, so a dependency is matched by that
 * annotation as well as by its type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class ConversationDataSourceImpl_Factory implements Factory<ConversationDataSourceImpl> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MessagingDatabase> databaseProvider;

  public final Provider<UserDataSource> userDataSourceProvider;

  public ConversationDataSourceImpl_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessagingDatabase> databaseProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.databaseProvider = databaseProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public ConversationDataSourceImpl get() {
    // All three providers are read on every call and newInstance always uses new, so each get
    // returns a fresh data source.
    return newInstance(dispatcherProvider.get(), databaseProvider.get(), userDataSourceProvider.get());
  }

  public static ConversationDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessagingDatabase> databaseProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    return new ConversationDataSourceImpl_Factory(dispatcherProvider, databaseProvider, userDataSourceProvider);
  }

  public static ConversationDataSourceImpl newInstance(CoroutineDispatcher dispatcher,
      MessagingDatabase database, UserDataSource userDataSource) {
    // The argument order must match the data source constructor: dispatcher, then database, then
    // user data source.
    return new ConversationDataSourceImpl(dispatcher, database, userDataSource);
  }
}
