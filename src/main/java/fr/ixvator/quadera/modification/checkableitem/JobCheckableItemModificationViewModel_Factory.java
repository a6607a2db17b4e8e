/*
 * Builds JobCheckableItemModificationViewModel instances for dependency injection. It holds one
 * provider per constructor argument, and each get call pulls a value from every provider and
 * passes the three to the constructor.
 */
package fr.ixvator.quadera.modification.checkableitem;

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
public final class JobCheckableItemModificationViewModel_Factory implements Factory<JobCheckableItemModificationViewModel> {
  /**
   * Providers are stored instead of values so each dependency is resolved only when get runs;
   * whether a provider returns the same object every time depends on its binding's scope.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public JobCheckableItemModificationViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobCheckableItemModificationViewModel get() {
    // Reads the providers in constructor order: handle, use case, then tracker; every call builds
    // a new view model.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static JobCheckableItemModificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new JobCheckableItemModificationViewModel_Factory(handleProvider, profileUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the providers.
   */
  public static JobCheckableItemModificationViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase jcpuc, QuadeRaEditionTracker tracker) {
    return new JobCheckableItemModificationViewModel(handle, jcpuc, tracker);
  }
}
