/*
 * Builds RenleRenProReceivedViewModel instances for Dagger from a SavedStateHandle and a
 * GetRequestReturnPageInfoUseCase. The two providers stay unresolved in fields until get is
 * called. get then resolves both in constructor order and passes them to newInstance, which calls
 * the constructor. create is the static way to wrap providers in a factory, and newInstance can
 * take ready values when no providers are at hand.
 */
package fr.ixvator.features.renleren.proreceived;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetRequestReturnPageInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenleRenProReceivedViewModel_Factory implements Factory<RenleRenProReceivedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider;

  public RenleRenProReceivedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRequestReturnPageInfoUseCaseProvider = getRequestReturnPageInfoUseCaseProvider;
  }

  // The providers are asked on every call, so each get produces a new view model whose
  // dependencies follow the scoping of their own bindings.
  @Override
  public RenleRenProReceivedViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getRequestReturnPageInfoUseCaseProvider.get());
  }

  public static RenleRenProReceivedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider) {
    return new RenleRenProReceivedViewModel_Factory(savedStateHandleProvider, getRequestReturnPageInfoUseCaseProvider);
  }

  public static RenleRenProReceivedViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRequestReturnPageInfoUseCase getRequestReturnPageInfoUseCase) {
    return new RenleRenProReceivedViewModel(savedStateHandle, getRequestReturnPageInfoUseCase);
  }
}
