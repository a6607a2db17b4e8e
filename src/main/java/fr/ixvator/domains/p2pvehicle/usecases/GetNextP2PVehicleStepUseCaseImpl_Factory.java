/*
 * Supplies GetNextP2PVehicleStepUseCaseImpl to Dagger, with a HasWalletUseCase as its only
 * dependency. Dagger builds the factory with create, then each get resolves the wallet use case
 * and passes it to newInstance, which constructs a new step use case.
 */
package fr.ixvator.domains.p2pvehicle.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.wallet.HasWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNextP2PVehicleStepUseCaseImpl_Factory implements Factory<GetNextP2PVehicleStepUseCaseImpl> {
  public final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  public GetNextP2PVehicleStepUseCaseImpl_Factory(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
  }

  @Override
  public GetNextP2PVehicleStepUseCaseImpl get() {
    // The wallet use case is looked up on every call, so whether step use cases share one depends
    // on that binding, not on this factory.
    return newInstance(hasWalletUseCaseProvider.get());
  }

  public static GetNextP2PVehicleStepUseCaseImpl_Factory create(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    return new GetNextP2PVehicleStepUseCaseImpl_Factory(hasWalletUseCaseProvider);
  }

  // Static, so a step use case can be built directly from a wallet use case without a provider.
  public static GetNextP2PVehicleStepUseCaseImpl newInstance(
      HasWalletUseCase hasWalletUseCase) {
    return new GetNextP2PVehicleStepUseCaseImpl(hasWalletUseCase);
  }
}
