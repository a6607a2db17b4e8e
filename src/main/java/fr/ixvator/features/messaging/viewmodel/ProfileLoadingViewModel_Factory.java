package fr.ixvator.features.messaging.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.useraccounttype.GetUserAccountTypeUseCase;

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
public final class ProfileLoadingViewModel_Factory implements Factory<ProfileLoadingViewModel> {
  // Providers are kept rather than instances so each get() call resolves fresh dependencies from
  // the graph.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetUserAccountTypeUseCase> getAccountTypeUseCaseProvider;

  public ProfileLoadingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserAccountTypeUseCase> getAccountTypeUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getAccountTypeUseCaseProvider = getAccountTypeUseCaseProvider;
  }

  @Override
  public ProfileLoadingViewModel get() {
    // Every call builds a new view model; retention across configuration changes is left to the
    // ViewModel store, not this factory.
    return newInstance(handleProvider.get(), getAccountTypeUseCaseProvider.get());
  }

  public static ProfileLoadingViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetUserAccountTypeUseCase> getAccountTypeUseCaseProvider) {
    return new ProfileLoadingViewModel_Factory(handleProvider, getAccountTypeUseCaseProvider);
  }

  // Static so generated components can construct the view model directly when they already hold
  // both dependencies.
  public static ProfileLoadingViewModel newInstance(SavedStateHandle handle,
      GetUserAccountTypeUseCase getAccountTypeUseCase) {
    return new ProfileLoadingViewModel(handle, getAccountTypeUseCase);
  }
}
