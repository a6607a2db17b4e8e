/*
 * Fills three injectable fields of the pro secure fragment from providers held since construction.
 * In injectMembers the order is fixed: navigator, then shipping view-model factory, then the
 * section check, and each value goes through a static setter that writes the field directly. Only
 * the navigator is wrapped in a Lazy. The other two are resolved during injection, so any failure
 * in their providers surfaces there, before the fragment has used the first value.
 */
package fr.ixvator.features.adview.verticals.bdc.secure.pro;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.adview.verticals.bdc.AdViewBdcCommonShippingViewModel;
import fr.ixvator.features.p2plegalinformation.P2PLegalInformationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewSecureFragment_MembersInjector implements MembersInjector<AdViewSecureFragment> {
  /**
   * Held raw and wrapped in a Lazy only at injection time, so the navigator itself is not built
   * when the injector is.
   */
  public final Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider;

  public final Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider;

  /**
   * A new section check comes from this provider on each injection; whether it is shared depends
   * on how the provider was bound.
   */
  public final Provider<ShouldShowSecureSection> shouldShowSecureSectionProvider;

  public AdViewSecureFragment_MembersInjector(
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ShouldShowSecureSection> shouldShowSecureSectionProvider) {
    this.p2PLegalInformationNavigatorProvider = p2PLegalInformationNavigatorProvider;
    this.commonShippingViewModelFactoryProvider = commonShippingViewModelFactoryProvider;
    this.shouldShowSecureSectionProvider = shouldShowSecureSectionProvider;
  }

  public static MembersInjector<AdViewSecureFragment> create(
      Provider<P2PLegalInformationNavigator> p2PLegalInformationNavigatorProvider,
      Provider<ViewModelFactory<AdViewBdcCommonShippingViewModel>> commonShippingViewModelFactoryProvider,
      Provider<ShouldShowSecureSection> shouldShowSecureSectionProvider) {
    return new AdViewSecureFragment_MembersInjector(p2PLegalInformationNavigatorProvider, commonShippingViewModelFactoryProvider, shouldShowSecureSectionProvider);
  }

  @Override
  public void injectMembers(AdViewSecureFragment instance) {
    // The Lazy made here calls the provider on its first get() and then returns the cached
    // navigator; each injected fragment receives its own Lazy.
    injectP2PLegalInformationNavigator(instance, DoubleCheck.lazy(p2PLegalInformationNavigatorProvider));
    // Resolved eagerly, so this fragment field is set to the factory itself, not a deferred
    // handle.
    injectCommonShippingViewModelFactory(instance, commonShippingViewModelFactoryProvider.get());
    // Also eager: the section check is built before injectMembers returns.
    injectShouldShowSecureSection(instance, shouldShowSecureSectionProvider.get());
  }

  /**
   * The annotation records which fragment field this setter fills; the field must be reachable
   * from this package for the direct write to compile.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.pro.AdViewSecureFragment.p2PLegalInformationNavigator")
  public static void injectP2PLegalInformationNavigator(AdViewSecureFragment instance,
      Lazy<P2PLegalInformationNavigator> p2PLegalInformationNavigator) {
    instance.p2PLegalInformationNavigator = p2PLegalInformationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.pro.AdViewSecureFragment.commonShippingViewModelFactory")
  public static void injectCommonShippingViewModelFactory(AdViewSecureFragment instance,
      ViewModelFactory<AdViewBdcCommonShippingViewModel> commonShippingViewModelFactory) {
    instance.commonShippingViewModelFactory = commonShippingViewModelFactory;
  }

  /**
   * Same pattern as the other setters: a plain field write with no null check.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.secure.pro.AdViewSecureFragment.shouldShowSecureSection")
  public static void injectShouldShowSecureSection(AdViewSecureFragment instance,
      ShouldShowSecureSection shouldShowSecureSection) {
    instance.shouldShowSecureSection = shouldShowSecureSection;
  }
}
