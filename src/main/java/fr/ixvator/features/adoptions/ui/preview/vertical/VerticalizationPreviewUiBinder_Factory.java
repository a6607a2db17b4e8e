/*
 * Supplies VerticalizationPreviewUiBinder, which takes the job, real estate and vacances preview
 * binders. Unlike the other factories here, get resolves none of its providers and passes all
 * three through newInstance unchanged. So none of the sub-binders exist when the
 * VerticalizationPreviewUiBinder is created. Whether each sub-binder is ever built, and how many
 * times, depends on when that binder calls get on its provider.
 */
package fr.ixvator.features.adoptions.ui.preview.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalizationPreviewUiBinder_Factory implements Factory<VerticalizationPreviewUiBinder> {
  /**
   * Stored and forwarded as is; this class never calls get on any of its three providers.
   */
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
    // The same provider objects go to every binder this factory makes, so all of them draw their
    // sub-binders from the same sources.
    return newInstance(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  public static VerticalizationPreviewUiBinder_Factory create(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder_Factory(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }

  public static VerticalizationPreviewUiBinder newInstance(
      Provider<JobPreviewUiBinder> jobPreviewUiBinderProvider,
      Provider<RealEstatePreviewUiBinder> realEstatePreviewUiBinderProvider,
      Provider<VacancesPreviewUiBinder> vacancesPreviewUiBinderProvider) {
    return new VerticalizationPreviewUiBinder(jobPreviewUiBinderProvider, realEstatePreviewUiBinderProvider, vacancesPreviewUiBinderProvider);
  }
}
