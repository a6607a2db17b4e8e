/*
 * Fills EWalletFragment's factory field with an EWalletPaymentMethodViewModel.Factory.
 * injectMembers resolves the stored Provider once and passes the result to the static
 * injectFactory, which assigns the field directly. That direct write from a sibling class requires
 * the field to be non-private.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.EWalletPaymentMethodViewModel;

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
public final class EWalletFragment_MembersInjector implements MembersInjector<EWalletFragment> {
  // Resolved on each injectMembers call, not at construction, so building the injector does not
  // build the factory.
  public final Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider;

  public EWalletFragment_MembersInjector(
      Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EWalletFragment> create(
      Provider<EWalletPaymentMethodViewModel.Factory> factoryProvider) {
    return new EWalletFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EWalletFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // The annotation records the fully qualified field being set. Injecting the same fragment again
  // overwrites the previous factory.
  @InjectedFieldSignature("fr.ixvator.features.selectpaymentmethodold.ui.v2.EWalletFragment.factory")
  public static void injectFactory(EWalletFragment instance,
      EWalletPaymentMethodViewModel.Factory factory) {
    instance.factory = factory;
  }
}
