/*
 * Builds TriggerImpl for injection from a provider of GetJobApplicationsUseCase. get() resolves
 * the use case and passes it to newInstance, which calls the constructor. Each get() produces a
 * new TriggerImpl holding whatever use case the provider returns at that moment.
 */
package com.fenlelia.features.refresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobapplicationspace.usecases.GetJobApplicationsUseCase;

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
public final class TriggerImpl_Factory implements Factory<TriggerImpl> {
  public final Provider<GetJobApplicationsUseCase> getJobApplicationsUseCaseProvider;

  public TriggerImpl_Factory(
      Provider<GetJobApplicationsUseCase> getJobApplicationsUseCaseProvider) {
    this.getJobApplicationsUseCaseProvider = getJobApplicationsUseCaseProvider;
  }

  @Override
  public TriggerImpl get() {
    return newInstance(getJobApplicationsUseCaseProvider.get());
  }

  public static TriggerImpl_Factory create(
      Provider<GetJobApplicationsUseCase> getJobApplicationsUseCaseProvider) {
    // Returns a new factory per call, since each one keeps the provider it was given.
    return new TriggerImpl_Factory(getJobApplicationsUseCaseProvider);
  }

  public static TriggerImpl newInstance(GetJobApplicationsUseCase getJobApplicationsUseCase) {
    // Direct construction path for callers that already hold the use case.
    return new TriggerImpl(getJobApplicationsUseCase);
  }
}
