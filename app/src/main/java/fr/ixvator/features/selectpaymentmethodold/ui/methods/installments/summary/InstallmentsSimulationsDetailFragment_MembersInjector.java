/*
 * Fills the detail fragment's factory field. injectMembers asks the provider for a detail view
 * model factory and passes it to the static injectFactory, which writes the field directly.
 * Injection has to run before the fragment reads that field, or the field still holds its earlier
 * value.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsDetailFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsDetailFragment> {
  /**
   * Queried once per injectMembers call, so each injected fragment gets whatever the provider
   * returns at that moment.
   */
  public final Provider<InstallmentsSimulationsDetailViewModel.Factory> factoryProvider;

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
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; the annotation
   * records which field is set.
   */
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment.factory")
  public static void injectFactory(InstallmentsSimulationsDetailFragment instance,
      InstallmentsSimulationsDetailViewModel.Factory factory) {
    instance.factory = factory;
  }
}
