/*
 * Creates JobMultiApplyViewModel objects from eight providers. They supply the SavedStateHandle,
 * the multi-apply use case, mappers for notifications and page state, the multi-apply tracker, the
 * internal state computer, the fake-door ad view tracker and a JobApplicationProvider. create()
 * stores the providers in a new factory. get() resolves each one and forwards the values, in a
 * fixed order, to newInstance(), which calls the view model constructor.
 * JobMultiApplyViewModel_HiltModules in this package binds the view model into Hilt's ViewModel
 * map.
 */
package fr.ixvator.features.jobmultiapply;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobmultiapply.tracking.JobMultiApplyTracker;
import fr.ixvator.libraries.adviewshared.tracking.jobs.JobsFakeDoorAdViewTracker;
import fr.ixvator.libraries.multiapply.MultiApplyInternalStateComputer;
import fr.ixvator.libraries.multiapply.mapping.MultiApplyNotificationMapper;
import fr.ixvator.libraries.multiapply.mapping.MultiApplyPageStateMapper;
import fr.ixvator.usecases.jobmultiapply.JobMultiApplyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobMultiApplyViewModel_Factory implements Factory<JobMultiApplyViewModel> {
  /**
   * Resolved inside the ViewModelComponent that BindsModule installs into, where Hilt offers the
   * SavedStateHandle of the view model's own owner.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<JobMultiApplyUseCase> useCaseProvider;

  public final Provider<MultiApplyNotificationMapper> notificationMapperProvider;

  public final Provider<MultiApplyPageStateMapper> pageStateMapperProvider;

  public final Provider<JobMultiApplyTracker> trackerProvider;

  public final Provider<MultiApplyInternalStateComputer> stateComputerProvider;

  public final Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider;

  /**
   * Typed against the JobApplicationProvider interface rather than the JobApplicationProviderImpl
   * that JobApplicationProviderImpl_Factory builds, so the view model sees only the interface.
   */
  public final Provider<JobApplicationProvider> jobApplicationProvider;

  public JobMultiApplyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JobMultiApplyUseCase> useCaseProvider,
      Provider<MultiApplyNotificationMapper> notificationMapperProvider,
      Provider<MultiApplyPageStateMapper> pageStateMapperProvider,
      Provider<JobMultiApplyTracker> trackerProvider,
      Provider<MultiApplyInternalStateComputer> stateComputerProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<JobApplicationProvider> jobApplicationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.notificationMapperProvider = notificationMapperProvider;
    this.pageStateMapperProvider = pageStateMapperProvider;
    this.trackerProvider = trackerProvider;
    this.stateComputerProvider = stateComputerProvider;
    this.jobsFakeDoorAdViewTrackerProvider = jobsFakeDoorAdViewTrackerProvider;
    this.jobApplicationProvider = jobApplicationProvider;
  }

  /**
   * Nothing is cached here. Each call resolves all eight providers and builds a new view model,
   * with arguments in the same order as newInstance() and the constructor.
   */
  @Override
  public JobMultiApplyViewModel get() {
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), notificationMapperProvider.get(), pageStateMapperProvider.get(), trackerProvider.get(), stateComputerProvider.get(), jobsFakeDoorAdViewTrackerProvider.get(), jobApplicationProvider.get());
  }

  public static JobMultiApplyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<JobMultiApplyUseCase> useCaseProvider,
      Provider<MultiApplyNotificationMapper> notificationMapperProvider,
      Provider<MultiApplyPageStateMapper> pageStateMapperProvider,
      Provider<JobMultiApplyTracker> trackerProvider,
      Provider<MultiApplyInternalStateComputer> stateComputerProvider,
      Provider<JobsFakeDoorAdViewTracker> jobsFakeDoorAdViewTrackerProvider,
      Provider<JobApplicationProvider> jobApplicationProvider) {
    return new JobMultiApplyViewModel_Factory(savedStateHandleProvider, useCaseProvider, notificationMapperProvider, pageStateMapperProvider, trackerProvider, stateComputerProvider, jobsFakeDoorAdViewTrackerProvider, jobApplicationProvider);
  }

  /**
   * Takes values that are already resolved, so code that holds the dependencies can build the view
   * model without Providers. The parameter list must stay in step with the constructor and with
   * get().
   */
  public static JobMultiApplyViewModel newInstance(SavedStateHandle savedStateHandle,
      JobMultiApplyUseCase useCase, MultiApplyNotificationMapper notificationMapper,
      MultiApplyPageStateMapper pageStateMapper, JobMultiApplyTracker tracker,
      MultiApplyInternalStateComputer stateComputer,
      JobsFakeDoorAdViewTracker jobsFakeDoorAdViewTracker,
      JobApplicationProvider jobApplicationProvider) {
    return new JobMultiApplyViewModel(savedStateHandle, useCase, notificationMapper, pageStateMapper, tracker, stateComputer, jobsFakeDoorAdViewTracker, jobApplicationProvider);
  }
}
