/*
 * Builds MessagesDataSourceImpl objects for Dagger injection from a database provider and a
 * CoroutineScope provider. get resolves both providers at call time and passes them to
 * newInstance, which always constructs a new data source. create wraps a pair of providers in a
 * new factory.
 */
package fr.ixvator.repositories.messaging.datasources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata lists the Dispatcher qualifier, so an injected value is matched by that
 * annotation as well as by its type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class MessagesDataSourceImpl_Factory implements Factory<MessagesDataSourceImpl> {
  public final Provider<MessagingDatabase> databaseProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public MessagesDataSourceImpl_Factory(Provider<MessagingDatabase> databaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.databaseProvider = databaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MessagesDataSourceImpl get() {
    // Both providers are read again on every call, so each get returns a new data source.
    return newInstance(databaseProvider.get(), coroutineScopeProvider.get());
  }

  public static MessagesDataSourceImpl_Factory create(Provider<MessagingDatabase> databaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MessagesDataSourceImpl_Factory(databaseProvider, coroutineScopeProvider);
  }

  public static MessagesDataSourceImpl newInstance(MessagingDatabase database,
      CoroutineScope coroutineScope) {
    // The database comes first and the scope second, matching the data source constructor.
    return new MessagesDataSourceImpl(database, coroutineScope);
  }
}
