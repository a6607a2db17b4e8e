/*
 * Injects InstallmentsSimulationsSummaryFragment's factory field. The stored provider is read on
 * each injectMembers call and the result is assigned to the field by injectFactory.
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
public final class InstallmentsSimulationsSummaryFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsSummaryFragment> {
  private final Provider<InstallmentsSimulationsSummaryViewModel.Factory> factoryProvider;

  public InstallmentsSimulationsSummaryFragment_MembersInjector(
      Provider<InstallmentsSimulationsSummaryViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsSimulationsSummaryFragment> create(
      Provider<InstallmentsSimulationsSummaryViewModel.Factory> factoryProvider) {
    return new InstallmentsSimulationsSummaryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsSimulationsSummaryFragment instance) {
    // Calls the provider once per injected fragment instance.
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the field directly, so factory must be visible to this package. The annotation records
  // the target field.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment.factory")
  public static void injectFactory(InstallmentsSimulationsSummaryFragment instance,
      InstallmentsSimulationsSummaryViewModel.Factory factory) {
    instance.factory = factory;
  }
}
