/*
 * Builds ConversationViewModelImpl objects for dependency injection from 24 providers, one for
 * each view model constructor argument. The constructor or the static create method stores the
 * providers and does nothing else. Each later get() call asks every provider for a value and hands
 * the 24 values to newInstance, which calls the view model constructor directly. Nothing is cached
 * here, so each get() yields a new view model. Only the providers decide whether the dependencies
 * it receives are new or shared. Argument order matters throughout, because every hand-off is
 * positional.
 */
package fr.ixvator.features.messagingconversation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase;
import fr.ixvator.domains.messaging.deleteconversations.DeleteConversationUseCase;
import fr.ixvator.domains.messaging.downloadfile.DownloadFileUseCase;
import fr.ixvator.domains.messaging.getattachments.GetAttachmentsUseCase;
import fr.ixvator.domains.messaging.getconversationusecase.ObserveConversationUseCase;
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCase;
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCase;
import fr.ixvator.domains.messaging.messages.UpdateMessageUseCase;
import fr.ixvator.domains.messaging.notifications.CancelNotificationUseCase;
import fr.ixvator.domains.messaging.realtime.ComposingMessageUseCase;
import fr.ixvator.domains.messaging.realtime.ObserveConversationRealtimeEventsUseCase;
import fr.ixvator.domains.messaging.realtime.ObserveTypingEventsUseCase;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase;
import fr.ixvator.features.messagingconversation.utils.MessagingAttachmentProvider;
import fr.ixvator.features.messagingconversation.utils.ValidateAttachmentsUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.messaging.DateFormatter;
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker;
import fr.ixvator.libraries.tracking.contact.SystemMessageTracker;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.feature.profile.part.usecases.GetProfileUseCase;
import com.fenlelia.domains.report.ReportUseCase;
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase;

import javax.inject.Provider;

/**
 * With no scope value and no qualifier values, the binding is unscoped and the view model type
 * carries no qualifier, which is why get() builds a new object every time rather than reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModelImpl_Factory implements Factory<ConversationViewModelImpl> {
  /**
   * Each field holds a Provider rather than a resolved object, so no dependency is created until
   * get() runs. The fields are final and set once in the constructor, so a factory keeps the same
   * 24 providers for its whole life.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ObserveConversationUseCase> observeConversationUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<UpdateMessageUseCase> updateMessageUseCaseProvider;

  public final Provider<ComposingMessageUseCase> composingMessageUseCaseProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  public final Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider;

  public final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public final Provider<ValidateAttachmentsUseCase> validateAttachmentsUseCaseProvider;

  public final Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider;

  /**
   * Unlike most neighbours, this field is named after the view model's attachmentProvider
   * parameter instead of carrying a UseCaseProvider ending, but it is still a Provider wrapping a
   * MessagingAttachmentProvider.
   */
  public final Provider<MessagingAttachmentProvider> attachmentProvider;

  public final Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider;

  public final Provider<ObserveTypingEventsUseCase> observeTypingEventsUseCaseProvider;

  public final Provider<ObserveConversationRealtimeEventsUseCase> observeConversationRealtimeEventsUseCaseProvider;

  public final Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider;

  public final Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Feeds the view model's tracker parameter; the second tracker type has its own separate
   * provider below.
   */
  public final Provider<MessagingConversationTracker> trackerProvider;

  public final Provider<SystemMessageTracker> systemMessageTrackerProvider;

  /**
   * Stores the arguments without any null checks. A null provider is only noticed later, as a
   * NullPointerException inside get(), not here.
   */
  public ConversationViewModelImpl_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<ComposingMessageUseCase> composingMessageUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ValidateAttachmentsUseCase> validateAttachmentsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<MessagingAttachmentProvider> attachmentProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<ObserveTypingEventsUseCase> observeTypingEventsUseCaseProvider,
      Provider<ObserveConversationRealtimeEventsUseCase> observeConversationRealtimeEventsUseCaseProvider,
      Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider,
      Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<SystemMessageTracker> systemMessageTrackerProvider) {
    // Plain one-to-one assignments; each provider lands in the field that get() later reads for
    // the matching constructor position.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeConversationUseCaseProvider = observeConversationUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.updateMessageUseCaseProvider = updateMessageUseCaseProvider;
    this.composingMessageUseCaseProvider = composingMessageUseCaseProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.deleteConversationUseCaseProvider = deleteConversationUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.validateAttachmentsUseCaseProvider = validateAttachmentsUseCaseProvider;
    this.getAttachmentsUseCaseProvider = getAttachmentsUseCaseProvider;
    this.attachmentProvider = attachmentProvider;
    this.cancelNotificationUseCaseProvider = cancelNotificationUseCaseProvider;
    this.observeTypingEventsUseCaseProvider = observeTypingEventsUseCaseProvider;
    this.observeConversationRealtimeEventsUseCaseProvider = observeConversationRealtimeEventsUseCaseProvider;
    this.loadMoreMessageUseCaseProvider = loadMoreMessageUseCaseProvider;
    this.getIntegrationFlowUrlUseCaseProvider = getIntegrationFlowUrlUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.systemMessageTrackerProvider = systemMessageTrackerProvider;
  }

  /**
   * Resolves the dependencies fresh on every call instead of holding them, so a factory can be
   * kept around and reused for many view models.
   */
  @Override
  public ConversationViewModelImpl get() {
    // Providers are called left to right in constructor order, starting with the SavedStateHandle
    // and ending with the SystemMessageTracker. If one throws, the providers after it are never
    // called and no view model is built. For example, two calls to get() give two distinct
    // ConversationViewModelImpl objects; they share a dependency only if that dependency's
    // provider returns the same object both times.
    return newInstance(savedStateHandleProvider.get(), observeConversationUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), reportUseCaseProvider.get(), sendMessageUseCaseProvider.get(), updateMessageUseCaseProvider.get(), composingMessageUseCaseProvider.get(), blockUserUseCaseProvider.get(), deleteConversationUseCaseProvider.get(), downloadFileUseCaseProvider.get(), validateAttachmentsUseCaseProvider.get(), getAttachmentsUseCaseProvider.get(), attachmentProvider.get(), cancelNotificationUseCaseProvider.get(), observeTypingEventsUseCaseProvider.get(), observeConversationRealtimeEventsUseCaseProvider.get(), loadMoreMessageUseCaseProvider.get(), getIntegrationFlowUrlUseCaseProvider.get(), configurationProvider.get(), dateFormatterProvider.get(), trackerProvider.get(), systemMessageTrackerProvider.get());
  }

  /**
   * Static entry point that does the same job as the constructor, so callers can obtain a factory
   * without calling new. Each call returns a new factory, unlike the shared single instance used
   * for the key factory.
   */
  public static ConversationViewModelImpl_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ObserveConversationUseCase> observeConversationUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<ComposingMessageUseCase> composingMessageUseCaseProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<DeleteConversationUseCase> deleteConversationUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<ValidateAttachmentsUseCase> validateAttachmentsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<MessagingAttachmentProvider> attachmentProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<ObserveTypingEventsUseCase> observeTypingEventsUseCaseProvider,
      Provider<ObserveConversationRealtimeEventsUseCase> observeConversationRealtimeEventsUseCaseProvider,
      Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider,
      Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<SystemMessageTracker> systemMessageTrackerProvider) {
    // Passes the providers through in the same order they were received. All 24 parameter types
    // are distinct, so if two arguments are swapped the code will not compile rather than wiring
    // the wrong dependency.
    return new ConversationViewModelImpl_Factory(savedStateHandleProvider, observeConversationUseCaseProvider, getProfileUseCaseProvider, getOnlineStoreUseCaseProvider, getUserInfoUseCaseProvider, reportUseCaseProvider, sendMessageUseCaseProvider, updateMessageUseCaseProvider, composingMessageUseCaseProvider, blockUserUseCaseProvider, deleteConversationUseCaseProvider, downloadFileUseCaseProvider, validateAttachmentsUseCaseProvider, getAttachmentsUseCaseProvider, attachmentProvider, cancelNotificationUseCaseProvider, observeTypingEventsUseCaseProvider, observeConversationRealtimeEventsUseCaseProvider, loadMoreMessageUseCaseProvider, getIntegrationFlowUrlUseCaseProvider, configurationProvider, dateFormatterProvider, trackerProvider, systemMessageTrackerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no Provider involved.
   * get() funnels through here, and code that already holds the 24 objects can call it directly.
   */
  public static ConversationViewModelImpl newInstance(SavedStateHandle savedStateHandle,
      ObserveConversationUseCase observeConversationUseCase, GetProfileUseCase getProfileUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, GetUserInfoUseCase getUserInfoUseCase,
      ReportUseCase reportUseCase, SendMessageUseCase sendMessageUseCase,
      UpdateMessageUseCase updateMessageUseCase, ComposingMessageUseCase composingMessageUseCase,
      BlockMessagingUserUseCase blockUserUseCase,
      DeleteConversationUseCase deleteConversationUseCase,
      DownloadFileUseCase downloadFileUseCase,
      ValidateAttachmentsUseCase validateAttachmentsUseCase,
      GetAttachmentsUseCase getAttachmentsUseCase, MessagingAttachmentProvider attachmentProvider,
      CancelNotificationUseCase cancelNotificationUseCase,
      ObserveTypingEventsUseCase observeTypingEventsUseCase,
      ObserveConversationRealtimeEventsUseCase observeConversationRealtimeEventsUseCase,
      LoadMoreMessageUseCase loadMoreMessageUseCase,
      GetIntegrationFlowUrlUseCase getIntegrationFlowUrlUseCase, Configuration configuration,
      DateFormatter dateFormatter, MessagingConversationTracker tracker,
      SystemMessageTracker systemMessageTracker) {
    // Calls the view model constructor directly with every argument as given. Any validation of
    // these values happens inside ConversationViewModelImpl, not in this factory.
    return new ConversationViewModelImpl(savedStateHandle, observeConversationUseCase, getProfileUseCase, getOnlineStoreUseCase, getUserInfoUseCase, reportUseCase, sendMessageUseCase, updateMessageUseCase, composingMessageUseCase, blockUserUseCase, deleteConversationUseCase, downloadFileUseCase, validateAttachmentsUseCase, getAttachmentsUseCase, attachmentProvider, cancelNotificationUseCase, observeTypingEventsUseCase, observeConversationRealtimeEventsUseCase, loadMoreMessageUseCase, getIntegrationFlowUrlUseCase, configuration, dateFormatter, tracker, systemMessageTracker);
  }
}
