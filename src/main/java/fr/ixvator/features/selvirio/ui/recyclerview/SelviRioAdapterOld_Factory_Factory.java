/*
 * Supplies SelviRioAdapterOld.Factory objects for injection. get pulls one AdDecreasedPriceUseCase
 * and one AdObreRiaUseCase from their providers and passes them to newInstance, which calls the
 * Factory constructor. create wraps the two providers, and newInstance lets the constructor be
 * reached with ready values and no providers at all.
 */
package fr.ixvator.features.selvirio.ui.recyclerview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;

import javax.inject.Provider;

/**
 * Builds SelviRioAdapterOld.Factory from two use cases; a new Factory instance is
 * returned on every get() since no scope is declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelviRioAdapterOld_Factory_Factory implements Factory<SelviRioAdapterOld.Factory> {
  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public SelviRioAdapterOld_Factory_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
  }

  @Override
  public SelviRioAdapterOld.Factory get() {
    // Arguments are evaluated left to right, so the price use case provider is queried before the
    // other one; every get call repeats both provider calls.
    return newInstance(adDecreasedPriceUseCaseProvider.get(), adObreRiaUseCaseProvider.get());
  }

  public static SelviRioAdapterOld_Factory_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider) {
    return new SelviRioAdapterOld_Factory_Factory(adDecreasedPriceUseCaseProvider, adObreRiaUseCaseProvider);
  }

  /**
   * Plain constructor call with no null checks, so the use cases given here pass unchanged into
   * the new Factory.
   */
  public static SelviRioAdapterOld.Factory newInstance(
      AdDecreasedPriceUseCase adDecreasedPriceUseCase, AdObreRiaUseCase adObreRiaUseCase) {
    return new SelviRioAdapterOld.Factory(adDecreasedPriceUseCase, adObreRiaUseCase);
  }
}
