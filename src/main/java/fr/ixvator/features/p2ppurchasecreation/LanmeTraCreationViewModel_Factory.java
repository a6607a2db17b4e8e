/*
 * Builds a LanmeTraCreationViewModel from five dependencies: a SavedStateHandle and four use cases
 * for creating a purchase, reading a purchase, reading form info and fetching an ad by id. The
 * factory keeps one Provider per dependency and resolves all five only when get is called. It then
 * passes them to newInstance, which calls the view model constructor directly. It holds no other
 * state, so one factory can serve any number of get calls, and each call asks every provider
 * again.
 */
package fr.ixvator.features.p2ppurchasecreation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CreatePurchaseUseCase;
import fr.ixvator.domains.purchase.uc.GetPurchaseFormInfoUseCase;
import fr.ixvator.domains.purchase.uc.GetPurchaseUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraCreationViewModel_Factory implements Factory<LanmeTraCreationViewModel> {
  // Kept as a Provider so that each view model gets the handle looked up at its own get call, not
  // one shared at factory construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider;

  public final Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;

  public final Provider<GetPurchaseFormInfoUseCase> getPurchaseFormInfoUseCaseProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public LanmeTraCreationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider,
      Provider<GetPurchaseFormInfoUseCase> getPurchaseFormInfoUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createPurchaseUseCaseProvider = createPurchaseUseCaseProvider;
    this.getPurchaseUseCaseProvider = getPurchaseUseCaseProvider;
    this.getPurchaseFormInfoUseCaseProvider = getPurchaseFormInfoUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
  }

  @Override
  public LanmeTraCreationViewModel get() {
    // The providers are resolved left to right in the constructor's parameter order. If any get
    // throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), createPurchaseUseCaseProvider.get(), getPurchaseUseCaseProvider.get(), getPurchaseFormInfoUseCaseProvider.get(), getAdByIdUseCaseProvider.get());
  }

  public static LanmeTraCreationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider,
      Provider<GetPurchaseFormInfoUseCase> getPurchaseFormInfoUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    return new LanmeTraCreationViewModel_Factory(savedStateHandleProvider, createPurchaseUseCaseProvider, getPurchaseUseCaseProvider, getPurchaseFormInfoUseCaseProvider, getAdByIdUseCaseProvider);
  }

  // Arguments are passed by position into the constructor. Because all five types differ, a
  // mismatch in order would not compile.
  public static LanmeTraCreationViewModel newInstance(SavedStateHandle savedStateHandle,
      CreatePurchaseUseCase createPurchaseUseCase, GetPurchaseUseCase getPurchaseUseCase,
      GetPurchaseFormInfoUseCase getPurchaseFormInfoUseCase,
      GetAdByIdUseCase getAdByIdUseCase) {
    return new LanmeTraCreationViewModel(savedStateHandle, createPurchaseUseCase, getPurchaseUseCase, getPurchaseFormInfoUseCase, getAdByIdUseCase);
  }
}
