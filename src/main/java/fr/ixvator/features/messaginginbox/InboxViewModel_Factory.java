/*
 * Builds InboxViewModel instances for the dependency graph from fourteen dependencies, each held
 * as a javax.inject.Provider. Wiring code obtains a factory through create, which only stores the
 * providers. Each later get call resolves every provider and hands the fourteen values to
 * newInstance, which calls the InboxViewModel constructor. Providers are resolved per get call,
 * not when the factory is built, so whether a dependency is shared between two view models or
 * fresh for each depends on the provider passed in, not on this class. The providers are stored
 * and passed in one fixed order, which newInstance must match against the constructor.
 */
package fr.ixvator.features.messaginginbox;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.solbenia.HandleNotificationPermissionUseCase;
import com.fenlelia.domains.solbenia.IncrementOptinCappingUseCase;
import com.fenlelia.domains.solbenia.IsCappingReachedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase;
import fr.ixvator.domains.messaging.deleteconversations.DeleteConversationsUseCase;
import fr.ixvator.domains.messaging.loadconversations.LoadConversationsUseCase;
import fr.ixvator.domains.messaging.notifications.RegisterToMessagingNotificationsUseCase;
import fr.ixvator.domains.messaging.unreadmessagescounter.UnreadMessagesCounterUseCase;
import fr.ixvator.domains.messaging.updateconversations.UpdateConversationsUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.libraries.messaging.DateFormatter;
import fr.ixvator.libraries.tracking.contact.MessagingListingTracker;

import javax.inject.Provider;

/**
 * The metadata annotations record no scope and no qualifier, and this class holds no instance of
 * its own, so every get builds a new view model rather than returning a kept one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  // Each provider field is assigned once in the constructor and never reassigned; the providers
  // are not called until get, so building the factory never touches the dependencies themselves.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LoadConversationsUseCase> loadConversationsUseCaseProvider;

  // Named without the UseCase suffix, unlike its neighbours; the value it yields still goes to the
  // constructor's deleteConversationsUseCase parameter, third in line.
  public final Provider<DeleteConversationsUseCase> deleteConversationsProvider;

  public final Provider<UpdateConversationsUseCase> updateConversationsProvider;

  public final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  public final Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider;

  public final Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider;

  public final Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<MessagingListingTracker> messagingListingTrackerProvider;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider;

  public final Provider<GetNotificationCenterUseCase> getNotificationCenterUseCaseProvider;

  public final Provider<RegisterToMessagingNotificationsUseCase> registerToMessagingNotificationsUseCaseProvider;

  // Stores the fourteen providers as given, with no null check; a null provider only fails later,
  // as a NullPointerException when get dereferences it.
  public InboxViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadConversationsUseCase> loadConversationsUseCaseProvider,
      Provider<DeleteConversationsUseCase> deleteConversationsProvider,
      Provider<UpdateConversationsUseCase> updateConversationsProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<MessagingListingTracker> messagingListingTrackerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider,
      Provider<GetNotificationCenterUseCase> getNotificationCenterUseCaseProvider,
      Provider<RegisterToMessagingNotificationsUseCase> registerToMessagingNotificationsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadConversationsUseCaseProvider = loadConversationsUseCaseProvider;
    this.deleteConversationsProvider = deleteConversationsProvider;
    this.updateConversationsProvider = updateConversationsProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.isCappingReachedUseCaseProvider = isCappingReachedUseCaseProvider;
    this.incrementOptinCappingUseCaseProvider = incrementOptinCappingUseCaseProvider;
    this.handleNotificationPermissionUseCaseProvider = handleNotificationPermissionUseCaseProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.messagingListingTrackerProvider = messagingListingTrackerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.unreadMessagesCounterUseCaseProvider = unreadMessagesCounterUseCaseProvider;
    this.getNotificationCenterUseCaseProvider = getNotificationCenterUseCaseProvider;
    this.registerToMessagingNotificationsUseCaseProvider = registerToMessagingNotificationsUseCaseProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in declaration order, the
  // SavedStateHandle one first; if one throws, the later ones are never called and no view model
  // is built.
  @Override
  public InboxViewModel get() {
    // All fourteen lookups are repeated on every call, so calling get twice yields two distinct
    // InboxViewModel objects, even when some providers return the same dependency both times.
    return newInstance(savedStateHandleProvider.get(), loadConversationsUseCaseProvider.get(), deleteConversationsProvider.get(), updateConversationsProvider.get(), areNotificationsEnabledUseCaseProvider.get(), isCappingReachedUseCaseProvider.get(), incrementOptinCappingUseCaseProvider.get(), handleNotificationPermissionUseCaseProvider.get(), logoutEventPublisherProvider.get(), messagingListingTrackerProvider.get(), dateFormatterProvider.get(), unreadMessagesCounterUseCaseProvider.get(), getNotificationCenterUseCaseProvider.get(), registerToMessagingNotificationsUseCaseProvider.get());
  }

  // Static entry point for wiring code; it does the same as the constructor and returns a fresh
  // factory on each call, never a shared one.
  public static InboxViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadConversationsUseCase> loadConversationsUseCaseProvider,
      Provider<DeleteConversationsUseCase> deleteConversationsProvider,
      Provider<UpdateConversationsUseCase> updateConversationsProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<MessagingListingTracker> messagingListingTrackerProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider,
      Provider<GetNotificationCenterUseCase> getNotificationCenterUseCaseProvider,
      Provider<RegisterToMessagingNotificationsUseCase> registerToMessagingNotificationsUseCaseProvider) {
    return new InboxViewModel_Factory(savedStateHandleProvider, loadConversationsUseCaseProvider, deleteConversationsProvider, updateConversationsProvider, areNotificationsEnabledUseCaseProvider, isCappingReachedUseCaseProvider, incrementOptinCappingUseCaseProvider, handleNotificationPermissionUseCaseProvider, logoutEventPublisherProvider, messagingListingTrackerProvider, dateFormatterProvider, unreadMessagesCounterUseCaseProvider, getNotificationCenterUseCaseProvider, registerToMessagingNotificationsUseCaseProvider);
  }

  // Builds a view model from already-resolved instances and skips the providers, for callers that
  // hold the dependencies directly; parameters are positional, so a change to the InboxViewModel
  // constructor's parameter order must be mirrored in the call below.
  public static InboxViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadConversationsUseCase loadConversationsUseCase,
      DeleteConversationsUseCase deleteConversationsUseCase,
      UpdateConversationsUseCase updateConversationsUseCase,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase,
      IsCappingReachedUseCase isCappingReachedUseCase,
      IncrementOptinCappingUseCase incrementOptinCappingUseCase,
      HandleNotificationPermissionUseCase handleNotificationPermissionUseCase,
      LogoutEventPublisher logoutEventPublisher, MessagingListingTracker messagingListingTracker,
      DateFormatter dateFormatter, UnreadMessagesCounterUseCase unreadMessagesCounterUseCase,
      GetNotificationCenterUseCase getNotificationCenterUseCase,
      RegisterToMessagingNotificationsUseCase registerToMessagingNotificationsUseCase) {
    // Passes every argument through unchanged; any check on the values happens in the
    // InboxViewModel constructor, not here.
    return new InboxViewModel(savedStateHandle, loadConversationsUseCase, deleteConversationsUseCase, updateConversationsUseCase, areNotificationsEnabledUseCase, isCappingReachedUseCase, incrementOptinCappingUseCase, handleNotificationPermissionUseCase, logoutEventPublisher, messagingListingTracker, dateFormatter, unreadMessagesCounterUseCase, getNotificationCenterUseCase, registerToMessagingNotificationsUseCase);
  }
}
