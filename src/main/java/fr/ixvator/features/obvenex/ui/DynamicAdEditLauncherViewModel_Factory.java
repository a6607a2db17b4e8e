/*
 * Builds DynamicAdEditLauncherViewModel from two providers, a SavedStateHandle and a
 * PublishedClassifiedUseCase. create and the constructor only store the providers. get asks each
 * provider for a value at call time, in constructor order, and passes both to newInstance, which
 * calls the view model constructor.
 */
package fr.ixvator.features.obvenex.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.usecases.PublishedClassifiedUseCase;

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
public final class DynamicAdEditLauncherViewModel_Factory implements Factory<DynamicAdEditLauncherViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider;

  public DynamicAdEditLauncherViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.publishedClassifiedUseCaseProvider = publishedClassifiedUseCaseProvider;
  }

  @Override
  public DynamicAdEditLauncherViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so each call returns a
    // new view model and any reuse must come from the caller.
    return newInstance(savedStateHandleProvider.get(), publishedClassifiedUseCaseProvider.get());
  }

  public static DynamicAdEditLauncherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PublishedClassifiedUseCase> publishedClassifiedUseCaseProvider) {
    return new DynamicAdEditLauncherViewModel_Factory(savedStateHandleProvider, publishedClassifiedUseCaseProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without going
  // through providers.
  public static DynamicAdEditLauncherViewModel newInstance(SavedStateHandle savedStateHandle,
      PublishedClassifiedUseCase publishedClassifiedUseCase) {
    return new DynamicAdEditLauncherViewModel(savedStateHandle, publishedClassifiedUseCase);
  }
}
