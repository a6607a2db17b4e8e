/*
 * Builds BelveZoFormConfirmReturnConformityViewModel from a uid supplied by the caller and a
 * ConfirmReturnConformityUseCase taken from the provider held here. get fetches the use case and
 * passes both values to newInstance, which only calls the constructor. create wraps a provider in
 * a new factory and does nothing else.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.ConfirmReturnConformityUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormConfirmReturnConformityViewModel_Factory {
  public final Provider<ConfirmReturnConformityUseCase> confirmReturnConformityUseCaseProvider;

  public BelveZoFormConfirmReturnConformityViewModel_Factory(
      Provider<ConfirmReturnConformityUseCase> confirmReturnConformityUseCaseProvider) {
    this.confirmReturnConformityUseCaseProvider = confirmReturnConformityUseCaseProvider;
  }

  /**
   * Fetches the use case from its provider on each call; the uid is passed on unchecked.
   */
  public BelveZoFormConfirmReturnConformityViewModel get(String uid) {
    return newInstance(uid, confirmReturnConformityUseCaseProvider.get());
  }

  public static BelveZoFormConfirmReturnConformityViewModel_Factory create(
      Provider<ConfirmReturnConformityUseCase> confirmReturnConformityUseCaseProvider) {
    return new BelveZoFormConfirmReturnConformityViewModel_Factory(confirmReturnConformityUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from ready values without a provider.
   */
  public static BelveZoFormConfirmReturnConformityViewModel newInstance(String uid,
      ConfirmReturnConformityUseCase confirmReturnConformityUseCase) {
    return new BelveZoFormConfirmReturnConformityViewModel(uid, confirmReturnConformityUseCase);
  }
}
