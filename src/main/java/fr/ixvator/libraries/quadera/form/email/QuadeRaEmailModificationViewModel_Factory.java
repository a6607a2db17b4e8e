/*
 * Builds the email modification view model for Dagger. Each `get` call pulls a value from the
 * saved-state, use-case and edition-tracker providers and passes them to `newInstance` in
 * constructor order. `create` and the constructor only store the three providers; nothing is
 * resolved until `get` runs.
 */
package fr.ixvator.libraries.quadera.form.email;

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
public final class QuadeRaEmailModificationViewModel_Factory implements Factory<QuadeRaEmailModificationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> useCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public QuadeRaEmailModificationViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaEmailModificationViewModel get() {
    // Providers are read on every call and nothing is cached here. Whether instances are shared
    // between view models depends on each provider's own binding.
    return newInstance(handleProvider.get(), useCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaEmailModificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> useCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new QuadeRaEmailModificationViewModel_Factory(handleProvider, useCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model directly from values already resolved, forwarding them unchanged,
   * without any Provider.
   */
  public static QuadeRaEmailModificationViewModel newInstance(SavedStateHandle handle,
      QuadeRaUseCase useCase, QuadeRaEditionTracker tracker) {
    return new QuadeRaEmailModificationViewModel(handle, useCase, tracker);
  }
}
