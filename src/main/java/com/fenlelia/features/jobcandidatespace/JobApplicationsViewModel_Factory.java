/*
 * Constructs JobApplicationsViewModel from three dependencies: a SavedStateHandle, a
 * JobApplicationDataMapper and a refresh Trigger. The factory keeps one provider per dependency.
 * get resolves all three and hands them to newInstance, which calls the constructor in that same
 * order. create is the static way to build the factory from providers.
 */
package com.fenlelia.features.jobcandidatespace;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.features.refresh.Trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobApplicationsViewModel_Factory implements Factory<JobApplicationsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<JobApplicationDataMapper> dataMapperProvider;

  public final Provider<Trigger> triggerProvider;

  public JobApplicationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JobApplicationDataMapper> dataMapperProvider, Provider<Trigger> triggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.triggerProvider = triggerProvider;
  }

  @Override
  public JobApplicationsViewModel get() {
    // Each get resolves the three providers again and returns a new view model, and nothing is
    // cached in this factory.
    return newInstance(savedStateHandleProvider.get(), dataMapperProvider.get(), triggerProvider.get());
  }

  public static JobApplicationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JobApplicationDataMapper> dataMapperProvider, Provider<Trigger> triggerProvider) {
    return new JobApplicationsViewModel_Factory(savedStateHandleProvider, dataMapperProvider, triggerProvider);
  }

  /**
   * The refreshTrigger parameter receives the value taken from triggerProvider.
   */
  public static JobApplicationsViewModel newInstance(SavedStateHandle savedStateHandle,
      JobApplicationDataMapper dataMapper, Trigger refreshTrigger) {
    return new JobApplicationsViewModel(savedStateHandle, dataMapper, refreshTrigger);
  }
}
