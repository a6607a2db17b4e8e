/*
 * Fills four fields of a DepositOnlinePaymentPageFragment that was constructed elsewhere, each
 * from its own provider. injectMembers first writes the page resources provider and the user
 * journey through the static methods of DepositPageFragment_MembersInjector. It then writes the
 * android injector and the view-model factory through this class's own static methods. Reusing
 * those static methods keeps the writes for the fields that DepositPageFragment_MembersInjector
 * handles in one place, and this class adds only the two fields it names itself.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.addeposit.ui.pages.DepositPageFragment_MembersInjector;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DalroTixPageResourcesProvider;
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentViewModel;

import javax.inject.Provider;

@DaggerGenerated
public final class DepositOnlinePaymentPageFragment_MembersInjector implements MembersInjector<DepositOnlinePaymentPageFragment> {
  /**
   * All four providers are only stored here. None of them is asked for a value before
   * injectMembers runs.
   */
  private final Provider<DalroTixPageResourcesProvider> pageResourcesProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider;

  public DepositOnlinePaymentPageFragment_MembersInjector(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    this.pageResourcesProvider = pageResourcesProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DepositOnlinePaymentPageFragment> create(
      Provider<DalroTixPageResourcesProvider> pageResourcesProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DepositOnlinePaymentViewModel.Factory> factoryProvider) {
    return new DepositOnlinePaymentPageFragment_MembersInjector(pageResourcesProvider, userJourneyProvider, androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DepositOnlinePaymentPageFragment instance) {
    // The fields handled by DepositPageFragment_MembersInjector are set first and this class's own
    // fields afterwards. Each provider's get is called exactly once per injectMembers call, in
    // this order.
    DepositPageFragment_MembersInjector.injectPageResourcesProvider(instance, pageResourcesProvider.get());
    DepositPageFragment_MembersInjector.injectUserJourney(instance, userJourneyProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This assigns the field directly, so the field must stay non-private and visible from this
   * package for this class to compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.DepositOnlinePaymentPageFragment.androidInjector")
  public static void injectAndroidInjector(DepositOnlinePaymentPageFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("fr.ixvator.features.addeposit.ui.pages.onlinepayment.DepositOnlinePaymentPageFragment.factory")
  public static void injectFactory(DepositOnlinePaymentPageFragment instance,
      DepositOnlinePaymentViewModel.Factory factory) {
    instance.factory = factory;
  }
}
