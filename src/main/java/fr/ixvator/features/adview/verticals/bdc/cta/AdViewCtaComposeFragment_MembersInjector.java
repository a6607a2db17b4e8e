/*
 * Fills three fields of an AdViewCtaComposeFragment: its view-model factory, login activity
 * contract and LanmeTraCreationNavigator. The constructor, or the static create, stores one
 * provider per field. Each injectMembers call takes one value from each provider, in a fixed
 * order, and passes it to the matching static setter. The static setters can also assign a single
 * field without building an injector.
 */
package fr.ixvator.features.adview.verticals.bdc.cta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewCtaComposeFragment_MembersInjector implements MembersInjector<AdViewCtaComposeFragment> {
  /**
   * The three providers are set once and read again on every injectMembers call, so whether
   * fragments share one object depends only on what each provider returns.
   */
  public final Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider;

  public final Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider;

  public final Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider;

  public AdViewCtaComposeFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginActivityContractProvider = loginActivityContractProvider;
    this.purchaseCreationNavigatorProvider = purchaseCreationNavigatorProvider;
  }

  public static MembersInjector<AdViewCtaComposeFragment> create(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider) {
    // Same result as calling the constructor, with the arguments in the same order.
    return new AdViewCtaComposeFragment_MembersInjector(viewModelFactoryProvider, loginActivityContractProvider, purchaseCreationNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewCtaComposeFragment instance) {
    // Values are fetched and assigned in order: factory, then login contract, then navigator.
    // Nothing is checked for null, so a provider that returns null leaves that field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginActivityContract(instance, loginActivityContractProvider.get());
    injectPurchaseCreationNavigator(instance, purchaseCreationNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The setter assigns that field
   * directly, so it must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCtaComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCtaComposeFragment instance,
      ViewModelFactory<AdViewCtaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCtaComposeFragment.loginActivityContract")
  public static void injectLoginActivityContract(AdViewCtaComposeFragment instance,
      AdViewCtaLoginActivityContract loginActivityContract) {
    instance.loginActivityContract = loginActivityContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCtaComposeFragment.purchaseCreationNavigator")
  public static void injectPurchaseCreationNavigator(AdViewCtaComposeFragment instance,
      LanmeTraCreationNavigator purchaseCreationNavigator) {
    instance.purchaseCreationNavigator = purchaseCreationNavigator;
  }
}
