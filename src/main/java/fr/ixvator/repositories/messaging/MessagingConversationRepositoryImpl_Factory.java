/*
 * Builds MessagingConversationRepositoryImpl objects for Dagger from eight providers. get()
 * resolves seven of them to values but forwards the user ID provider itself. The repository
 * therefore receives a Provider<String> and reads the user ID only when it calls that provider.
 * The factory keeps just the providers, and newInstance() performs the constructor call both for
 * get() and for direct callers.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.local.IntegrationDataSource;
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConfigurationApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.IntegrationAuthApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.ItemsInfoApiService;

import javax.inject.Provider;

/**
 * Records the UserId qualifier carried by one dependency, so Dagger selects that qualified binding
 * rather than an unqualified one of the same type. The empty ScopeMetadata records no scope.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class MessagingConversationRepositoryImpl_Factory implements Factory<MessagingConversationRepositoryImpl> {
  public final Provider<ConversationDataSource> conversationDataSourceProvider;

  public final Provider<ConversationApiService> conversationApiServiceProvider;

  public final Provider<MessagesDataSource> messagesDataSourceProvider;

  public final Provider<ItemsInfoApiService> itemsInfoApiServiceProvider;

  public final Provider<ConfigurationApiService> configurationApiServiceProvider;

  public final Provider<IntegrationDataSource> integrationDataSourceProvider;

  public final Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider;

  /**
   * Passed unresolved all the way into the repository. If its binding returns different strings
   * over time, the repository sees the current value on each call, because this factory fixes no
   * String.
   */
  public final Provider<String> userIdProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public MessagingConversationRepositoryImpl_Factory(
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<ConversationApiService> conversationApiServiceProvider,
      Provider<MessagesDataSource> messagesDataSourceProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider,
      Provider<ConfigurationApiService> configurationApiServiceProvider,
      Provider<IntegrationDataSource> integrationDataSourceProvider,
      Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider,
      Provider<String> userIdProvider) {
    this.conversationDataSourceProvider = conversationDataSourceProvider;
    this.conversationApiServiceProvider = conversationApiServiceProvider;
    this.messagesDataSourceProvider = messagesDataSourceProvider;
    this.itemsInfoApiServiceProvider = itemsInfoApiServiceProvider;
    this.configurationApiServiceProvider = configurationApiServiceProvider;
    this.integrationDataSourceProvider = integrationDataSourceProvider;
    this.integrationAuthApiServiceProvider = integrationAuthApiServiceProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public MessagingConversationRepositoryImpl get() {
    // Unlike the other seven arguments, userIdProvider is passed without .get(), matching the
    // Provider<String> parameter of newInstance(). Passing userIdProvider.get() instead would not
    // compile against that signature.
    return newInstance(conversationDataSourceProvider.get(), conversationApiServiceProvider.get(), messagesDataSourceProvider.get(), itemsInfoApiServiceProvider.get(), configurationApiServiceProvider.get(), integrationDataSourceProvider.get(), integrationAuthApiServiceProvider.get(), userIdProvider);
  }

  /**
   * Static equivalent of the constructor. No two parameters share a type, so a misordered argument
   * is caught at compile time.
   */
  public static MessagingConversationRepositoryImpl_Factory create(
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<ConversationApiService> conversationApiServiceProvider,
      Provider<MessagesDataSource> messagesDataSourceProvider,
      Provider<ItemsInfoApiService> itemsInfoApiServiceProvider,
      Provider<ConfigurationApiService> configurationApiServiceProvider,
      Provider<IntegrationDataSource> integrationDataSourceProvider,
      Provider<IntegrationAuthApiService> integrationAuthApiServiceProvider,
      Provider<String> userIdProvider) {
    return new MessagingConversationRepositoryImpl_Factory(conversationDataSourceProvider, conversationApiServiceProvider, messagesDataSourceProvider, itemsInfoApiServiceProvider, configurationApiServiceProvider, integrationDataSourceProvider, integrationAuthApiServiceProvider, userIdProvider);
  }

  /**
   * Takes seven resolved dependencies plus the still-unresolved user ID provider, and calls the
   * repository constructor with them in the same order.
   */
  public static MessagingConversationRepositoryImpl newInstance(
      ConversationDataSource conversationDataSource,
      ConversationApiService conversationApiService, MessagesDataSource messagesDataSource,
      ItemsInfoApiService itemsInfoApiService, ConfigurationApiService configurationApiService,
      IntegrationDataSource integrationDataSource,
      IntegrationAuthApiService integrationAuthApiService, Provider<String> userIdProvider) {
    return new MessagingConversationRepositoryImpl(conversationDataSource, conversationApiService, messagesDataSource, itemsInfoApiService, configurationApiService, integrationDataSource, integrationAuthApiService, userIdProvider);
  }
}
