/*
 * Supplies a VerticalizationPreviewUiBinder wired with providers for the job, real estate and
 * vacances preview binders. The constructor and create only store the three providers, and get
 * forwards them as they are through newInstance to the VerticalizationPreviewUiBinder constructor.
 * No binder provider is resolved here, so making this object builds none of the three per-category
 * binders. Those are built only if the providers are later asked for a value.
 */
package fr.ixvator.premium.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerticalizationPreviewUiBinder_Factory implements Factory<VerticalizationPreviewUiBinder> {
  // The three providers have different binder types, so the compiler checks the job, real estate,
  // vacances order at every call site.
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
    // Each call returns a new VerticalizationPreviewUiBinder that shares the same three provider
    // objects with every earlier one.
    return newInstance(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  public static VerticalizationPreviewUiBinder_Factory create(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder_Factory(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  // Requires providers rather than binders, so direct callers must pass providers, such as the
  // binder factories in this package, which implement Factory and so Provider.
  public static VerticalizationPreviewUiBinder newInstance(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }
}
