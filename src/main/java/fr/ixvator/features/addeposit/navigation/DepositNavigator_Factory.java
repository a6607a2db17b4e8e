/*
 * Builds DepositNavigator objects for dependency injection from eight providers, one for each
 * constructor argument. The constructor only stores the providers, and they are first read inside
 * get(). get() pulls one value from each provider and passes them in order to newInstance, which
 * calls the DepositNavigator constructor. create() is the static way to build the factory, while
 * newInstance() lets callers that already hold the dependencies skip the providers. Each get()
 * call constructs a fresh DepositNavigator.
 */
package fr.ixvator.features.addeposit.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.navigation.postpage.DepositPostPageNavigationUseCase;
import fr.ixvator.features.addeposit.tracking.DepositNavigationTracker;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.usecases.RemoveContactStepUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.categoryopening.CategoryOpeningUseCase;
import fr.ixvator.usecases.draftdeposit.DraftDepositUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that one of DepositNavigator's constructor parameters carries the named qualifier, so
 * the matching provider must supply the binding registered under that qualifier rather than an
 * unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class DepositNavigator_Factory implements Factory<DepositNavigator> {
  /**
   * Providers are kept instead of their values so that each dependency is obtained only when get()
   * runs, not when the factory is built.
   */
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider;

  public final Provider<DepositPostPageNavigationUseCase> depositPostPageNavigationUseCaseProvider;

  public final Provider<DraftDepositUseCase> draftDepositUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DepositNavigationTracker> depositNavigationTrackerProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, with a
   * NullPointerException when get() dereferences it.
   */
  public DepositNavigator_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<DepositPostPageNavigationUseCase> depositPostPageNavigationUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DepositNavigationTracker> depositNavigationTrackerProvider) {
    this.adDepositProvider = adDepositProvider;
    this.categoryOpeningUseCaseProvider = categoryOpeningUseCaseProvider;
    this.depositPostPageNavigationUseCaseProvider = depositPostPageNavigationUseCaseProvider;
    this.draftDepositUseCaseProvider = draftDepositUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.removeContactStepUseCaseProvider = removeContactStepUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.depositNavigationTrackerProvider = depositNavigationTrackerProvider;
  }

  @Override
  public DepositNavigator get() {
    // Each provider is read once per call, in the constructor's parameter order, and a new
    // DepositNavigator is built every time, so callers that need one shared navigator must keep
    // the returned object themselves.
    return newInstance(adDepositProvider.get(), categoryOpeningUseCaseProvider.get(), depositPostPageNavigationUseCaseProvider.get(), draftDepositUseCaseProvider.get(), analyticsManagerProvider.get(), removeContactStepUseCaseProvider.get(), coroutineScopeProvider.get(), depositNavigationTrackerProvider.get());
  }

  /**
   * Adds no caching, so two calls give two independent factories that hold the same providers.
   */
  public static DepositNavigator_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<CategoryOpeningUseCase> categoryOpeningUseCaseProvider,
      Provider<DepositPostPageNavigationUseCase> depositPostPageNavigationUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RemoveContactStepUseCase> removeContactStepUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DepositNavigationTracker> depositNavigationTrackerProvider) {
    return new DepositNavigator_Factory(adDepositProvider, categoryOpeningUseCaseProvider, depositPostPageNavigationUseCaseProvider, draftDepositUseCaseProvider, analyticsManagerProvider, removeContactStepUseCaseProvider, coroutineScopeProvider, depositNavigationTrackerProvider);
  }

  /**
   * Direct construction path used by get(); passing already-resolved dependencies here bypasses
   * the providers entirely, so nothing is looked up from the graph, and the argument order must
   * follow DepositNavigator's constructor.
   */
  public static DepositNavigator newInstance(AdDeposit adDeposit,
      CategoryOpeningUseCase categoryOpeningUseCase,
      DepositPostPageNavigationUseCase depositPostPageNavigationUseCase,
      DraftDepositUseCase draftDepositUseCase, AnalyticsManager analyticsManager,
      RemoveContactStepUseCase removeContactStepUseCase, CoroutineScope coroutineScope,
      DepositNavigationTracker depositNavigationTracker) {
    return new DepositNavigator(adDeposit, categoryOpeningUseCase, depositPostPageNavigationUseCase, draftDepositUseCase, analyticsManager, removeContactStepUseCase, coroutineScope, depositNavigationTracker);
  }
}
