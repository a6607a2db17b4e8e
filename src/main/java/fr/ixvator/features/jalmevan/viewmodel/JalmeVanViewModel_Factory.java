/*
 * Builds JalmeVanViewModel from a SavedStateHandle and three account and city-suggestion use
 * cases, each held behind its own Provider. get() asks every provider for a value at call time and
 * hands the four results to newInstance, which calls the constructor in a fixed order. The static
 * create and newInstance let callers wire the factory or the view model without an existing
 * factory.
 */
package fr.ixvator.features.jalmevan.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase;
import fr.ixvator.usecases.accountusecase.UpdateAccountV2UseCase;
import fr.ixvator.usecases.getcitysuggestions.GetCitySuggestionsUseCase;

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
public final class JalmeVanViewModel_Factory implements Factory<JalmeVanViewModel> {
  // Providers are kept rather than values, so each get() resolves its dependencies anew; whether
  // the same object comes back depends on how each type is bound.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider;

  public final Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider;

  public final Provider<UpdateAccountV2UseCase> updateAccountV2UseCaseProvider;

  public JalmeVanViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<UpdateAccountV2UseCase> updateAccountV2UseCaseProvider) {
    this.handleProvider = handleProvider;
    this.getAccountV2UseCaseProvider = getAccountV2UseCaseProvider;
    this.getCitySuggestionsProvider = getCitySuggestionsProvider;
    this.updateAccountV2UseCaseProvider = updateAccountV2UseCaseProvider;
  }

  @Override
  public JalmeVanViewModel get() {
    // Java evaluates these arguments left to right in constructor order, so a provider that throws
    // stops construction before any later provider runs.
    return newInstance(handleProvider.get(), getAccountV2UseCaseProvider.get(), getCitySuggestionsProvider.get(), updateAccountV2UseCaseProvider.get());
  }

  public static JalmeVanViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetAccountV2UseCase> getAccountV2UseCaseProvider,
      Provider<GetCitySuggestionsUseCase> getCitySuggestionsProvider,
      Provider<UpdateAccountV2UseCase> updateAccountV2UseCaseProvider) {
    return new JalmeVanViewModel_Factory(handleProvider, getAccountV2UseCaseProvider, getCitySuggestionsProvider, updateAccountV2UseCaseProvider);
  }

  public static JalmeVanViewModel newInstance(SavedStateHandle handle,
      GetAccountV2UseCase getAccountV2UseCase, GetCitySuggestionsUseCase getCitySuggestionsUseCase,
      UpdateAccountV2UseCase updateAccountV2UseCase) {
    return new JalmeVanViewModel(handle, getAccountV2UseCase, getCitySuggestionsUseCase, updateAccountV2UseCase);
  }
}
