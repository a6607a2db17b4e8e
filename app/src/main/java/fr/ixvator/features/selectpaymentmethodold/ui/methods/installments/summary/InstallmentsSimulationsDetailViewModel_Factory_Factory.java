/*
 * Builds the detail view model's Factory from three dependencies: a saved-state registry owner, a
 * Bundle and the use case for installments simulations. get resolves each provider and passes the
 * values to newInstance, which calls the Factory constructor. create only stores the providers.
 * Nothing here caches a result, so every get call yields a new Factory.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.usecases.GetInstallmentsSimulationsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsDetailViewModel_Factory_Factory implements Factory<InstallmentsSimulationsDetailViewModel.Factory> {
  /**
   * Owner given first to the Factory constructor.
   */
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * Bundle given second; this class does no null check on it.
   */
  public final Provider<Bundle> bundleProvider;

  /**
   * Use case given third.
   */
  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider;

  public InstallmentsSimulationsDetailViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.getInstallmentsSimulationsProvider = getInstallmentsSimulationsProvider;
  }

  /**
   * Resolves owner, bundle, then use case, in that order, on each call.
   */
  @Override
  public InstallmentsSimulationsDetailViewModel.Factory get() {
    return newInstance(ownerProvider.get(), bundleProvider.get(), getInstallmentsSimulationsProvider.get());
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static InstallmentsSimulationsDetailViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    return new InstallmentsSimulationsDetailViewModel_Factory_Factory(ownerProvider, bundleProvider, getInstallmentsSimulationsProvider);
  }

  /**
   * For callers that already hold the values; the argument order must match the Factory
   * constructor: owner, bundle, use case.
   */
  public static InstallmentsSimulationsDetailViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, Bundle bundle,
      GetInstallmentsSimulationsUseCase getInstallmentsSimulationsUseCase) {
    return new InstallmentsSimulationsDetailViewModel.Factory(owner, bundle, getInstallmentsSimulationsUseCase);
  }
}
