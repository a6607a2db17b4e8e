/*
 * Assembles a SearchResultTrackerImpl from five dependencies: a DomainTracker, a
 * GetAllFiltersForCategoryUseCase, a CategoriesUseCase, a GetRegionDeptUseCase and a
 * TrackingCategoryUseCase. The providers are held unresolved. get() asks each one for a value in
 * constructor order and passes the values to newInstance, which calls the tracker's constructor.
 * create() and the public constructor give the same factory, and the static newInstance can be
 * called directly when the dependencies are already at hand.
 */
package fr.ixvator.libraries.searchtracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetAllFiltersForCategoryUseCase;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

/**
 * With no scope recorded, each get() call builds a separate tracker instead of returning a shared
 * one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultTrackerImpl_Factory implements Factory<SearchResultTrackerImpl> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public SearchResultTrackerImpl_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.filtersUseCaseProvider = filtersUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.regionDeptUseCaseProvider = regionDeptUseCaseProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
  }

  @Override
  public SearchResultTrackerImpl get() {
    // All five providers are resolved, left to right in argument order, before the tracker is
    // built, so a provider that throws stops the tracker from being created.
    return newInstance(domainTrackerProvider.get(), filtersUseCaseProvider.get(), categoriesUseCaseProvider.get(), regionDeptUseCaseProvider.get(), trackingCategoryUseCaseProvider.get());
  }

  public static SearchResultTrackerImpl_Factory create(
      Provider<DomainTracker> domainTrackerProvider,
      Provider<GetAllFiltersForCategoryUseCase> filtersUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> regionDeptUseCaseProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider) {
    return new SearchResultTrackerImpl_Factory(domainTrackerProvider, filtersUseCaseProvider, categoriesUseCaseProvider, regionDeptUseCaseProvider, trackingCategoryUseCaseProvider);
  }

  /**
   * The parameter order must match the SearchResultTrackerImpl constructor; all five types differ,
   * so a mismatch fails to compile rather than binding the wrong object.
   */
  public static SearchResultTrackerImpl newInstance(DomainTracker domainTracker,
      GetAllFiltersForCategoryUseCase filtersUseCase, CategoriesUseCase categoriesUseCase,
      GetRegionDeptUseCase regionDeptUseCase, TrackingCategoryUseCase trackingCategoryUseCase) {
    return new SearchResultTrackerImpl(domainTracker, filtersUseCase, categoriesUseCase, regionDeptUseCase, trackingCategoryUseCase);
  }
}
