/*
 * Builds JobProfileModificationViewModel instances for dependency injection. The three Providers
 * stored by the constructor or create are each read on every get, and their values go to
 * newInstance, which calls the view model constructor. Because nothing is cached, each get
 * produces a new view model.
 */
package fr.ixvator.quadera.modification;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker;
import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobProfileModificationViewModel_Factory implements Factory<JobProfileModificationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public JobProfileModificationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobProfileModificationViewModel get() {
    // Provider values are read in constructor order: handle, use case, then tracker. A failing
    // provider stops the call before construction.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static JobProfileModificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new JobProfileModificationViewModel_Factory(handleProvider, profileUseCaseProvider, trackerProvider);
  }

  public static JobProfileModificationViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase jcpuc, QuadeRaEditionTracker tracker) {
    // jcpuc is the QuadeRaUseCase value obtained from profileUseCaseProvider.
    return new JobProfileModificationViewModel(handle, jcpuc, tracker);
  }
}
