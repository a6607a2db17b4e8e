/*
 * Builds BottomNavigationViewModel objects from seven providers, the same dependency types as
 * BottomNavigationViewModelFactory_Factory takes but with the bottom navigation use case placed
 * last. create wraps the providers, get resolves each provider once and forwards the values to
 * newInstance, and newInstance passes them to the view model constructor in that same order. Every
 * get call yields a new view model, since this class keeps no instance of its own.
 */
package fr.ixvator.features.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bottomnavigation.usecases.BottomNavigationUseCase;
import fr.ixvator.libraries.messaging.MessagingCounterLiveData;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.kycusecases.ShowAccountBadgeUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.usecases.savedsearch.CountSavedSearchWithNewResultsUseCase;

import javax.inject.Provider;

/**
 * No scope or qualifier value is given on these annotations, so this binding records neither.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  private final Provider<BottomNavigationTracker> trackerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider;

  private final Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider;

  private final Provider<MessagingCounterLiveData> messagingCounterProvider;

  private final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  /**
   * Declared last to match the constructor position of the bottom navigation use case; the field
   * order mirrors the parameter order used by get and newInstance.
   */
  private final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  /**
   * Only assigns the providers; none is called here, so dependencies are resolved at the first get
   * call and a null provider surfaces then as a NullPointerException.
   */
  public BottomNavigationViewModel_Factory(Provider<BottomNavigationTracker> trackerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.countSavedSearchWithNewResultsUseCaseProvider = countSavedSearchWithNewResultsUseCaseProvider;
    this.showAccountBadgeUseCaseProvider = showAccountBadgeUseCaseProvider;
    this.messagingCounterProvider = messagingCounterProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    // Resolves in order tracker, authentication, saved searches, account badge, messaging counter,
    // notification center and finally bottom navigation; if any provider throws, later providers
    // are not asked and no view model is built.
    return newInstance(trackerProvider.get(), authenticationUseCaseProvider.get(), countSavedSearchWithNewResultsUseCaseProvider.get(), showAccountBadgeUseCaseProvider.get(), messagingCounterProvider.get(), notificationCenterUseCaseProvider.get(), bottomNavigationUseCaseProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<BottomNavigationTracker> trackerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider) {
    return new BottomNavigationViewModel_Factory(trackerProvider, authenticationUseCaseProvider, countSavedSearchWithNewResultsUseCaseProvider, showAccountBadgeUseCaseProvider, messagingCounterProvider, notificationCenterUseCaseProvider, bottomNavigationUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; it passes the
   * arguments through unchanged and adds no checks.
   */
  public static BottomNavigationViewModel newInstance(BottomNavigationTracker tracker,
      AuthenticationUseCase authenticationUseCase,
      CountSavedSearchWithNewResultsUseCase countSavedSearchWithNewResultsUseCase,
      ShowAccountBadgeUseCase showAccountBadgeUseCase, MessagingCounterLiveData messagingCounter,
      GetNotificationCenterUseCase notificationCenterUseCase,
      BottomNavigationUseCase bottomNavigationUseCase) {
    return new BottomNavigationViewModel(tracker, authenticationUseCase, countSavedSearchWithNewResultsUseCase, showAccountBadgeUseCase, messagingCounter, notificationCenterUseCase, bottomNavigationUseCase);
  }
}
