/*
 * Supplies InstallmentsSimulationsDetailViewModel.Factory objects to Dagger. The constructor or
 * create stores three providers. Each get() draws a saved-state owner, a Bundle and a
 * GetInstallmentsSimulationsUseCase from them and hands the three to newInstance, which calls the
 * Factory constructor. Nothing is cached here, so every get() returns a new Factory. newInstance
 * can also be called on its own with values already in hand.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.usecases.GetInstallmentsSimulationsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsSimulationsDetailViewModel_Factory_Factory implements Factory<InstallmentsSimulationsDetailViewModel.Factory> {
  // Supplies the owner argument, the first one passed to the Factory constructor.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> bundleProvider;

  // Supplies the use case that the Factory receives as its third argument.
  private final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider;

  public InstallmentsSimulationsDetailViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.getInstallmentsSimulationsProvider = getInstallmentsSimulationsProvider;
  }

  @Override
  public InstallmentsSimulationsDetailViewModel.Factory get() {
    // Calls the providers in constructor-argument order. Whatever each provider yields at that
    // moment is passed straight through, with no null check here.
    return newInstance(ownerProvider.get(), bundleProvider.get(), getInstallmentsSimulationsProvider.get());
  }

  public static InstallmentsSimulationsDetailViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    return new InstallmentsSimulationsDetailViewModel_Factory_Factory(ownerProvider, bundleProvider, getInstallmentsSimulationsProvider);
  }

  // The argument order must match the Factory constructor, because values are forwarded
  // positionally.
  public static InstallmentsSimulationsDetailViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, Bundle bundle,
      GetInstallmentsSimulationsUseCase getInstallmentsSimulationsUseCase) {
    return new InstallmentsSimulationsDetailViewModel.Factory(owner, bundle, getInstallmentsSimulationsUseCase);
  }
}
