/*
 * Fills the five injected fields of a DalroTixActivity: the Android injector, the ad being
 * deposited, the page registry, the user journey and the view model factory. injectMembers pulls
 * one value from each provider and passes it to a static setter that writes the field directly.
 * These static setters are also exposed individually, so a single field can be set without the
 * others. Because the fields are assigned directly from this class, they must stay visible to code
 * in the same package.
 */
package fr.ixvator.libraries.dalrotix.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.providers.DepositPageRegistry;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DalroTixActivity_MembersInjector implements MembersInjector<DalroTixActivity> {
  // This provider yields the dispatcher the activity uses to inject its own children. It is
  // resolved on every injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public final Provider<AdDeposit> adProvider;

  public final Provider<DepositPageRegistry> pageRegistryProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public final Provider<ViewModelFactory<DalroTixViewModel>> dalroTixFactoryProvider;

  public DalroTixActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider, Provider<AdDeposit> adProvider,
      Provider<DepositPageRegistry> pageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<ViewModelFactory<DalroTixViewModel>> dalroTixFactoryProvider) {
    this.injectorProvider = injectorProvider;
    this.adProvider = adProvider;
    this.pageRegistryProvider = pageRegistryProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.dalroTixFactoryProvider = dalroTixFactoryProvider;
  }

  public static MembersInjector<DalroTixActivity> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider, Provider<AdDeposit> adProvider,
      Provider<DepositPageRegistry> pageRegistryProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<ViewModelFactory<DalroTixViewModel>> dalroTixFactoryProvider) {
    return new DalroTixActivity_MembersInjector(injectorProvider, adProvider, pageRegistryProvider, userJourneyProvider, dalroTixFactoryProvider);
  }

  // The fields are filled in a fixed order: injector, ad, page registry, user journey, factory. If
  // one provider throws, the fields that come later stay unset while the earlier ones are already
  // written.
  @Override
  public void injectMembers(DalroTixActivity instance) {
    injectInjector(instance, injectorProvider.get());
    // The ad provider is resolved on each injection, so a second call to injectMembers on the same
    // activity can replace the ad. This happens if the ad binding is not scoped.
    injectAd(instance, adProvider.get());
    injectPageRegistry(instance, pageRegistryProvider.get());
    injectUserJourney(instance, userJourneyProvider.get());
    injectDalroTixFactory(instance, dalroTixFactoryProvider.get());
  }

  // The InjectedFieldSignature string names the exact field that this setter writes. Renaming
  // DalroTixActivity.injector breaks this assignment at compile time.
  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.DalroTixActivity.injector")
  public static void injectInjector(DalroTixActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.DalroTixActivity.ad")
  public static void injectAd(DalroTixActivity instance, AdDeposit ad) {
    // The value is assigned as given, with no null check, so whatever the ad provider returns is
    // stored.
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.DalroTixActivity.pageRegistry")
  public static void injectPageRegistry(DalroTixActivity instance,
      DepositPageRegistry pageRegistry) {
    instance.pageRegistry = pageRegistry;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.DalroTixActivity.userJourney")
  public static void injectUserJourney(DalroTixActivity instance, UserJourney userJourney) {
    instance.userJourney = userJourney;
  }

  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.DalroTixActivity.dalroTixFactory")
  public static void injectDalroTixFactory(DalroTixActivity instance,
      ViewModelFactory<DalroTixViewModel> dalroTixFactory) {
    // This is the last field set, so when injectMembers returns, every injected field of the
    // activity holds a value from its provider.
    instance.dalroTixFactory = dalroTixFactory;
  }
}
