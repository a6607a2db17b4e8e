/*
 * Builds MessagingInboxRepositoryImpl objects for Dagger from six providers: a coroutine
 * dispatcher, a coroutine scope, local conversation storage, the inbox and items-info API
 * services, and the real-time repository. The constructor or create() stores the providers. get()
 * resolves all six, in declaration order, and forwards them to newInstance(), which calls the
 * repository constructor. No built repository is kept, so every get() produces a new one.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingRealTimeRepository;
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the Dispatcher qualifier used by one of the injected dependencies, so Dagger binds the
 * qualified value instead of an unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class MessagingInboxRepositoryImpl_Factory implements Factory<MessagingInboxRepositoryImpl> {
  /**
   * The dispatcher and the scope below are separate dependencies, each fetched from its own
   * provider on every get().
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<ConversationDataSource> localDataSourceProvider;

  public final Provider<InboxApiService> inboxApiServiceProvider;

  public final Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider;

  public final Provider<ItemsInfoApiService> itemsInfoApiServiceProvider;

  /**
   * Only stores the providers, so creating the factory resolves nothing.
   */
  public MessagingInboxRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.messagingRealTimeRepositoryProvider = messagingRealTimeRepositoryProvider;
    this.itemsInfoApiServiceProvider = itemsInfoApiServiceProvider;
  }

  @Override
  public MessagingInboxRepositoryImpl get() {
    // Resolves the providers left to right and passes the values unchanged. An exception from any
    // provider propagates and aborts the build.
    return newInstance(coroutineDispatcherProvider.get(), coroutineScopeProvider.get(), localDataSourceProvider.get(), inboxApiServiceProvider.get(), messagingRealTimeRepositoryProvider.get(), itemsInfoApiServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. Every parameter type is
   * distinct, so swapped arguments do not compile.
   */
  public static MessagingInboxRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider) {
    return new MessagingInboxRepositoryImpl_Factory(coroutineDispatcherProvider, coroutineScopeProvider, localDataSourceProvider, inboxApiServiceProvider, messagingRealTimeRepositoryProvider, itemsInfoApiServiceProvider);
  }

  /**
   * Builds the repository directly from resolved values; get() delegates here.
   */
  public static MessagingInboxRepositoryImpl newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineScope coroutineScope, ConversationDataSource localDataSource,
      InboxApiService inboxApiService,
      MessagingRealTimeRepository messagingRealTimeRepository,
      ItemsInfoApiService itemsInfoApiService) {
    return new MessagingInboxRepositoryImpl(coroutineDispatcher, coroutineScope, localDataSource, inboxApiService, messagingRealTimeRepository, itemsInfoApiService);
  }
}
