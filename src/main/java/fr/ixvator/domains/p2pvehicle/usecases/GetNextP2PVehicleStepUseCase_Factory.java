/*
 * Builds GetNextP2PVehicleStepUseCase objects for Dagger from a stored provider of the
 * wallet-check use case. The constructor and create() store the provider. get() resolves it and
 * passes the result to newInstance(), which constructs the step use case.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetNextP2PVehicleStepUseCase_Factory implements Factory<GetNextP2PVehicleStepUseCase> {
  // A null provider is accepted here and only fails with a NullPointerException inside get().
  public final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  public GetNextP2PVehicleStepUseCase_Factory(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
  }

  @Override
  public GetNextP2PVehicleStepUseCase get() {
    // The wallet use case is resolved on every call, and a new step use case wraps it each time.
    return newInstance(hasWalletUseCaseProvider.get());
  }

  public static GetNextP2PVehicleStepUseCase_Factory create(
      Provider<HasWalletUseCase> hasWalletUseCaseProvider) {
    return new GetNextP2PVehicleStepUseCase_Factory(hasWalletUseCaseProvider);
  }

  public static GetNextP2PVehicleStepUseCase newInstance(HasWalletUseCase hasWalletUseCase) {
    return new GetNextP2PVehicleStepUseCase(hasWalletUseCase);
  }
}
