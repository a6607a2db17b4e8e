/*
 * Builds ConversationViewModelImplOld instances for Dagger by holding one Provider for each of the
 * view model's 24 constructor arguments. The constructor and the static create only store those
 * providers and resolve nothing. Each call to get asks every provider for a value, in the exact
 * order of the view model's constructor, then hands the results to newInstance, which invokes that
 * constructor. So every get yields a new view model. Whether two view models share a dependency
 * depends only on how the matching provider was built.
 */
package fr.ixvator.features.messagingconversation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.lifecycle.IsAppInForegroundUsecase;
import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase;
import fr.ixvator.domains.messaging.deleteconversations.DeleteConversationUseCase;
import fr.ixvator.domains.messaging.downloadfile.DownloadFileUseCase;
import fr.ixvator.domains.messaging.getattachments.GetAttachmentsUseCase;
import fr.ixvator.domains.messaging.getconversationusecase.GetConversationUseCaseOld;
import fr.ixvator.domains.messaging.getconversationusecase.RefreshConversationUseCaseOld;
import fr.ixvator.domains.messaging.integrationflowurl.GetIntegrationFlowUrlUseCaseOld;
import fr.ixvator.domains.messaging.messages.LoadMoreMessageUseCaseOld;
import fr.ixvator.domains.messaging.messages.UpdateMessageUseCase;
import fr.ixvator.domains.messaging.notifications.CancelNotificationUseCase;
import fr.ixvator.domains.messaging.realtime.ComposingMessageUseCase;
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
 * The empty ScopeMetadata and QualifierMetadata record that the built view model has no scope
 * annotation and that none of its arguments uses a qualifier, so each request is served by a
 * plain, unscoped get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationViewModelImplOld_Factory implements Factory<ConversationViewModelImplOld> {
  // Each provider field stands for one constructor argument and is resolved only inside get, so a
  // provider that throws shows up when a view model is requested, not when this factory is built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetConversationUseCaseOld> getConversationProvider;

  public final Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<ComposingMessageUseCase> composingMessageUseCaseProvider;

  public final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  public final Provider<DownloadFileUseCase> downloadFileProvider;

  public final Provider<GetAttachmentsUseCase> getAttachmentsProvider;

  // This field holds the Provider of MessagingAttachmentProvider, whereas the newInstance
  // parameter with the same name is the resolved MessagingAttachmentProvider itself.
  public final Provider<MessagingAttachmentProvider> attachmentProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DeleteConversationUseCase> deleteConversationProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<ValidateAttachmentsUseCase> validateAttachmentsProvider;

  public final Provider<UpdateMessageUseCase> updateMessageUseCaseProvider;

  public final Provider<GetIntegrationFlowUrlUseCaseOld> getIntegrationFlowUrlProvider;

  public final Provider<LoadMoreMessageUseCaseOld> loadMoreMessageUseCaseProvider;

  public final Provider<RefreshConversationUseCaseOld> refreshConversationProvider;

  public final Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider;

  public final Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider;

  // Feeds the messagingConversationTracker argument of newInstance; the field and parameter names
  // differ.
  public final Provider<MessagingConversationTracker> trackerProvider;

  public final Provider<SystemMessageTracker> systemMessageTrackerProvider;

  // Parameter order matches create and the view model constructor; since all 24 types differ,
  // passing arguments in the wrong order fails to compile rather than silently swapping
  // dependencies.
  public ConversationViewModelImplOld_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCaseOld> getConversationProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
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
      Provider<GetIntegrationFlowUrlUseCaseOld> getIntegrationFlowUrlProvider,
      Provider<LoadMoreMessageUseCaseOld> loadMoreMessageUseCaseProvider,
      Provider<RefreshConversationUseCaseOld> refreshConversationProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<SystemMessageTracker> systemMessageTrackerProvider) {
    // Only assignments happen here, so building the factory is cheap and never triggers the
    // construction of any dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConversationProvider = getConversationProvider;
    this.blockUserUseCaseProvider = blockUserUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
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
    this.isAppInForegroundUsecaseProvider = isAppInForegroundUsecaseProvider;
    this.trackerProvider = trackerProvider;
    this.systemMessageTrackerProvider = systemMessageTrackerProvider;
  }

  // Java evaluates the provider calls left to right, so any side effects of resolving a dependency
  // happen in argument order, with the SavedStateHandle first and the SystemMessageTracker last.
  @Override
  public ConversationViewModelImplOld get() {
    // Calling get twice runs all 24 providers twice and returns two distinct view models; an
    // unscoped provider also gives each of them its own dependency instances, while a scoped one
    // hands both the same object.
    return newInstance(savedStateHandleProvider.get(), getConversationProvider.get(), blockUserUseCaseProvider.get(), getProfileUseCaseProvider.get(), getOnlineStoreProvider.get(), getUserInfoProvider.get(), dateFormatterProvider.get(), composingMessageUseCaseProvider.get(), sendMessageUseCaseProvider.get(), downloadFileProvider.get(), getAttachmentsProvider.get(), attachmentProvider.get(), configurationProvider.get(), deleteConversationProvider.get(), reportUseCaseProvider.get(), validateAttachmentsProvider.get(), updateMessageUseCaseProvider.get(), getIntegrationFlowUrlProvider.get(), loadMoreMessageUseCaseProvider.get(), refreshConversationProvider.get(), cancelNotificationUseCaseProvider.get(), isAppInForegroundUsecaseProvider.get(), trackerProvider.get(), systemMessageTrackerProvider.get());
  }

  // Static entry point with the same argument list as the constructor; it returns a new factory
  // each time and resolves nothing.
  public static ConversationViewModelImplOld_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConversationUseCaseOld> getConversationProvider,
      Provider<BlockMessagingUserUseCase> blockUserUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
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
      Provider<GetIntegrationFlowUrlUseCaseOld> getIntegrationFlowUrlProvider,
      Provider<LoadMoreMessageUseCaseOld> loadMoreMessageUseCaseProvider,
      Provider<RefreshConversationUseCaseOld> refreshConversationProvider,
      Provider<CancelNotificationUseCase> cancelNotificationUseCaseProvider,
      Provider<IsAppInForegroundUsecase> isAppInForegroundUsecaseProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<SystemMessageTracker> systemMessageTrackerProvider) {
    return new ConversationViewModelImplOld_Factory(savedStateHandleProvider, getConversationProvider, blockUserUseCaseProvider, getProfileUseCaseProvider, getOnlineStoreProvider, getUserInfoProvider, dateFormatterProvider, composingMessageUseCaseProvider, sendMessageUseCaseProvider, downloadFileProvider, getAttachmentsProvider, attachmentProvider, configurationProvider, deleteConversationProvider, reportUseCaseProvider, validateAttachmentsProvider, updateMessageUseCaseProvider, getIntegrationFlowUrlProvider, loadMoreMessageUseCaseProvider, refreshConversationProvider, cancelNotificationUseCaseProvider, isAppInForegroundUsecaseProvider, trackerProvider, systemMessageTrackerProvider);
  }

  // Builds the view model from instances that are already resolved, bypassing the providers, for
  // callers that hold the dependencies directly.
  public static ConversationViewModelImplOld newInstance(SavedStateHandle savedStateHandle,
      GetConversationUseCaseOld getConversation, BlockMessagingUserUseCase blockUserUseCase,
      GetProfileUseCase getProfileUseCase, GetOnlineStoreUseCase getOnlineStoreUseCase,
      GetUserInfoUseCase getUserInfoUseCase, DateFormatter dateFormatter,
      ComposingMessageUseCase composingMessageUseCase, SendMessageUseCase sendMessageUseCase,
      DownloadFileUseCase downloadFileUseCase, GetAttachmentsUseCase getAttachmentsUseCase,
      MessagingAttachmentProvider attachmentProvider, Configuration configuration,
      DeleteConversationUseCase deleteConversationUseCase, ReportUseCase reportUseCase,
      ValidateAttachmentsUseCase validateAttachmentsUseCase,
      UpdateMessageUseCase updateMessageUseCase,
      GetIntegrationFlowUrlUseCaseOld getIntegrationFlowUrl,
      LoadMoreMessageUseCaseOld loadMoreMessageUseCase,
      RefreshConversationUseCaseOld refreshConversation,
      CancelNotificationUseCase cancelNotificationUseCase,
      IsAppInForegroundUsecase isAppInForegroundUsecase,
      MessagingConversationTracker messagingConversationTracker,
      SystemMessageTracker systemMessageTracker) {
    // Arguments are passed positionally in the constructor's order; the parameter names here drop
    // the Provider suffix and sometimes differ from the field names, for example getConversation
    // for getConversationProvider.
    return new ConversationViewModelImplOld(savedStateHandle, getConversation, blockUserUseCase, getProfileUseCase, getOnlineStoreUseCase, getUserInfoUseCase, dateFormatter, composingMessageUseCase, sendMessageUseCase, downloadFileUseCase, getAttachmentsUseCase, attachmentProvider, configuration, deleteConversationUseCase, reportUseCase, validateAttachmentsUseCase, updateMessageUseCase, getIntegrationFlowUrl, loadMoreMessageUseCase, refreshConversation, cancelNotificationUseCase, isAppInForegroundUsecase, messagingConversationTracker, systemMessageTracker);
  }
}
