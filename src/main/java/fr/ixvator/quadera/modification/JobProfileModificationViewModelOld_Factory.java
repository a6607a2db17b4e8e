/*
 * Builds JobProfileModificationViewModelOld instances for dependency injection. The constructor or
 * create stores three Providers, and each get reads the saved state handle, the QuadeRaUseCase and
 * the edition tracker, then hands them to newInstance. No view model is cached, so every get
 * returns a new one.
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
public final class JobProfileModificationViewModelOld_Factory implements Factory<JobProfileModificationViewModelOld> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public JobProfileModificationViewModelOld_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobProfileModificationViewModelOld get() {
    // Arguments follow the view model constructor order. A provider that throws ends the call
    // before any view model exists.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static JobProfileModificationViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new JobProfileModificationViewModelOld_Factory(handleProvider, profileUseCaseProvider, trackerProvider);
  }

  /**
   * The parameter named jcpuc receives the value read from profileUseCaseProvider.
   */
  public static JobProfileModificationViewModelOld newInstance(SavedStateHandle handle,
      QuadeRaUseCase jcpuc, QuadeRaEditionTracker tracker) {
    return new JobProfileModificationViewModelOld(handle, jcpuc, tracker);
  }
}
