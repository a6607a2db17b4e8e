/*
 * Builds WalletCancelSuccessViewModel instances for Dagger from three providers: the saved-state
 * handle, the search-request use case and the categories use case. The component passes the
 * providers to create or to the constructor once. Each later get call asks every provider for a
 * value and passes the three, in constructor order, to newInstance, which calls the ViewModel
 * constructor directly. The factory keeps nothing but the providers, so every get returns a new
 * ViewModel.
 */
package fr.ixvator.features.ralrono.ui.cancel.success;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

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
public final class WalletCancelSuccessViewModel_Factory implements Factory<WalletCancelSuccessViewModel> {
  // Providers are stored instead of values, so no dependency is resolved until get runs.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public WalletCancelSuccessViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public WalletCancelSuccessViewModel get() {
    // Whether a dependency is shared between ViewModels depends only on the scope behind its
    // provider, since this factory caches nothing.
    return newInstance(handleProvider.get(), searchRequestUseCaseProvider.get(), categoriesUseCaseProvider.get());
  }

  public static WalletCancelSuccessViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new WalletCancelSuccessViewModel_Factory(handleProvider, searchRequestUseCaseProvider, categoriesUseCaseProvider);
  }

  // Static and needing no providers, so code that already holds the three dependencies can build
  // the ViewModel directly.
  public static WalletCancelSuccessViewModel newInstance(SavedStateHandle handle,
      SearchRequestModelUseCase searchRequestUseCase, CategoriesUseCase categoriesUseCase) {
    return new WalletCancelSuccessViewModel(handle, searchRequestUseCase, categoriesUseCase);
  }
}
