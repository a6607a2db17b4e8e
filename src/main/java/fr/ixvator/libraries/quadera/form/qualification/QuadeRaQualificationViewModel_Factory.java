/*
 * Builds QuadeRaQualificationViewModel instances from three providers: a SavedStateHandle, a
 * QuadeRaUseCase and a QuadeRaEditionTracker. The providers are stored at construction and read
 * only when get runs, so each view model receives whatever the providers return at that moment.
 * QuadeRaQualificationViewModel_HiltModules maps the view model built this way to its class key.
 */
package fr.ixvator.libraries.quadera.form.qualification;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuadeRaQualificationViewModel_Factory implements Factory<QuadeRaQualificationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<QuadeRaUseCase> profileUseCaseProvider;

  public final Provider<QuadeRaEditionTracker> trackerProvider;

  public QuadeRaQualificationViewModel_Factory(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuadeRaQualificationViewModel get() {
    // Each call asks all three providers afresh, so two get calls give two view models, each with
    // its own handle and use case unless those providers are scoped.
    return newInstance(handleProvider.get(), profileUseCaseProvider.get(), trackerProvider.get());
  }

  public static QuadeRaQualificationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<QuadeRaUseCase> profileUseCaseProvider,
      Provider<QuadeRaEditionTracker> trackerProvider) {
    return new QuadeRaQualificationViewModel_Factory(handleProvider, profileUseCaseProvider, trackerProvider);
  }

  // The argument order must match the view model constructor. The use case parameter is named
  // jcpuc here while the field is profileUseCaseProvider, but both carry the same QuadeRaUseCase.
  public static QuadeRaQualificationViewModel newInstance(
      SavedStateHandle handle, QuadeRaUseCase jcpuc,
      QuadeRaEditionTracker tracker) {
    return new QuadeRaQualificationViewModel(handle, jcpuc, tracker);
  }
}
