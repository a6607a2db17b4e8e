/*
 * Wires four dependencies into an AdViewCgCtaFragment: two view-model factories, a login activity
 * contract and a purchase-creation navigator. The injector holds one Provider per dependency.
 * injectMembers resolves each provider in turn and passes the result to a matching static setter,
 * which writes the fragment field directly. The setters are public and static, so a caller that
 * already holds a value can inject that single field without going through the providers.
 */
package fr.ixvator.features.adview.verticals.bdc.cta;

import com.fenlelia.libraries.obrarex.multiquantity.SharedMultiQuantityViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewCgCtaFragment_MembersInjector implements MembersInjector<AdViewCgCtaFragment> {
  public final Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider;

  public final Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider;

  public final Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider;

  public final Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so an error inside a provider surfaces
   * later, in injectMembers, not when the injector is built.
   */
  public AdViewCgCtaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider,
      Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedMultiQuantityViewModelFactoryProvider = sharedMultiQuantityViewModelFactoryProvider;
    this.loginActivityContractProvider = loginActivityContractProvider;
    this.purchaseCreationNavigatorProvider = purchaseCreationNavigatorProvider;
  }

  public static MembersInjector<AdViewCgCtaFragment> create(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<SharedMultiQuantityViewModel>> sharedMultiQuantityViewModelFactoryProvider,
      Provider<AdViewCtaLoginActivityContract> loginActivityContractProvider,
      Provider<LanmeTraCreationNavigator> purchaseCreationNavigatorProvider) {
    // Forwards the four providers to the constructor in the same order; each has a distinct type,
    // so a swapped argument would not compile.
    return new AdViewCgCtaFragment_MembersInjector(viewModelFactoryProvider, sharedMultiQuantityViewModelFactoryProvider, loginActivityContractProvider, purchaseCreationNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewCgCtaFragment instance) {
    // Fields are filled in this fixed order, with one get() per provider per call; if a provider
    // throws, the fields set before it stay set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedMultiQuantityViewModelFactory(instance, sharedMultiQuantityViewModelFactoryProvider.get());
    injectLoginActivityContract(instance, loginActivityContractProvider.get());
    injectPurchaseCreationNavigator(instance, purchaseCreationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCgCtaFragment instance,
      ViewModelFactory<AdViewCtaViewModel> viewModelFactory) {
    // Assigns the field directly rather than through a setter, so viewModelFactory on the fragment
    // must be visible to this package; the other three setters follow the same pattern.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment.sharedMultiQuantityViewModelFactory")
  public static void injectSharedMultiQuantityViewModelFactory(AdViewCgCtaFragment instance,
      ViewModelFactory<SharedMultiQuantityViewModel> sharedMultiQuantityViewModelFactory) {
    instance.sharedMultiQuantityViewModelFactory = sharedMultiQuantityViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment.loginActivityContract")
  public static void injectLoginActivityContract(AdViewCgCtaFragment instance,
      AdViewCtaLoginActivityContract loginActivityContract) {
    instance.loginActivityContract = loginActivityContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment.purchaseCreationNavigator")
  public static void injectPurchaseCreationNavigator(AdViewCgCtaFragment instance,
      LanmeTraCreationNavigator purchaseCreationNavigator) {
    instance.purchaseCreationNavigator = purchaseCreationNavigator;
  }
}
