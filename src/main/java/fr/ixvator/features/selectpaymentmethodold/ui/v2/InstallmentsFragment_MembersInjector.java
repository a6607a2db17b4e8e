/*
 * Fills InstallmentsFragment's factory field with an InstallmentsPaymentMethodViewModel.Factory.
 * create builds an injector around a Provider. injectMembers asks that provider for one factory
 * and hands it to the static injectFactory, which stores it straight into the fragment's field.
 * The field must therefore be reachable from this package, not private.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstallmentsFragment_MembersInjector implements MembersInjector<InstallmentsFragment> {
  // Only read inside injectMembers, so the provider's value is taken fresh for every fragment
  // injected.
  public final Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider;

  public InstallmentsFragment_MembersInjector(
      Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstallmentsFragment> create(
      Provider<InstallmentsPaymentMethodViewModel.Factory> factoryProvider) {
    return new InstallmentsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InstallmentsFragment instance) {
    // One provider call per injection; if the provider is unscoped, two fragments may receive
    // different factory objects.
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation ties this method to the named field. The assignment replaces any value already
  // there.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.v2.InstallmentsFragment.factory")
  public static void injectFactory(InstallmentsFragment instance,
      InstallmentsPaymentMethodViewModel.Factory factory) {
    instance.factory = factory;
  }
}
