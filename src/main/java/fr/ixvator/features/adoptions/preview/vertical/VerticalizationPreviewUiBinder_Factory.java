/*
 * Builds VerticalizationPreviewUiBinder instances for Dagger from Providers of three preview
 * binders: job, real estate and vacances. Unlike the other binder factories, get does not resolve
 * these Providers. It passes the Providers themselves to newInstance, so building a
 * VerticalizationPreviewUiBinder builds none of the three binders. Each one is only built when its
 * Provider's get is called. create wraps the three Providers, in job, real estate, vacances order.
 */
package fr.ixvator.features.adoptions.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalizationPreviewUiBinder_Factory implements Factory<VerticalizationPreviewUiBinder> {
  private final Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider;

  private final Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider;

  private final Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider;

  public VerticalizationPreviewUiBinder_Factory(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    this.jobPreviewUiBinderProvider = jobPreviewUiBinderProvider;
    this.realEstatePreviewUiBinderProvider = realEstatePreviewUiBinderProvider;
    this.vacancesPreviewUiBinderProvider = vacancesPreviewUiBinderProvider;
  }

  @Override
  public VerticalizationPreviewUiBinder get() {
    // No get calls here. For example, if only realEstatePreviewUiBinderProvider is later read,
    // only RealEstatePreviewUiBinder_Factory resolves its two dependencies, and the job and
    // vacances binders are never built.
    return newInstance(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  public static VerticalizationPreviewUiBinder_Factory create(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder_Factory(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  // The parameter order must match the VerticalizationPreviewUiBinder constructor: job, then real
  // estate, then vacances.
  public static VerticalizationPreviewUiBinder newInstance(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }
}
