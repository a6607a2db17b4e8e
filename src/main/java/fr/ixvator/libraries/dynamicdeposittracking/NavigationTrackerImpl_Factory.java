/*
 * Builds NavigationTrackerImpl for injection from three dependencies: a DomainTracker, a
 * CategoriesUseCase and an AnalyticsManager. Each comes from its own provider. get() resolves all
 * three, then newInstance calls the constructor in that same order. The empty scope metadata means
 * the binding is unscoped, so every get() creates a new tracker and resolves each dependency
 * again.
 */
package fr.ixvator.libraries.dynamicdeposittracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationTrackerImpl_Factory implements Factory<NavigationTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so missing dependencies
   * show up only at get().
   */
  public NavigationTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NavigationTrackerImpl get() {
    // The arguments are evaluated left to right, so the domain tracker is resolved before the
    // categories use case, and that before the analytics manager.
    return newInstance(domainTrackerProvider.get(), categoriesUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static NavigationTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NavigationTrackerImpl_Factory(domainTrackerProvider, categoriesUseCaseProvider, analyticsManagerProvider);
  }

  /**
   * This lets a caller that already holds the three dependencies build a tracker without any
   * providers. The parameter order must match the NavigationTrackerImpl constructor.
   */
  public static NavigationTrackerImpl newInstance(DomainTracker domainTracker,
      CategoriesUseCase categoriesUseCase, AnalyticsManager analyticsManager) {
    return new NavigationTrackerImpl(domainTracker, categoriesUseCase, analyticsManager);
  }
}
