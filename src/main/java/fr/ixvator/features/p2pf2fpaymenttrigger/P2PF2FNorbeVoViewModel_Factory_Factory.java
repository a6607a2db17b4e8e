/*
 * Supplies P2PF2FNorbeVoViewModel.Factory instances built from three purchase use cases: cancel,
 * validate and get. get resolves each provider and passes the results to newInstance, which calls
 * the Factory constructor with arguments in that order. create wraps the three providers. Since
 * the providers are only stored at construction, building this class creates no use case.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.CancelPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.GetPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() yields a new P2PF2FNorbeVoViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class P2PF2FNorbeVoViewModel_Factory_Factory implements Factory<P2PF2FNorbeVoViewModel.Factory> {
  // Each of these three providers is resolved only inside get, once per call.
  private final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  private final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  private final Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;

  public P2PF2FNorbeVoViewModel_Factory_Factory(
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider) {
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
    this.getPurchaseUseCaseProvider = getPurchaseUseCaseProvider;
  }

  @Override
  public P2PF2FNorbeVoViewModel.Factory get() {
    // Java evaluates the arguments left to right, so cancel is resolved first, then validate, then
    // get; if one provider throws, the ones after it are not called.
    return newInstance(cancelPurchaseUseCaseProvider.get(), validatePurchaseUseCaseProvider.get(), getPurchaseUseCaseProvider.get());
  }

  public static P2PF2FNorbeVoViewModel_Factory_Factory create(
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider) {
    // The three providers have distinct generic types, so passing them in the wrong order fails to
    // compile instead of wiring the wrong use case.
    return new P2PF2FNorbeVoViewModel_Factory_Factory(cancelPurchaseUseCaseProvider, validatePurchaseUseCaseProvider, getPurchaseUseCaseProvider);
  }

  // Static so a caller that already holds the three use cases can build a Factory without
  // providers.
  public static P2PF2FNorbeVoViewModel.Factory newInstance(
      CancelPurchaseUseCase cancelPurchaseUseCase, ValidatePurchaseUseCase validatePurchaseUseCase,
      GetPurchaseUseCase getPurchaseUseCase) {
    // Argument order must match the Factory constructor: cancel, validate, then get.
    return new P2PF2FNorbeVoViewModel.Factory(cancelPurchaseUseCase, validatePurchaseUseCase, getPurchaseUseCase);
  }
}
