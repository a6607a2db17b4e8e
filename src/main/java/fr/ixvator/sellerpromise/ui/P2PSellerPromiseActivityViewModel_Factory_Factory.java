/*
 * Supplies P2PSellerPromiseActivityViewModel.Factory to Dagger by pulling a
 * GetSellerPromiseUseCase from a provider and passing it to the Factory constructor. The static
 * create and newInstance methods let generated graph code build either the provider or the Factory
 * directly.
 */
package fr.ixvator.sellerpromise.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sellerpromise.usecase.GetSellerPromiseUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PSellerPromiseActivityViewModel_Factory_Factory implements Factory<P2PSellerPromiseActivityViewModel.Factory> {
  private final Provider<GetSellerPromiseUseCase> useCaseProvider;

  public P2PSellerPromiseActivityViewModel_Factory_Factory(
      Provider<GetSellerPromiseUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public P2PSellerPromiseActivityViewModel.Factory get() {
    // Nothing is cached here, so each get asks the use-case provider again and builds a new
    // Factory. Reuse depends only on how the provider is scoped.
    return newInstance(useCaseProvider.get());
  }

  public static P2PSellerPromiseActivityViewModel_Factory_Factory create(
      Provider<GetSellerPromiseUseCase> useCaseProvider) {
    return new P2PSellerPromiseActivityViewModel_Factory_Factory(useCaseProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a use case.
   */
  public static P2PSellerPromiseActivityViewModel.Factory newInstance(
      GetSellerPromiseUseCase useCase) {
    return new P2PSellerPromiseActivityViewModel.Factory(useCase);
  }
}
