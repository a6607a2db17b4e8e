/*
 * Builds BottomNavigationViewModel from seven dependencies: the tracker, the logout event
 * publisher, the saved-search and unread-message counters, the account badge use case, the bottom
 * navigation use case and the analytics manager. The factory stores one provider per dependency;
 * get() resolves every provider once, in field order, and passes the results to newInstance, which
 * calls the view model's constructor with the same argument order.
 */
package fr.ixvator.features.home.bottomnavigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.unreadmessagescounter.UnreadMessagesCounterUseCase;
import fr.ixvator.features.home.bottomnavigation.usecases.BottomNavigationUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.kycusecases.ShowAccountBadgeUseCase;
import fr.ixvator.usecases.savedsearch.CountSavedSearchWithNewResultsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  /**
   * BottomNavigationTracker_Factory and BottomNavigationUseCase_Factory are Factory
   * implementations for the types this field and bottomNavigationUseCaseProvider expect, and a
   * Dagger Factory is a Provider, so either can be passed in directly.
   */
  public final Provider<BottomNavigationTracker> trackerProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider;

  public final Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider;

  public final Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider;

  public final Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * All seven fields are final and assigned only here, so one factory instance always builds from
   * the same set of providers.
   */
  public BottomNavigationViewModel_Factory(Provider<BottomNavigationTracker> trackerProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.countSavedSearchWithNewResultsUseCaseProvider = countSavedSearchWithNewResultsUseCaseProvider;
    this.showAccountBadgeUseCaseProvider = showAccountBadgeUseCaseProvider;
    this.unreadMessagesCounterUseCaseProvider = unreadMessagesCounterUseCaseProvider;
    this.bottomNavigationUseCaseProvider = bottomNavigationUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Unlike the navigator and use case factories, this one passes no provider through unresolved:
   * the view model receives concrete instances, resolved at the moment get() runs, and each call
   * returns a new view model.
   */
  @Override
  public BottomNavigationViewModel get() {
    return newInstance(trackerProvider.get(), logoutEventPublisherProvider.get(), countSavedSearchWithNewResultsUseCaseProvider.get(), showAccountBadgeUseCaseProvider.get(), unreadMessagesCounterUseCaseProvider.get(), bottomNavigationUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor for code that holds providers but not yet a factory; it
   * resolves nothing.
   */
  public static BottomNavigationViewModel_Factory create(
      Provider<BottomNavigationTracker> trackerProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<ShowAccountBadgeUseCase> showAccountBadgeUseCaseProvider,
      Provider<UnreadMessagesCounterUseCase> unreadMessagesCounterUseCaseProvider,
      Provider<BottomNavigationUseCase> bottomNavigationUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BottomNavigationViewModel_Factory(trackerProvider, logoutEventPublisherProvider, countSavedSearchWithNewResultsUseCaseProvider, showAccountBadgeUseCaseProvider, unreadMessagesCounterUseCaseProvider, bottomNavigationUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * Takes already-resolved dependencies, so the view model can be built directly, with the same
   * argument order that get() uses.
   */
  public static BottomNavigationViewModel newInstance(BottomNavigationTracker tracker,
      LogoutEventPublisher logoutEventPublisher,
      CountSavedSearchWithNewResultsUseCase countSavedSearchWithNewResultsUseCase,
      ShowAccountBadgeUseCase showAccountBadgeUseCase,
      UnreadMessagesCounterUseCase unreadMessagesCounterUseCase,
      BottomNavigationUseCase bottomNavigationUseCase, AnalyticsManager analyticsManager) {
    return new BottomNavigationViewModel(tracker, logoutEventPublisher, countSavedSearchWithNewResultsUseCase, showAccountBadgeUseCase, unreadMessagesCounterUseCase, bottomNavigationUseCase, analyticsManager);
  }
}
