/*
 * Fills the factory field of a WarrantySubscriptionInfoFragment with a
 * WarrantySubscriptionInfoViewModel.Factory taken from a provider. The provider is stored once at
 * construction. Each injectMembers call pulls one value from it and hands it to the static
 * injectFactory, which can also be called directly with a factory that is already built.
 */
package fr.ixvator.daltador.ui.warranty.subscription.info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WarrantySubscriptionInfoFragment_MembersInjector implements MembersInjector<WarrantySubscriptionInfoFragment> {
  private final Provider<WarrantySubscriptionInfoViewModel.Factory> factoryProvider;

  public WarrantySubscriptionInfoFragment_MembersInjector(
      Provider<WarrantySubscriptionInfoViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WarrantySubscriptionInfoFragment> create(
      Provider<WarrantySubscriptionInfoViewModel.Factory> factoryProvider) {
    return new WarrantySubscriptionInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WarrantySubscriptionInfoFragment instance) {
    // There is one get() per injection. Whether repeated injections share one factory depends on
    // the provider's binding, not on this class.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.subscription.info.WarrantySubscriptionInfoFragment.factory")
  public static void injectFactory(WarrantySubscriptionInfoFragment instance,
      WarrantySubscriptionInfoViewModel.Factory factory) {
    instance.factory = factory;
  }
}
