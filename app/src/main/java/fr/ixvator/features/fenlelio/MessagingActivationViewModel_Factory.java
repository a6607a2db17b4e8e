/*
 * Builds MessagingActivationViewModel instances for the dependency graph. The three providers are
 * held from construction. Each get() pulls one value from each of them, in the order saved-state
 * handle, access-granting use case, tracker, and passes the three values to newInstance, which
 * calls the constructor. Nothing is cached here, so every get() returns a new view model.
 */
package fr.ixvator.features.fenlelio;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tracking.contact.MessagingListingTracker;
import fr.ixvator.usecases.grantmessagingaccess.GrantMessagingAccessUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingActivationViewModel_Factory implements Factory<MessagingActivationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GrantMessagingAccessUseCase> grantAccessUseCaseProvider;

  public final Provider<MessagingListingTracker> messagingListingTrackerProvider;

  public MessagingActivationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GrantMessagingAccessUseCase> grantAccessUseCaseProvider,
      Provider<MessagingListingTracker> messagingListingTrackerProvider) {
    this.handleProvider = handleProvider;
    this.grantAccessUseCaseProvider = grantAccessUseCaseProvider;
    this.messagingListingTrackerProvider = messagingListingTrackerProvider;
  }

  /**
   * Each call yields a fresh view model. Whether its three dependencies are also fresh depends on
   * how each provider is scoped.
   */
  @Override
  public MessagingActivationViewModel get() {
    return newInstance(handleProvider.get(), grantAccessUseCaseProvider.get(), messagingListingTrackerProvider.get());
  }

  public static MessagingActivationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GrantMessagingAccessUseCase> grantAccessUseCaseProvider,
      Provider<MessagingListingTracker> messagingListingTrackerProvider) {
    return new MessagingActivationViewModel_Factory(handleProvider, grantAccessUseCaseProvider, messagingListingTrackerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static MessagingActivationViewModel newInstance(SavedStateHandle handle,
      GrantMessagingAccessUseCase grantAccessUseCase,
      MessagingListingTracker messagingListingTracker) {
    return new MessagingActivationViewModel(handle, grantAccessUseCase, messagingListingTracker);
  }
}
