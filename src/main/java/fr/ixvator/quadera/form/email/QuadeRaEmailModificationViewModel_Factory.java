/*
 * Builds QuadeRaEmailModificationViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a QuadeRaUseCase and a QuadeRaEmailModificationTracker. create only wraps the
 * providers in a new factory; get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly.
 */
package fr.ixvator.quadera.form.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.quadera.QuadeRaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaEmailModificationViewModel_Factory implements Factory<QuadeRaEmailModificationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> useCaseProvider;

  public final Provider<QuadeRaEmailModificationTracker> trackerProvider;

  public QuadeRaEmailModificationViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEmailModificationTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaEmailModificationViewModel get() {
    // Providers are read on every call, in handle, use case, tracker order, so nothing is cached
    // here and each call builds a new view model; any reuse of dependencies depends on what the
    // providers themselves return.
    return newInstance(handleProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaEmailModificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEmailModificationTracker> trackerProvider) {
    return new QuadeRaEmailModificationViewModel_Factory(handleProvider, useCaseProvider, trackerProvider);
  }

  public static QuadeRaEmailModificationViewModel newInstance(
      SavedStateHandle handle, QuadeRaUseCase jcpuc,
      QuadeRaEmailModificationTracker tracker) {
    return new QuadeRaEmailModificationViewModel(handle, jcpuc, tracker);
  }
}
