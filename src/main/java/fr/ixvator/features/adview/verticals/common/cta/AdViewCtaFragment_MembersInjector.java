/*
 * Fills the injectable fields of an AdViewCtaFragment: injectMembers resolves seven providers and
 * writes each value through a static method for that field. The first write goes to the
 * androidInjector inherited from the dagger.android support fragment base. The other six go to the
 * fragment's own fields: the view model factory, the ad and four navigators. The static methods
 * assign the fields directly from another class, so those fields cannot be private. The fragment's
 * fields hold nothing useful until injectMembers has run.
 */
package fr.ixvator.features.adview.verticals.common.cta;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.navigation.p2pbuyeroffer.BuyerOfferNavigator;
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator;
import fr.ixvator.navigation.daltador.DaltaDorNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewCtaFragment_MembersInjector implements MembersInjector<AdViewCtaFragment> {
  /**
   * Supplies the injector that the fragment offers to its child fragments; it is written through
   * the base class's helper rather than through a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AdViewCtaViewModel.Factory> viewModelFactoryProvider;

  private final Provider<Ad> adProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<DalbeViaNavigator> directPaymentNavigatorProvider;

  private final Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider;

  private final Provider<DaltaDorNavigator> daltaDorNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AdViewCtaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdViewCtaViewModel.Factory> viewModelFactoryProvider, Provider<Ad> adProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adProvider = adProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.directPaymentNavigatorProvider = directPaymentNavigatorProvider;
    this.buyerOfferNavigatorProvider = buyerOfferNavigatorProvider;
    this.daltaDorNavigatorProvider = daltaDorNavigatorProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<AdViewCtaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AdViewCtaViewModel.Factory> viewModelFactoryProvider, Provider<Ad> adProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DalbeViaNavigator> directPaymentNavigatorProvider,
      Provider<BuyerOfferNavigator> buyerOfferNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider) {
    return new AdViewCtaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adProvider, loginNavigatorProvider, directPaymentNavigatorProvider, buyerOfferNavigatorProvider, daltaDorNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewCtaFragment instance) {
    // The superclass field is set first, and each provider is resolved just before its own write.
    // For example, if the fourth provider (loginNavigator) throws, the androidInjector, view model
    // factory and ad are already set, while loginNavigator and the three navigators after it are
    // not written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAd(instance, adProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectDirectPaymentNavigator(instance, directPaymentNavigatorProvider.get());
    injectBuyerOfferNavigator(instance, buyerOfferNavigatorProvider.get());
    injectDaltaDorNavigator(instance, daltaDorNavigatorProvider.get());
  }

  /**
   * The string names the target field by class and field name, which ties this method to
   * AdViewCtaFragment.viewModelFactory. Like the other setters here, it stores whatever the
   * provider returned with no check.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCtaFragment instance,
      AdViewCtaViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.ad")
  public static void injectAd(AdViewCtaFragment instance, Ad ad) {
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.loginNavigator")
  public static void injectLoginNavigator(AdViewCtaFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * The parameter is named directPaymentNavigator while the type is DalbeViaNavigator; the
   * string has to match the field name, not the type.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.directPaymentNavigator")
  public static void injectDirectPaymentNavigator(AdViewCtaFragment instance,
      DalbeViaNavigator directPaymentNavigator) {
    // The value lands in directPaymentNavigator, a field typed DalbeViaNavigator, and is read in
    // injectMembers from directPaymentNavigatorProvider.
    instance.directPaymentNavigator = directPaymentNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.buyerOfferNavigator")
  public static void injectBuyerOfferNavigator(AdViewCtaFragment instance,
      BuyerOfferNavigator buyerOfferNavigator) {
    instance.buyerOfferNavigator = buyerOfferNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.cta.AdViewCtaFragment.daltaDorNavigator")
  public static void injectDaltaDorNavigator(AdViewCtaFragment instance,
      DaltaDorNavigator daltaDorNavigator) {
    instance.daltaDorNavigator = daltaDorNavigator;
  }
}
