/*
 * Builds ConversationViewModel objects from twenty-two providers: a SavedStateHandle, messaging
 * use cases, attachment helpers, configuration, a date formatter, and reporting and tracking
 * objects. The constructor, or create(), stores the providers once. Each later get() asks every
 * provider for a value and passes the results to newInstance(), which calls the ViewModel
 * constructor. The providers are the only state; they sit in final fields and are never replaced,
 * so one factory can serve many get() calls. Callers that already hold instances can also call
 * newInstance() directly.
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
import fr.ixvator.domains.messaging.getconversationusecase.GetConversationUseCase;
import fr.ixvator.domains.messaging.getconversationusecase.RefreshConversationUseCase;
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCase;
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCase;
import fr.ixvator.domains.messaging.messages.UpdateMessageUseCase;
import fr.ixvator.domains.messaging.notifications.CancelNotificationUseCase;
import fr.ixvator.domains.messaging.realtime.ComposingMessageUseCase;
import fr.ixvator.domains.messaging.sendmessage.SendMessageUseCase;
import fr.ixvator.features.messagingconversation.utils.MessagingAttachmentProvider;
import fr.ixvator.features.messagingconversation.utils.ValidateAttachmentsUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.libraries.messaging.DateFormatter;
import fr.ixvator.libraries.tracking.contact.MessagingTracker;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase;
import com.fenlelia.domains.report.ReportUseCase;
import fr.ixvator.usecases.userinfo.GetUserInfoUseCase;

import javax.inject.Provider;

/**
 * Implementing Factory<ConversationViewModel> lets code that only knows the Factory or Provider
 * interface obtain a ViewModel through get() without knowing its twenty-two dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * The fields are public and final: the constructor sets them once and only get() reads them.
   * Nothing here checks them for null, so a null Provider shows up as a NullPointerException only
   * when get() calls it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetConversationUseCase> getConversationProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  public final Provider<GetReputationProfileUseCase> getReputationProfileProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<ComposingMessageUseCase> composingMessageUseCaseProvider;

  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<DownloadFileUseCase> downloadFileProvider;

  public final Provider<GetAttachmentsUseCase> getAttachmentsProvider;

  /**
   * This field is a Provider of MessagingAttachmentProvider, so attachmentProvider.get() yields
   * the MessagingAttachmentProvider object itself, which newInstance() receives under the same
   * name.
   */
  public final Provider<MessagingAttachmentProvider> attachmentProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DeleteConversationUseCase> deleteConversationProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<ValidateAttachmentsUseCase> validateAttachmentsProvider;

  public final Provider<UpdateMessageUseCase> updateMessageUseCaseProvider;

  public final Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlProvider;

  public final Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider;

  public final Provider<RefreshConversationUseCase> refreshConversationProvider;

  public final Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider;

  public final Provider<MessagingTracker> messagingTrackerProvider;

  /**
   * Every parameter has a different type, so passing them in the wrong order fails to compile
   * rather than wiring the wrong object into a field.
   */
  public ConversationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCase> getConversationProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreProvider,
      Provider<GetUserInfoUseCase> getUserInfoProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ComposingMessageUseCase> composingMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsProvider,
      Provider<MessagingAttachmentProvider> attachmentProvider,
      Provider<Configuration> configurationProvider,
      Provider<DeleteConversationUseCase> deleteConversationProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<ValidateAttachmentsUseCase> validateAttachmentsProvider,
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlProvider,
      Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider,
      Provider<RefreshConversationUseCase> refreshConversationProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<MessagingTracker> messagingTrackerProvider) {
    // The constructor only assigns fields and never calls Provider.get(). Dependencies are
    // therefore resolved on each get() call, not once when the factory is made.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConversationProvider = getConversationProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getReputationProfileProvider = getReputationProfileProvider;
    this.getOnlineStoreProvider = getOnlineStoreProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.composingMessageUseCaseProvider = composingMessageUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.getAttachmentsProvider = getAttachmentsProvider;
    this.attachmentProvider = attachmentProvider;
    this.configurationProvider = configurationProvider;
    this.deleteConversationProvider = deleteConversationProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.validateAttachmentsProvider = validateAttachmentsProvider;
    this.updateMessageUseCaseProvider = updateMessageUseCaseProvider;
    this.getIntegrationFlowUrlProvider = getIntegrationFlowUrlProvider;
    this.loadMoreMessageUseCaseProvider = loadMoreMessageUseCaseProvider;
    this.refreshConversationProvider = refreshConversationProvider;
    this.cancelNotificationUseCaseProvider = cancelNotificationUseCaseProvider;
    this.messagingTrackerProvider = messagingTrackerProvider;
  }

  /**
   * Every call returns a new ConversationViewModel. Whether each dependency inside it is new or
   * shared is decided by the Provider that supplies it, not by this factory.
   */
  @Override
  public ConversationViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order. If any provider.get() throws, no ViewModel is built and the exception reaches the
    // caller.
    return newInstance(savedStateHandleProvider.get(), getConversationProvider.get(), blockUserUseCaseProvider.get(), getReputationProfileProvider.get(), getOnlineStoreProvider.get(), getUserInfoProvider.get(), dateFormatterProvider.get(), composingMessageUseCaseProvider.get(), sendMessageUseCaseProvider.get(), downloadFileProvider.get(), getAttachmentsProvider.get(), attachmentProvider.get(), configurationProvider.get(), deleteConversationProvider.get(), reportUseCaseProvider.get(), validateAttachmentsProvider.get(), updateMessageUseCaseProvider.get(), getIntegrationFlowUrlProvider.get(), loadMoreMessageUseCaseProvider.get(), refreshConversationProvider.get(), cancelNotificationUseCaseProvider.get(), messagingTrackerProvider.get());
  }

  /**
   * Static entry point that passes the same twenty-two providers, in the same order, to the
   * constructor. It returns a new factory on every call because each call may carry different
   * providers, unlike the shared singleton used by the input-free factories.
   */
  public static ConversationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCase> getConversationProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreProvider,
      Provider<GetUserInfoUseCase> getUserInfoProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ComposingMessageUseCase> composingMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsProvider,
      Provider<MessagingAttachmentProvider> attachmentProvider,
      Provider<Configuration> configurationProvider,
      Provider<DeleteConversationUseCase> deleteConversationProvider,
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<ValidateAttachmentsUseCase> validateAttachmentsProvider,
      Provider<UpdateMessageUseCase> updateMessageUseCaseProvider,
      Provider<GetIntegrationFlowUrlUseCase> getIntegrationFlowUrlProvider,
      Provider<LoadMoreMessageUseCase> loadMoreMessageUseCaseProvider,
      Provider<RefreshConversationUseCase> refreshConversationProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<MessagingTracker> messagingTrackerProvider) {
    return new ConversationViewModel_Factory(savedStateHandleProvider, getConversationProvider, blockUserUseCaseProvider, getReputationProfileProvider, getOnlineStoreProvider, getUserInfoProvider, dateFormatterProvider, composingMessageUseCaseProvider, sendMessageUseCaseProvider, downloadFileProvider, getAttachmentsProvider, attachmentProvider, configurationProvider, deleteConversationProvider, reportUseCaseProvider, validateAttachmentsProvider, updateMessageUseCaseProvider, getIntegrationFlowUrlProvider, loadMoreMessageUseCaseProvider, refreshConversationProvider, cancelNotificationUseCaseProvider, messagingTrackerProvider);
  }

  /**
   * Builds the ViewModel from concrete values instead of providers, in the order the
   * ConversationViewModel constructor expects. Because get() funnels through here, a change to
   * that constructor's parameters needs matching edits here, in get(), in create() and in this
   * factory's constructor and fields.
   */
  public static ConversationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetConversationUseCase getConversationUseCase,
      BlockMessagingUserUseCase blockUserUseCase,
      GetReputationProfileUseCase getReputationProfileUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, GetUserInfoUseCase getUserInfoUseCase,
      DateFormatter dateFormatter, ComposingMessageUseCase composingMessageUseCase,
      SendMessageUseCase sendMessageUseCase, DownloadFileUseCase downloadFileUseCase,
      GetAttachmentsUseCase getAttachmentsUseCase, MessagingAttachmentProvider attachmentProvider,
      Configuration configuration, DeleteConversationUseCase deleteConversationUseCase,
      ReportUseCase reportUseCase, ValidateAttachmentsUseCase validateAttachmentsUseCase,
      UpdateMessageUseCase updateMessageUseCase,
      GetIntegrationFlowUrlUseCase getIntegrationFlowUrlUseCase,
      LoadMoreMessageUseCase loadMoreMessageUseCase,
      RefreshConversationUseCase refreshConversationUseCase,
      CancelNotificationUseCase cancelNotificationUseCase, MessagingTracker messagingTracker) {
    // No checks or defaults are applied: whatever values arrive, including null, go straight to
    // the ViewModel constructor, which alone decides how to handle them.
    return new ConversationViewModel(savedStateHandle, getConversationUseCase, blockUserUseCase, getReputationProfileUseCase, getOnlineStoreUseCase, getUserInfoUseCase, dateFormatter, composingMessageUseCase, sendMessageUseCase, downloadFileUseCase, getAttachmentsUseCase, attachmentProvider, configuration, deleteConversationUseCase, reportUseCase, validateAttachmentsUseCase, updateMessageUseCase, getIntegrationFlowUrlUseCase, loadMoreMessageUseCase, refreshConversationUseCase, cancelNotificationUseCase, messagingTracker);
  }
}
