/*
 * Builds ResumesManagementViewModel.Factory objects, the type that
 * ResumesManagementFragment_MembersInjector places in the fragment, from a use-case provider and a
 * tracking provider. get resolves both providers and passes them to the Factory constructor.
 * create works from providers and newFactory works from ready values.
 */
package fr.ixvator.feature.account.ui.fragments.resumesmanagement;

import dagger.internal.Factory;

import fr.ixvator.feature.account.tracking.ResumesManagementTracking;
import fr.ixvator.feature.account.use_cases.ResumesManagementUseCase;

import javax.inject.Provider;

public final class ResumesManagementViewModel_Factory_Factory implements Factory<ResumesManagementViewModel.Factory> {
  /**
   * Held as providers, not as values, so the use case and the tracking object are looked up only
   * when get is called, once per call.
   */
  private final Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider;

  private final Provider<ResumesManagementTracking> resumesManagementTrackingProvider;

  public ResumesManagementViewModel_Factory_Factory(
      Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider,
      Provider<ResumesManagementTracking> resumesManagementTrackingProvider) {
    this.resumesManagementUseCaseProvider = resumesManagementUseCaseProvider;
    this.resumesManagementTrackingProvider = resumesManagementTrackingProvider;
  }

  @Override
  public ResumesManagementViewModel.Factory get() {
    // Use case first, then tracking: this order must match the Factory constructor's parameters.
    return new ResumesManagementViewModel.Factory(resumesManagementUseCaseProvider.get(), resumesManagementTrackingProvider.get());
  }

  public static ResumesManagementViewModel_Factory_Factory create(
      Provider<ResumesManagementUseCase> resumesManagementUseCaseProvider,
      Provider<ResumesManagementTracking> resumesManagementTrackingProvider) {
    return new ResumesManagementViewModel_Factory_Factory(resumesManagementUseCaseProvider, resumesManagementTrackingProvider);
  }

  /**
   * Builds the Factory directly from supplied objects without involving any provider.
   */
  public static ResumesManagementViewModel.Factory newFactory(
      ResumesManagementUseCase resumesManagementUseCase,
      ResumesManagementTracking resumesManagementTracking) {
    return new ResumesManagementViewModel.Factory(resumesManagementUseCase, resumesManagementTracking);
  }
}
