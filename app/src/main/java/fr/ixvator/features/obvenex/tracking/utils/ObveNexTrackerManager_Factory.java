/*
 * Dagger factory that assembles an ObveNexTrackerManager from four dependencies: a domain tracker,
 * an analytics manager, a categories use case and an answers-deposit use case. create stores the
 * four providers, and each get resolves them and hands the results to newInstance, which calls the
 * constructor in the same argument order. No manager is kept here, so each get builds a new one,
 * and the tracker factories that depend on this type receive whatever their own provider of it
 * yields.
 */
package fr.ixvator.features.obvenex.tracking.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObveNexTrackerManager_Factory implements Factory<ObveNexTrackerManager> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public ObveNexTrackerManager_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
  }

  @Override
  public ObveNexTrackerManager get() {
    // Providers are resolved left to right, starting with the domain tracker; if one throws, the
    // ones after it are not called and no manager is built.
    return newInstance(domainTrackerProvider.get(), analyticsManagerProvider.get(), categoriesUseCaseProvider.get(), answersDepositUseCaseProvider.get());
  }

  public static ObveNexTrackerManager_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider) {
    return new ObveNexTrackerManager_Factory(domainTrackerProvider, analyticsManagerProvider, categoriesUseCaseProvider, answersDepositUseCaseProvider);
  }

  public static ObveNexTrackerManager newInstance(DomainTracker domainTracker,
      AnalyticsManager analyticsManager, CategoriesUseCase categoriesUseCase,
      AnswersDepositUseCase answersDepositUseCase) {
    // The argument order must match the manager's constructor; the four parameter types all
    // differ, so a swapped pair is a type error rather than a silent mix-up.
    return new ObveNexTrackerManager(domainTracker, analyticsManager, categoriesUseCase, answersDepositUseCase);
  }
}
