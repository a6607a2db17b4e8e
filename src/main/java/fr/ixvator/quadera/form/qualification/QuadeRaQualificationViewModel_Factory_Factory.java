/*
 * Produces QuadeRaQualificationViewModel.Factory objects from three Providers: a job-form action,
 * a profile use case and a qualification tracker. get() queries each provider once and forwards
 * the results to newInstance, which runs the Factory constructor. The constructor and create only
 * keep the providers. No result is stored, so each get() call returns a separate Factory.
 */
package fr.ixvator.quadera.form.qualification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.quadera.form.JobFormAction;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuadeRaQualificationViewModel_Factory_Factory implements Factory<QuadeRaQualificationViewModel.Factory> {
  private final Provider<JobFormAction> actionProvider;

  /**
   * Typed as the general QuadeRaUseCase, not an autocomplete use case.
   */
  private final Provider<QuadeRaUseCase> profileUseCaseProvider;

  private final Provider<QuadeRaFormQualificationTracker> trackerProvider;

  public QuadeRaQualificationViewModel_Factory_Factory(
      Provider<JobFormAction> actionProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaFormQualificationTracker> trackerProvider) {
    this.actionProvider = actionProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaQualificationViewModel.Factory get() {
    // Reads in order action, profile use case, tracker. An exception from any provider stops the
    // call before the Factory is built, after the earlier providers have already been read.
    return newInstance(actionProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaQualificationViewModel_Factory_Factory create(
      Provider<JobFormAction> actionProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaFormQualificationTracker> trackerProvider) {
    // Equivalent to the public constructor; it only wraps the three providers.
    return new QuadeRaQualificationViewModel_Factory_Factory(actionProvider, profileUseCaseProvider, trackerProvider);
  }

  /**
   * For callers that already have the dependencies in hand; the parameter order must stay aligned
   * with the Factory constructor.
   */
  public static QuadeRaQualificationViewModel.Factory newInstance(
      JobFormAction action,
      QuadeRaUseCase profileUseCase,
      QuadeRaFormQualificationTracker tracker) {
    return new QuadeRaQualificationViewModel.Factory(action, profileUseCase, tracker);
  }
}
