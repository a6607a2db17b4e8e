/*
 * Builds InstallmentsSimulationsDetailViewModel from a SavedStateHandle given by the caller plus a
 * GetInstallmentsSimulationsUseCase taken from an injected provider. get joins the two at call
 * time, while newInstance takes both ready-made; the AssFactory adapter reaches this class through
 * get.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsDetailViewModel_Factory {
  public final Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider;

  public InstallmentsSimulationsDetailViewModel_Factory(
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    this.getInstallmentsSimulationsProvider = getInstallmentsSimulationsProvider;
  }

  public InstallmentsSimulationsDetailViewModel get(SavedStateHandle assistedSavedStateHandle) {
    // The provider is asked again on each call, so whether ViewModels share one use case depends
    // on how that provider is scoped.
    return newInstance(assistedSavedStateHandle, getInstallmentsSimulationsProvider.get());
  }

  public static InstallmentsSimulationsDetailViewModel_Factory create(
      Provider<GetInstallmentsSimulationsUseCase> getInstallmentsSimulationsProvider) {
    return new InstallmentsSimulationsDetailViewModel_Factory(getInstallmentsSimulationsProvider);
  }

  public static InstallmentsSimulationsDetailViewModel newInstance(
      SavedStateHandle assistedSavedStateHandle,
      GetInstallmentsSimulationsUseCase getInstallmentsSimulations) {
    // No checks happen here; the handle is passed through unchanged to the constructor.
    return new InstallmentsSimulationsDetailViewModel(assistedSavedStateHandle, getInstallmentsSimulations);
  }
}
