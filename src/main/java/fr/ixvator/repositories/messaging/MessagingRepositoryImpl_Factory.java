/*
 * Builds MessagingRepositoryImpl for Dagger from six dependencies: a coroutine dispatcher, a
 * coroutine scope, a local ConversationDataSource and three remote services (inbox, user blocking
 * and item info). Each is held as a provider and resolved only when get runs. get then passes them
 * positionally to newInstance, which calls the constructor. The class-level metadata lists the
 * IoDispatcher and IoScope qualifiers, and no scope is declared, so the factory builds a new
 * repository on every get call.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.InboxApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.IoDispatcher",
    "fr.ixvator.libraries.dispatchers.IoScope"
})
@DaggerGenerated
public final class MessagingRepositoryImpl_Factory implements Factory<MessagingRepositoryImpl> {
  // Qualified dispatcher and scope bindings are resolved through these first two providers.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // The only local source; the other three providers below supply remote API services.
  private final Provider<ConversationDataSource> localDataSourceProvider;

  private final Provider<InboxApiService> inboxApiServiceProvider;

  private final Provider<BlockUserApiService> blockUserApiServiceProvider;

  private final Provider<ItemsInfoService> itemsInfoServiceProvider;

  public MessagingRepositoryImpl_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<BlockUserApiService> blockUserApiServiceProvider,
      Provider<ItemsInfoService> itemsInfoServiceProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.inboxApiServiceProvider = inboxApiServiceProvider;
    this.blockUserApiServiceProvider = blockUserApiServiceProvider;
    this.itemsInfoServiceProvider = itemsInfoServiceProvider;
  }

  @Override
  public MessagingRepositoryImpl get() {
    // Arguments follow the newInstance parameter order exactly: dispatcher, scope, local source,
    // inbox, block-user, items-info. Every provider is called once per get, so each repository
    // gets whatever instances the bindings give at that moment.
    return newInstance(coroutineDispatcherProvider.get(), coroutineScopeProvider.get(), localDataSourceProvider.get(), inboxApiServiceProvider.get(), blockUserApiServiceProvider.get(), itemsInfoServiceProvider.get());
  }

  // Static path that wraps six providers in a new factory, keeping the same order as the
  // constructor.
  public static MessagingRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<InboxApiService> inboxApiServiceProvider,
      Provider<BlockUserApiService> blockUserApiServiceProvider,
      Provider<ItemsInfoService> itemsInfoServiceProvider) {
    return new MessagingRepositoryImpl_Factory(coroutineDispatcherProvider, coroutineScopeProvider, localDataSourceProvider, inboxApiServiceProvider, blockUserApiServiceProvider, itemsInfoServiceProvider);
  }

  public static MessagingRepositoryImpl newInstance(CoroutineDispatcher coroutineDispatcher,
      CoroutineScope coroutineScope, ConversationDataSource localDataSource,
      InboxApiService inboxApiService, BlockUserApiService blockUserApiService,
      ItemsInfoService itemsInfoService) {
    // Direct constructor call with no provider lookup, for callers that already hold all six
    // dependencies.
    return new MessagingRepositoryImpl(coroutineDispatcher, coroutineScope, localDataSource, inboxApiService, blockUserApiService, itemsInfoService);
  }
}
