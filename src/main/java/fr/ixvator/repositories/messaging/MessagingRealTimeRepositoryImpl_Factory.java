/*
 * Builds MessagingRealTimeRepositoryImpl objects for Dagger from seven dependencies: a coroutine
 * scope, an XMPP API service, a user result mapper, a local conversation data source, a realtime
 * connection, a foreground-check use case and a retry policy. The constructor and create() only
 * keep the seven providers. Nothing is resolved until get(), which asks each provider once and
 * forwards the results in the same order to newInstance. newInstance can also be called directly
 * with ready objects, skipping the providers. No instance is cached, so each get() builds a new
 * repository.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase;
import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.realtime.RealtimeConnection;
import fr.ixvator.repositories.messaging.datasources.remote.services.XmppApiService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The recorded Dispatcher qualifier belongs to one of the injected dependencies, and the empty
 * ScopeMetadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingRealTimeRepositoryImpl_Factory implements Factory<MessagingRealTimeRepositoryImpl> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<XmppApiService> xmppApiServiceProvider;

  public final Provider<XmppUserResultMapper> xmppUserResultMapperProvider;

  public final Provider<ConversationDataSource> localDataSourceProvider;

  public final Provider<RealtimeConnection> realtimeConnectionProvider;

  public final Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider;

  public final Provider<MessagingRealtimeRetryPolicy> retryPolicyProvider;

  // No null checks are made on the providers; a null one surfaces as a NullPointerException only
  // when get() reaches it.
  public MessagingRealTimeRepositoryImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<XmppApiService> xmppApiServiceProvider,
      Provider<XmppUserResultMapper> xmppUserResultMapperProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<RealtimeConnection> realtimeConnectionProvider,
      Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider,
      Provider<MessagingRealtimeRetryPolicy> retryPolicyProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.xmppApiServiceProvider = xmppApiServiceProvider;
    this.xmppUserResultMapperProvider = xmppUserResultMapperProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.realtimeConnectionProvider = realtimeConnectionProvider;
    this.isAppInForegroundUsecaseProvider = isAppInForegroundUsecaseProvider;
    this.retryPolicyProvider = retryPolicyProvider;
  }

  @Override
  public MessagingRealTimeRepositoryImpl get() {
    // Providers are asked left to right, from coroutineScopeProvider to retryPolicyProvider; if
    // one throws, the ones after it are never called and no repository is built.
    return newInstance(coroutineScopeProvider.get(), xmppApiServiceProvider.get(), xmppUserResultMapperProvider.get(), localDataSourceProvider.get(), realtimeConnectionProvider.get(), isAppInForegroundUsecaseProvider.get(), retryPolicyProvider.get());
  }

  public static MessagingRealTimeRepositoryImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<XmppApiService> xmppApiServiceProvider,
      Provider<XmppUserResultMapper> xmppUserResultMapperProvider,
      Provider<ConversationDataSource> localDataSourceProvider,
      Provider<RealtimeConnection> realtimeConnectionProvider,
      Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider,
      Provider<MessagingRealtimeRetryPolicy> retryPolicyProvider) {
    return new MessagingRealTimeRepositoryImpl_Factory(coroutineScopeProvider, xmppApiServiceProvider, xmppUserResultMapperProvider, localDataSourceProvider, realtimeConnectionProvider, isAppInForegroundUsecaseProvider, retryPolicyProvider);
  }

  // Lets callers build the repository directly from resolved objects, which is also how get()
  // finishes once its providers are resolved.
  public static MessagingRealTimeRepositoryImpl newInstance(CoroutineScope coroutineScope,
      XmppApiService xmppApiService, XmppUserResultMapper xmppUserResultMapper,
      ConversationDataSource localDataSource, RealtimeConnection realtimeConnection,
      IsAppInForegroundUsecase isAppInForegroundUsecase, MessagingRealtimeRetryPolicy retryPolicy) {
    return new MessagingRealTimeRepositoryImpl(coroutineScope, xmppApiService, xmppUserResultMapper, localDataSource, realtimeConnection, isAppInForegroundUsecase, retryPolicy);
  }
}
