/*
 * Fills the factory field of InstallmentsSimulationsDetailFragment with an AssFactory taken from a
 * provider. injectMembers reads the provider on each call and delegates to the static
 * injectFactory, which does the plain field assignment and can also be called directly with a
 * ready-made factory.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsDetailFragment_MembersInjector implements MembersInjector<InstallmentsSimulationsDetailFragment> {
  public final Provider<InstallmentsSimulationsDetailViewModel.AssFactory> factoryProvider;

  public InstallmentsSimulationsDetailFragment_MembersInjector(
      Provider<InstallmentsSimulationsDetailViewModel.AssFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsSimulationsDetailFragment> create(
      Provider<InstallmentsSimulationsDetailViewModel.AssFactory> factoryProvider) {
    return new InstallmentsSimulationsDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsSimulationsDetailFragment instance) {
    // When the provider is one built by the AssFactory adapter's create, every call here receives
    // the same adapter object.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailFragment.factory")
  public static void injectFactory(InstallmentsSimulationsDetailFragment instance,
      InstallmentsSimulationsDetailViewModel.AssFactory factory) {
    // The field is assigned directly, so it has to stay non-final and visible from this package.
    instance.factory = factory;
  }
}
