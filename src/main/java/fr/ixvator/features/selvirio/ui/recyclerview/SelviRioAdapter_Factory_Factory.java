/*
 * Lets Dagger build SelviRioAdapter.Factory on demand from a Provider of its one dependency.
 * create() wraps the provider, get() resolves it and hands the result to newInstance, and
 * newInstance calls the constructor.
 */
package fr.ixvator.features.selvirio.ui.recyclerview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;

import javax.inject.Provider;

/**
 * Builds SelviRioAdapter.Factory, pulling a fresh AdDecreasedPriceUseCase from its
 * provider on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelviRioAdapter_Factory_Factory implements Factory<SelviRioAdapter.Factory> {
  private final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public SelviRioAdapter_Factory_Factory(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
  }

  @Override
  public SelviRioAdapter.Factory get() {
    // The provider is read when get() runs, not when this factory is created, so whether the same
    // use case is reused across calls depends on how that provider is scoped.
    return newInstance(adDecreasedPriceUseCaseProvider.get());
  }

  public static SelviRioAdapter_Factory_Factory create(
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    return new SelviRioAdapter_Factory_Factory(adDecreasedPriceUseCaseProvider);
  }

  /**
   * Static entry point for building the adapter factory from a use case the caller already holds,
   * with no provider involved.
   */
  public static SelviRioAdapter.Factory newInstance(
      AdDecreasedPriceUseCase adDecreasedPriceUseCase) {
    return new SelviRioAdapter.Factory(adDecreasedPriceUseCase);
  }
}
