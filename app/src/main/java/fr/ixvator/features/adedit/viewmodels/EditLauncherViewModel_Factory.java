/*
 * Builds EditLauncherViewModel objects from three injected providers: a SavedStateHandle, a
 * PublishedClassifiedUseCase and an IsZalraRixOpenUseCase. The constructor or create keeps the
 * providers in final fields. get resolves all three and calls newInstance, which passes them
 * straight to the view model constructor. No instance is cached here, so each get produces a
 * distinct view model.
 */
package fr.ixvator.features.adedit.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adedit.usecase.PublishedClassifiedUseCase;
import fr.ixvator.usecases.dynamicdepositenrollment.IsZalraRixOpenUseCase;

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
public final class EditLauncherViewModel_Factory implements Factory<EditLauncherViewModel> {
  // None of the three providers is checked for null when it is stored, so a null one fails only
  // when get dereferences it.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider;

  public final Provider<IsZalraRixOpenUseCase> isZalraRixOpenUseCaseProvider;

  public EditLauncherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider,
      Provider<IsZalraRixOpenUseCase> isZalraRixOpenUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.publishedClassifiedUseCaseProvider = publishedClassifiedUseCaseProvider;
    this.isZalraRixOpenUseCaseProvider = isZalraRixOpenUseCaseProvider;
  }

  @Override
  public EditLauncherViewModel get() {
    // Java evaluates these arguments left to right, so if the handle provider throws, the two use
    // case providers are never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), publishedClassifiedUseCaseProvider.get(), isZalraRixOpenUseCaseProvider.get());
  }

  public static EditLauncherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider,
      Provider<IsZalraRixOpenUseCase> isZalraRixOpenUseCaseProvider) {
    return new EditLauncherViewModel_Factory(savedStateHandleProvider, publishedClassifiedUseCaseProvider, isZalraRixOpenUseCaseProvider);
  }

  public static EditLauncherViewModel newInstance(SavedStateHandle savedStateHandle,
      PublishedClassifiedUseCase publishedClassifiedUseCase,
      IsZalraRixOpenUseCase isZalraRixOpenUseCase) {
    return new EditLauncherViewModel(savedStateHandle, publishedClassifiedUseCase, isZalraRixOpenUseCase);
  }
}
