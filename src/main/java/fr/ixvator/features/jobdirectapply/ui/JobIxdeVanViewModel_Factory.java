/*
 * Builds JobIxdeVanViewModel instances from thirteen dependencies, each held as a Provider in a
 * final field. get() resolves every provider once, in constructor-parameter order, and passes the
 * results to newInstance, which calls the view model constructor. create wraps a set of providers
 * in a new factory, and newInstance can also be called directly with objects that are already
 * resolved. The factory caches nothing, so each get() builds a new view model.
 */
package fr.ixvator.features.jobdirectapply.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobdirectapply.tracking.JobIxdeVanTracker;
import fr.ixvator.features.jobdirectapply.ui.mapping.JobIxdeVanResources;
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.DeleteDefaultAttachmentUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.FetchIxdeVanJobFormUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.MarkResumeAttachmentAsDefaultUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.SendIxdeVanJobFormUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.ValidateJobFormItemAnswerUseCase;
import fr.ixvator.usecases.jobdirectapply.usecases.ValidateJobFormUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobIxdeVanViewModel_Factory implements Factory<JobIxdeVanViewModel> {
  /**
   * The handle is resolved only when get() runs, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<FetchIxdeVanJobFormUseCase> fetchJobFormUseCaseProvider;

  /**
   * Provides the SendIxdeVanJobFormUseCase that newInstance receives as its applyToJobUseCase
   * argument.
   */
  public final Provider<SendIxdeVanJobFormUseCase> applyToJobUseCaseProvider;

  /**
   * Provides the per-item answer validator. The whole-form validator is the separate provider
   * below.
   */
  public final Provider<ValidateJobFormItemAnswerUseCase> validateAnswersUseCaseProvider;

  /**
   * Provides the ValidateJobFormUseCase, which is passed as the validateJobFromUseCase argument.
   */
  public final Provider<ValidateJobFormUseCase> validateJobFromUseCaseProvider;

  public final Provider<IxdeVanStateMachine> stateMachineProvider;

  public final Provider<JobIxdeVanResources> textResourcesProvider;

  public final Provider<JobIxdeVanTracker> trackerProvider;

  public final Provider<GetOnlineStoreUseCase> storeUseCaseProvider;

  public final Provider<MarkResumeAttachmentAsDefaultUseCase> markAsDefaultUseCaseProvider;

  public final Provider<DeleteDefaultAttachmentUseCase> deleteDefaultAttachmentUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  /**
   * The constructor only stores the providers. It calls none of them and checks none of them for
   * null, so a missing provider fails only later, in get().
   */
  public JobIxdeVanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchIxdeVanJobFormUseCase> fetchJobFormUseCaseProvider,
      Provider<SendIxdeVanJobFormUseCase> applyToJobUseCaseProvider,
      Provider<ValidateJobFormItemAnswerUseCase> validateAnswersUseCaseProvider,
      Provider<ValidateJobFormUseCase> validateJobFromUseCaseProvider,
      Provider<IxdeVanStateMachine> stateMachineProvider,
      Provider<JobIxdeVanResources> textResourcesProvider,
      Provider<JobIxdeVanTracker> trackerProvider,
      Provider<GetOnlineStoreUseCase> storeUseCaseProvider,
      Provider<MarkResumeAttachmentAsDefaultUseCase> markAsDefaultUseCaseProvider,
      Provider<DeleteDefaultAttachmentUseCase> deleteDefaultAttachmentUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchJobFormUseCaseProvider = fetchJobFormUseCaseProvider;
    this.applyToJobUseCaseProvider = applyToJobUseCaseProvider;
    this.validateAnswersUseCaseProvider = validateAnswersUseCaseProvider;
    this.validateJobFromUseCaseProvider = validateJobFromUseCaseProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.trackerProvider = trackerProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.markAsDefaultUseCaseProvider = markAsDefaultUseCaseProvider;
    this.deleteDefaultAttachmentUseCaseProvider = deleteDefaultAttachmentUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
  }

  @Override
  public JobIxdeVanViewModel get() {
    // Java evaluates the arguments left to right. If one provider throws, for example the fourth,
    // the later providers are never called and the view model constructor is not reached.
    return newInstance(savedStateHandleProvider.get(), fetchJobFormUseCaseProvider.get(), applyToJobUseCaseProvider.get(), validateAnswersUseCaseProvider.get(), validateJobFromUseCaseProvider.get(), stateMachineProvider.get(), textResourcesProvider.get(), trackerProvider.get(), storeUseCaseProvider.get(), markAsDefaultUseCaseProvider.get(), deleteDefaultAttachmentUseCaseProvider.get(), getUserUseCaseProvider.get(), contactTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the key-set factory, which hands out one shared
   * instance.
   */
  public static JobIxdeVanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchIxdeVanJobFormUseCase> fetchJobFormUseCaseProvider,
      Provider<SendIxdeVanJobFormUseCase> applyToJobUseCaseProvider,
      Provider<ValidateJobFormItemAnswerUseCase> validateAnswersUseCaseProvider,
      Provider<ValidateJobFormUseCase> validateJobFromUseCaseProvider,
      Provider<IxdeVanStateMachine> stateMachineProvider,
      Provider<JobIxdeVanResources> textResourcesProvider,
      Provider<JobIxdeVanTracker> trackerProvider,
      Provider<GetOnlineStoreUseCase> storeUseCaseProvider,
      Provider<MarkResumeAttachmentAsDefaultUseCase> markAsDefaultUseCaseProvider,
      Provider<DeleteDefaultAttachmentUseCase> deleteDefaultAttachmentUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider) {
    return new JobIxdeVanViewModel_Factory(savedStateHandleProvider, fetchJobFormUseCaseProvider, applyToJobUseCaseProvider, validateAnswersUseCaseProvider, validateJobFromUseCaseProvider, stateMachineProvider, textResourcesProvider, trackerProvider, storeUseCaseProvider, markAsDefaultUseCaseProvider, deleteDefaultAttachmentUseCaseProvider, getUserUseCaseProvider, contactTrackerProvider);
  }

  /**
   * Creates the view model from resolved objects. The argument order must match the
   * JobIxdeVanViewModel constructor; for example, the SendIxdeVanJobFormUseCase goes third, as
   * applyToJobUseCase.
   */
  public static JobIxdeVanViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchIxdeVanJobFormUseCase fetchJobFormUseCase,
      SendIxdeVanJobFormUseCase applyToJobUseCase,
      ValidateJobFormItemAnswerUseCase validateAnswersUseCase,
      ValidateJobFormUseCase validateJobFromUseCase, IxdeVanStateMachine stateMachine,
      JobIxdeVanResources textResources, JobIxdeVanTracker tracker,
      GetOnlineStoreUseCase storeUseCase, MarkResumeAttachmentAsDefaultUseCase markAsDefaultUseCase,
      DeleteDefaultAttachmentUseCase deleteDefaultAttachmentUseCase, GetUserUseCase getUserUseCase,
      ContactTracker contactTracker) {
    return new JobIxdeVanViewModel(savedStateHandle, fetchJobFormUseCase, applyToJobUseCase, validateAnswersUseCase, validateJobFromUseCase, stateMachine, textResources, tracker, storeUseCase, markAsDefaultUseCase, deleteDefaultAttachmentUseCase, getUserUseCase, contactTracker);
  }
}
