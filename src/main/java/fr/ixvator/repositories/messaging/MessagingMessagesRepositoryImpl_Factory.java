/*
 * Builds MessagingMessagesRepositoryImpl objects for Dagger from eight providers. They cover
 * message and attachment API access, local message and conversation storage, an upload-service
 * factory, a running-download cache and a send-message enqueuer. get() resolves every provider in
 * declaration order and hands the values to newInstance(), which calls the repository constructor.
 * The factory holds only providers, so each get() yields a new repository.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.local.ConversationDataSource;
import fr.ixvator.repositories.messaging.datasources.local.MessagesDataSource;
import fr.ixvator.repositories.messaging.datasources.remote.services.AttachmentsApiService;
import fr.ixvator.repositories.messaging.datasources.remote.services.MessageApiService;
import fr.ixvator.repositories.messaging.injection.UploadFileApiServiceFactory;
import fr.ixvator.repositories.messaging.workers.EnqueueSendMessage;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records the Dispatcher qualifier carried by one dependency, so Dagger selects that qualified
 * binding. The empty ScopeMetadata records no scope.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class MessagingMessagesRepositoryImpl_Factory implements Factory<MessagingMessagesRepositoryImpl> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<MessageApiService> messageApiServiceProvider;

  public final Provider<MessagesDataSource> localDataSourceProvider;

  public final Provider<ConversationDataSource> conversationDataSourceProvider;

  public final Provider<AttachmentsApiService> attachmentsApiServiceProvider;

  /**
   * The repository receives an UploadFileApiServiceFactory object resolved here, rather than an
   * upload service itself.
   */
  public final Provider<UploadFileApiServiceFactory> uploadFileApiServiceFactoryProvider;

  /**
   * RunningDownloadMemCache is referenced without an import because it sits in this same package.
   */
  public final Provider<RunningDownloadMemCache> runningDownloadMemCacheProvider;

  public final Provider<EnqueueSendMessage> enqueueSendMessageProvider;

  /**
   * Stores the eight providers without resolving them; nothing is created until get() runs.
   */
  public MessagingMessagesRepositoryImpl_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MessageApiService> messageApiServiceProvider,
      Provider<MessagesDataSource> localDataSourceProvider,
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<AttachmentsApiService> attachmentsApiServiceProvider,
      Provider<UploadFileApiServiceFactory> uploadFileApiServiceFactoryProvider,
      Provider<RunningDownloadMemCache> runningDownloadMemCacheProvider,
      Provider<EnqueueSendMessage> enqueueSendMessageProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.messageApiServiceProvider = messageApiServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.conversationDataSourceProvider = conversationDataSourceProvider;
    this.attachmentsApiServiceProvider = attachmentsApiServiceProvider;
    this.uploadFileApiServiceFactoryProvider = uploadFileApiServiceFactoryProvider;
    this.runningDownloadMemCacheProvider = runningDownloadMemCacheProvider;
    this.enqueueSendMessageProvider = enqueueSendMessageProvider;
  }

  @Override
  public MessagingMessagesRepositoryImpl get() {
    // Resolves each provider once per call, in the constructor's order, and forwards the values to
    // newInstance(). If any provider throws, no repository is built.
    return newInstance(coroutineScopeProvider.get(), messageApiServiceProvider.get(), localDataSourceProvider.get(), conversationDataSourceProvider.get(), attachmentsApiServiceProvider.get(), uploadFileApiServiceFactoryProvider.get(), runningDownloadMemCacheProvider.get(), enqueueSendMessageProvider.get());
  }

  /**
   * Static equivalent of the constructor. No two parameters share a type, so wrong argument order
   * is a compile error.
   */
  public static MessagingMessagesRepositoryImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MessageApiService> messageApiServiceProvider,
      Provider<MessagesDataSource> localDataSourceProvider,
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<AttachmentsApiService> attachmentsApiServiceProvider,
      Provider<UploadFileApiServiceFactory> uploadFileApiServiceFactoryProvider,
      Provider<RunningDownloadMemCache> runningDownloadMemCacheProvider,
      Provider<EnqueueSendMessage> enqueueSendMessageProvider) {
    return new MessagingMessagesRepositoryImpl_Factory(coroutineScopeProvider, messageApiServiceProvider, localDataSourceProvider, conversationDataSourceProvider, attachmentsApiServiceProvider, uploadFileApiServiceFactoryProvider, runningDownloadMemCacheProvider, enqueueSendMessageProvider);
  }

  /**
   * Calls the repository constructor with already-resolved dependencies, skipping every provider
   * lookup; get() delegates here.
   */
  public static MessagingMessagesRepositoryImpl newInstance(CoroutineScope coroutineScope,
      MessageApiService messageApiService, MessagesDataSource localDataSource,
      ConversationDataSource conversationDataSource, AttachmentsApiService attachmentsApiService,
      UploadFileApiServiceFactory uploadFileApiServiceFactory,
      RunningDownloadMemCache runningDownloadMemCache, EnqueueSendMessage enqueueSendMessage) {
    return new MessagingMessagesRepositoryImpl(coroutineScope, messageApiService, localDataSource, conversationDataSource, attachmentsApiService, uploadFileApiServiceFactory, runningDownloadMemCache, enqueueSendMessage);
  }
}
