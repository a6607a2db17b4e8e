/*
 * Builds BottomNavigationViewModelFactory objects from seven providers held as fields. The static
 * create method wraps the providers into a factory, get pulls one value from every provider and
 * hands them to newInstance, and newInstance calls the constructor with the same seven arguments
 * in the same order. Nothing is cached here, so each get call constructs a new
 * BottomNavigationViewModelFactory; whether the arguments themselves are shared depends on the
 * providers passed in.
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
 * The scope and qualifier annotations carry no values, so no scope or qualifier is recorded for
 * this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModelFactory_Factory implements Factory<BottomNavigationViewModelFactory> {
  private final Provider<BottomNavigationTracker> trackerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider;

  private final Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider;

  private final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  private final Provider<MessagingCounterLiveData> messagingCounterProvider;

  private final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  /**
   * Providers are stored without any null check; a null provider only fails, with a
   * NullPointerException, when get is first called.
   */
  public BottomNavigationViewModelFactory_Factory(
      Provider<BottomNavigationTracker> trackerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.countSavedSearchWithNewResultsUseCaseProvider = countSavedSearchWithNewResultsUseCaseProvider;
    this.showAccountBadgeUseCaseProvider = showAccountBadgeUseCaseProvider;
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
    this.messagingCounterProvider = messagingCounterProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
  }

  @Override
  public BottomNavigationViewModelFactory get() {
    // The providers are asked in field order, tracker first and notification center last, once
    // each per call; an exception from any provider stops construction and propagates to the
    // caller.
    return newInstance(trackerProvider.get(), authenticationUseCaseProvider.get(), countSavedSearchWithNewResultsUseCaseProvider.get(), showAccountBadgeUseCaseProvider.get(), bottomNavigationUseCaseProvider.get(), messagingCounterProvider.get(), notificationCenterUseCaseProvider.get());
  }

  /**
   * Parameter order here is tracker, authentication, saved searches, account badge, bottom
   * navigation, messaging counter, notification center, which differs from
   * BottomNavigationViewModel_Factory.create where bottom navigation comes last, so callers wiring
   * both must follow each signature separately.
   */
  public static BottomNavigationViewModelFactory_Factory create(
      Provider<BottomNavigationTracker> trackerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider) {
    return new BottomNavigationViewModelFactory_Factory(trackerProvider, authenticationUseCaseProvider, countSavedSearchWithNewResultsUseCaseProvider, showAccountBadgeUseCaseProvider, bottomNavigationUseCaseProvider, messagingCounterProvider, notificationCenterUseCaseProvider);
  }

  /**
   * Lets code that already holds the dependencies build the object directly without providers; it
   * adds no checks of its own and passes each argument straight to the constructor.
   */
  public static BottomNavigationViewModelFactory newInstance(BottomNavigationTracker tracker,
      AuthenticationUseCase authenticationUseCase,
      CountSavedSearchWithNewResultsUseCase countSavedSearchWithNewResultsUseCase,
      ShowAccountBadgeUseCase showAccountBadgeUseCase, BottomNavigationUseCase bottomNavigationUseCase,
      MessagingCounterLiveData messagingCounter, GetNotificationCenterUseCase notificationCenterUseCase) {
    return new BottomNavigationViewModelFactory(tracker, authenticationUseCase, countSavedSearchWithNewResultsUseCase, showAccountBadgeUseCase, bottomNavigationUseCase, messagingCounter, notificationCenterUseCase);
  }
}
