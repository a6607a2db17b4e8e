/*
 * Assigns the view-model factory and real-estate navigator fields of AdViewRealEstateFragment in
 * the promoter package. create stores the two providers. injectMembers reads each provider once
 * and hands the results to static setters that assign the fragment fields directly, with the
 * factory set before the navigator. Both fields must be accessible from this package, and this
 * class leaves them untouched until injectMembers or a setter is called.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.realestate.RealEstateNavigator;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewRealEstateFragment_MembersInjector implements MembersInjector<AdViewRealEstateFragment> {
  /**
   * The same AdViewRealEstateViewModel.Factory type that the profitability criteria fragment
   * receives.
   */
  public final Provider<AdViewRealEstateViewModel.Factory> viewModelFactoryProvider;

  public final Provider<RealEstateNavigator> realEstateNavigatorProvider;

  public AdViewRealEstateFragment_MembersInjector(
      Provider<AdViewRealEstateViewModel.Factory> viewModelFactoryProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realEstateNavigatorProvider = realEstateNavigatorProvider;
  }

  public static MembersInjector<AdViewRealEstateFragment> create(
      Provider<AdViewRealEstateViewModel.Factory> viewModelFactoryProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider) {
    return new AdViewRealEstateFragment_MembersInjector(viewModelFactoryProvider, realEstateNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewRealEstateFragment instance) {
    // Each provider is read once per call. If the factory provider throws, neither field is
    // assigned; if the navigator provider throws, the factory is already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealEstateNavigator(instance, realEstateNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.promoter.AdViewRealEstateFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewRealEstateFragment instance,
      AdViewRealEstateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.promoter.AdViewRealEstateFragment.realEstateNavigator")
  public static void injectRealEstateNavigator(AdViewRealEstateFragment instance,
      RealEstateNavigator realEstateNavigator) {
    instance.realEstateNavigator = realEstateNavigator;
  }
}
