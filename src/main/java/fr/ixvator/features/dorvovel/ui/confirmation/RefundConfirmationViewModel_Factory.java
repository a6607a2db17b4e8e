/*
 * Builds RefundConfirmationViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a search-request use case and a categories use case. get resolves each
 * provider in constructor order and passes the results to newInstance, the only place here where
 * the view model's constructor is called. A change to that constructor's parameters must therefore
 * be mirrored in the fields, both constructors of this factory and get. create and the public
 * constructor build equivalent factories.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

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
public final class RefundConfirmationViewModel_Factory implements Factory<RefundConfirmationViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public RefundConfirmationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public RefundConfirmationViewModel get() {
    // Each call asks every provider again, so each get yields a new view model; arguments are
    // fetched left to right: handle, search-request use case, categories use case.
    return newInstance(handleProvider.get(), searchRequestUseCaseProvider.get(), categoriesUseCaseProvider.get());
  }

  public static RefundConfirmationViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SearchRequestModelUseCase> searchRequestUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new RefundConfirmationViewModel_Factory(handleProvider, searchRequestUseCaseProvider, categoriesUseCaseProvider);
  }

  // Static and free of providers, so a caller that already holds resolved dependencies can build
  // the view model directly.
  public static RefundConfirmationViewModel newInstance(SavedStateHandle handle,
      SearchRequestModelUseCase searchRequestUseCase, CategoriesUseCase categoriesUseCase) {
    return new RefundConfirmationViewModel(handle, searchRequestUseCase, categoriesUseCase);
  }
}
