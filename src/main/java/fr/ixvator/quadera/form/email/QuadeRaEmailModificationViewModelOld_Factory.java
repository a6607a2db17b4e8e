/*
 * Builds QuadeRaEmailModificationViewModelOld for Dagger from three providers: the saved state
 * handle, the use case and the edition tracker. create wraps the providers, and each get call
 * pulls a value from every provider and passes them to newInstance, the one place the constructor
 * is called.
 */
package fr.ixvator.quadera.form.email;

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
public final class QuadeRaEmailModificationViewModelOld_Factory implements Factory<QuadeRaEmailModificationViewModelOld> {
  /**
   * Providers are held unresolved, so no dependency is fetched until get runs.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> useCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public QuadeRaEmailModificationViewModelOld_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaEmailModificationViewModelOld get() {
    // Each call builds a new view model; whether the dependencies are shared between calls depends
    // on how the providers are scoped.
    return newInstance(handleProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaEmailModificationViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new QuadeRaEmailModificationViewModelOld_Factory(handleProvider, useCaseProvider, trackerProvider);
  }

  /**
   * Takes already resolved values, for callers that hold the dependencies themselves rather than
   * providers.
   */
  public static QuadeRaEmailModificationViewModelOld newInstance(
      SavedStateHandle handle, QuadeRaUseCase useCase,
      QuadeRaEditionTracker tracker) {
    return new QuadeRaEmailModificationViewModelOld(handle, useCase, tracker);
  }
}
