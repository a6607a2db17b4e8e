/*
 * Adapts InstallmentsSimulationsDetailViewModel_Factory to the AssFactory interface, so callers
 * can build the detail ViewModel from a SavedStateHandle they supply at runtime. Each create call
 * forwards to the delegate's get, which pulls the use case from its provider and builds a new
 * ViewModel.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallmentsSimulationsDetailViewModel_AssFactory_Impl implements InstallmentsSimulationsDetailViewModel.AssFactory {
  public final InstallmentsSimulationsDetailViewModel_Factory delegateFactory;

  public InstallmentsSimulationsDetailViewModel_AssFactory_Impl(
      InstallmentsSimulationsDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstallmentsSimulationsDetailViewModel create(SavedStateHandle assistedSavedStateHandle) {
    // Nothing is cached, so every call yields a separate ViewModel built around the handle passed
    // in.
    return delegateFactory.get(assistedSavedStateHandle);
  }

  public static Provider<InstallmentsSimulationsDetailViewModel.AssFactory> create(
      InstallmentsSimulationsDetailViewModel_Factory delegateFactory) {
    // InstanceFactory wraps a single adapter, so every get on the returned provider hands back
    // that same object.
    return InstanceFactory.create(new InstallmentsSimulationsDetailViewModel_AssFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InstallmentsSimulationsDetailViewModel.AssFactory> createFactoryProvider(
      InstallmentsSimulationsDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstallmentsSimulationsDetailViewModel_AssFactory_Impl(delegateFactory));
  }
}
