/*
 * Fills the factory field of InstallmentsSimulationsSummaryFragment from a provider of
 * InstallmentsSimulationsSummaryViewModel.AssFactory. injectMembers fetches one factory from the
 * provider per call and passes it to the static injectFactory, which writes the field directly, so
 * the field must be reachable from this package and not private.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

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
public final class InstallmentsSimulationsSummaryFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsSummaryFragment> {
  public final Provider<InstallmentsSimulationsSummaryViewModel.AssFactory> factoryProvider;

  public InstallmentsSimulationsSummaryFragment_MembersInjector(
      Provider<InstallmentsSimulationsSummaryViewModel.AssFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsSimulationsSummaryFragment> create(
      Provider<InstallmentsSimulationsSummaryViewModel.AssFactory> factoryProvider) {
    return new InstallmentsSimulationsSummaryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsSimulationsSummaryFragment instance) {
    // Injecting the same fragment twice overwrites the field with whatever the provider returns on
    // the second call.
    injectFactory(instance, factoryProvider.get());
  }

  // Names, in class.field form, the field that the assignment below writes.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment.factory")
  public static void injectFactory(InstallmentsSimulationsSummaryFragment instance,
      InstallmentsSimulationsSummaryViewModel.AssFactory factory) {
    instance.factory = factory;
  }
}
