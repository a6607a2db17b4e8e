/*
 * Writes a view-model factory into a fragment's factory field through Dagger's members-injection
 * contract. The injector keeps a provider, and each injectMembers call asks it for a factory and
 * passes that to the static injectFactory, which does the assignment. The fragment's factory field
 * must therefore be reachable from this package.
 */
package fr.ixvator.dalbevia.ui.fulldeliveryaddressshipping;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DalbeViaFullDeliveryAddressShippingFragment_MembersInjector implements MembersInjector<DalbeViaFullDeliveryAddressShippingFragment> {
  private final Provider<DalbeViaFullDeliveryAddressShippingViewModel.Factory> factoryProvider;

  public DalbeViaFullDeliveryAddressShippingFragment_MembersInjector(
      Provider<DalbeViaFullDeliveryAddressShippingViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DalbeViaFullDeliveryAddressShippingFragment> create(
      Provider<DalbeViaFullDeliveryAddressShippingViewModel.Factory> factoryProvider) {
    return new DalbeViaFullDeliveryAddressShippingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(
      DalbeViaFullDeliveryAddressShippingFragment instance) {
    // Asks the provider on every injection, so whether fragments share one factory depends on how
    // that provider was bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.dalbevia.ui.fulldeliveryaddressshipping.DalbeViaFullDeliveryAddressShippingFragment.factory")
  public static void injectFactory(
      DalbeViaFullDeliveryAddressShippingFragment instance,
      DalbeViaFullDeliveryAddressShippingViewModel.Factory factory) {
    // Plain field write with no null check: whatever the provider returned, including null, is
    // stored.
    instance.factory = factory;
  }
}
