/*
 * Injects InstallmentsSimulationsDetailFragment's factory field. The stored provider is read on
 * each injectMembers call and the result is assigned to that field through injectFactory.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsSimulationsDetailFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsDetailFragment> {
  private final Provider<InstallmentsSimulationsDetailViewModel.Factory> factoryProvider;

  public InstallmentsSimulationsDetailFragment_MembersInjector(
      Provider<InstallmentsSimulationsDetailViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsSimulationsDetailFragment> create(
      Provider<InstallmentsSimulationsDetailViewModel.Factory> factoryProvider) {
    return new InstallmentsSimulationsDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsSimulationsDetailFragment instance) {
    // Draws a fresh value from the provider for each injection.
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly, so factory cannot be private in the fragment. The annotation
  // records that field's name.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment.factory")
  public static void injectFactory(InstallmentsSimulationsDetailFragment instance,
      InstallmentsSimulationsDetailViewModel.Factory factory) {
    instance.factory = factory;
  }
}
