/*
 * Builds BelveZoFormModalViewModel by combining two values supplied by the caller, a
 * SavedStateHandle and an argument Bundle, with a GetRequestReturnPageInfoUseCase taken from the
 * provider held here. get fetches the use case and forwards all three to newInstance, which only
 * calls the constructor.
 */
package fr.ixvator.features.p2pbuyerreturnform;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.GetRequestReturnPageInfoUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormModalViewModel_Factory {
  public final Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider;

  public BelveZoFormModalViewModel_Factory(
      Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider) {
    this.getRequestReturnPageInfoUseCaseProvider = getRequestReturnPageInfoUseCaseProvider;
  }

  /**
   * The use case is fetched from its provider on each call, and the arguments are passed in
   * constructor order.
   */
  public BelveZoFormModalViewModel get(SavedStateHandle savedStateHandle, Bundle arguments) {
    return newInstance(savedStateHandle, arguments, getRequestReturnPageInfoUseCaseProvider.get());
  }

  public static BelveZoFormModalViewModel_Factory create(
      Provider<GetRequestReturnPageInfoUseCase> getRequestReturnPageInfoUseCaseProvider) {
    return new BelveZoFormModalViewModel_Factory(getRequestReturnPageInfoUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from ready values without a provider or a factory
   * instance.
   */
  public static BelveZoFormModalViewModel newInstance(SavedStateHandle savedStateHandle,
      Bundle arguments, GetRequestReturnPageInfoUseCase getRequestReturnPageInfoUseCase) {
    return new BelveZoFormModalViewModel(savedStateHandle, arguments, getRequestReturnPageInfoUseCase);
  }
}
