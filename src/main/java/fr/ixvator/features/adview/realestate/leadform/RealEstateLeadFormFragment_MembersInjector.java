/*
 * Fills the two injectable fields of a RealEstateLeadFormFragment from providers held since
 * construction. injectMembers pulls one value from each provider and hands it to a static setter,
 * which assigns the field directly. The static setters also let other code inject a single field
 * without a whole injector.
 */
package fr.ixvator.features.adview.realestate.leadform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.adview.realestate.RealEstateListener;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateLeadFormFragment_MembersInjector implements MembersInjector<RealEstateLeadFormFragment> {
  private final Provider<RealEstateListener> listenerProvider;

  private final Provider<RealEstateLeadFormViewModel.Factory> factoryProvider;

  public RealEstateLeadFormFragment_MembersInjector(
      Provider<RealEstateListener> listenerProvider,
      Provider<RealEstateLeadFormViewModel.Factory> factoryProvider) {
    this.listenerProvider = listenerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RealEstateLeadFormFragment> create(
      Provider<RealEstateListener> listenerProvider,
      Provider<RealEstateLeadFormViewModel.Factory> factoryProvider) {
    return new RealEstateLeadFormFragment_MembersInjector(listenerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RealEstateLeadFormFragment instance) {
    // The listener is set before the factory, and each provider is queried once per injectMembers
    // call, so injecting the same fragment twice fetches and overwrites both fields again.
    injectListener(instance, listenerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment.listener")
  public static void injectListener(RealEstateLeadFormFragment instance,
      RealEstateListener listener) {
    // Plain field assignment from another class means the fragment's field must not be private,
    // and any earlier value is replaced without a check.
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.realestate.leadform.RealEstateLeadFormFragment.factory")
  public static void injectFactory(RealEstateLeadFormFragment instance,
      RealEstateLeadFormViewModel.Factory factory) {
    instance.factory = factory;
  }
}
