/*
 * Builds MessagingConversationRepositoryImplOld objects for Dagger from twelve dependency
 * providers. The constructor or create() captures the providers once. Each call to get() then asks
 * every provider for a value, in a fixed order, and hands the results to newInstance(), which
 * calls the repository constructor. The factory keeps only the providers and never holds a built
 * repository, so each get() returns a new object. newInstance() can also be called directly with
 * values that are already resolved, with no providers involved.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.network.NetworkConnectivityObserver;
import fr.ixvator.domains.messaging.MessagingRealTimeRepository;
import fr.ixvator.domains.messaging.MessagingUserRepository;
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSource;
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource;
import fr.ixvator.repositories.messaging.datasources.local.UserDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The empty ScopeMetadata records no scope annotation for this binding. QualifierMetadata lists
 * the Dispatcher qualifier carried by one of the injected dependencies, so Dagger picks that
 * qualified binding rather than another of the same type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class MessagingConversationRepositoryImplOld_Factory implements Factory<MessagingConversationRepositoryImplOld> {
  /**
   * Each provider field is final and is set once, in the constructor. Values are fetched only when
   * get() runs, so a provider whose result changes over time yields a repository built with
   * whatever it returns at that moment.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<ConversationDataSource> localDataSourceProvider;

  public final Provider<ConversationApiService> conversationApiServiceProvider;

  public final Provider<ItemsInfoApiService> itemsInfoApiServiceProvider;

  public final Provider<MessagingUserRepository> userRepositoryProvider;

  public final Provider<MessagesDataSource> messagesDataSourceProvider;

  public final Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider;

  /**
   * Typed as UserDataSource and passed in the eighth slot, matching the repository constructor's
   * partnerDataSource parameter.
   */
  public final Provider<UserDataSource> partnerDataSourceProvider;

  public final Provider<ConfigurationApiService> configurationServiceProvider;

  public final Provider<IntegrationDataSource> integrationDataSourceProvider;

  public final Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider;

  public final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  /**
   * Stores the twelve providers without calling any of them, so creating the factory creates no
   * dependency. The argument order is the same as in create() and newInstance().
   */
  public MessagingConversationRepositoryImplOld_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<ConversationApiService> conversationApiServiceProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider,
      Provider<MessagingUserRepository> userRepositoryProvider,
      Provider<MessagesDataSource> messagesDataSourceProvider,
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider,
      Provider<UserDataSource> partnerDataSourceProvider,
      Provider<ConfigurationApiService> configurationServiceProvider,
      Provider<IntegrationDataSource> integrationDataSourceProvider,
      Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.conversationApiServiceProvider = conversationApiServiceProvider;
    this.itemsInfoApiServiceProvider = itemsInfoApiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messagesDataSourceProvider = messagesDataSourceProvider;
    this.messagingRealTimeRepositoryProvider = messagingRealTimeRepositoryProvider;
    this.partnerDataSourceProvider = partnerDataSourceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.integrationDataSourceProvider = integrationDataSourceProvider;
    this.integrationAuthApiServiceProvider = integrationAuthApiServiceProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
  }

  @Override
  public MessagingConversationRepositoryImplOld get() {
    // Calls each provider's get() left to right, from the coroutine scope to the network observer,
    // then passes the values straight to newInstance(). If any provider throws, the exception
    // propagates and no repository is returned.
    return newInstance(coroutineScopeProvider.get(), localDataSourceProvider.get(), conversationApiServiceProvider.get(), itemsInfoApiServiceProvider.get(), userRepositoryProvider.get(), messagesDataSourceProvider.get(), messagingRealTimeRepositoryProvider.get(), partnerDataSourceProvider.get(), configurationServiceProvider.get(), integrationDataSourceProvider.get(), integrationAuthApiServiceProvider.get(), networkConnectivityObserverProvider.get());
  }

  /**
   * Static equivalent of the constructor. All twelve parameter types differ, so passing providers
   * in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static MessagingConversationRepositoryImplOld_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<ConversationApiService> conversationApiServiceProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider,
      Provider<MessagingUserRepository> userRepositoryProvider,
      Provider<MessagesDataSource> messagesDataSourceProvider,
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider,
      Provider<UserDataSource> partnerDataSourceProvider,
      Provider<ConfigurationApiService> configurationServiceProvider,
      Provider<IntegrationDataSource> integrationDataSourceProvider,
      Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider,
      Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider) {
    return new MessagingConversationRepositoryImplOld_Factory(coroutineScopeProvider, localDataSourceProvider, conversationApiServiceProvider, itemsInfoApiServiceProvider, userRepositoryProvider, messagesDataSourceProvider, messagingRealTimeRepositoryProvider, partnerDataSourceProvider, configurationServiceProvider, integrationDataSourceProvider, integrationAuthApiServiceProvider, networkConnectivityObserverProvider);
  }

  /**
   * Wires plain values into the repository constructor with no provider lookups. get() uses it,
   * and a caller can use it to build the repository by hand.
   */
  public static MessagingConversationRepositoryImplOld newInstance(CoroutineScope coroutineScope,
      ConversationDataSource localDataSource, ConversationApiService conversationApiService,
      ItemsInfoApiService itemsInfoApiService, MessagingUserRepository userRepository,
      MessagesDataSource messagesDataSource, MessagingRealTimeRepository messagingRealTimeRepository,
      UserDataSource partnerDataSource, ConfigurationApiService configurationService,
      IntegrationDataSource integrationDataSource,
      IntegrationAuthApiService integrationAuthApiService,
      NetworkConnectivityObserver networkConnectivityObserver) {
    return new MessagingConversationRepositoryImplOld(coroutineScope, localDataSource, conversationApiService, itemsInfoApiService, userRepository, messagesDataSource, messagingRealTimeRepository, partnerDataSource, configurationService, integrationDataSource, integrationAuthApiService, networkConnectivityObserver);
  }
}
