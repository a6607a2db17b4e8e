/*
 * Sets the summary fragment's factory field. injectMembers requests a summary view model factory
 * from the provider and hands it to injectFactory, which assigns the field directly. This must
 * happen before the fragment uses the field, or the field keeps its previous value.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsSummaryFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsSummaryFragment> {
  /**
   * Called once for each injectMembers call, so each fragment receives whatever the provider
   * returns at that time.
   */
  public final Provider<InstallmentsSimulationsSummaryViewModel.Factory> factoryProvider;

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
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible from this package; the annotation
   * names the field being set.
   */
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsSummaryFragment.factory")
  public static void injectFactory(InstallmentsSimulationsSummaryFragment instance,
      InstallmentsSimulationsSummaryViewModel.Factory factory) {
    instance.factory = factory;
  }
}
