/*
 * Assigns the AdViewRealEstateViewModel.Factory field of
 * AdViewRealEstateProfitabilityCriteriaFragment. On each call, injectMembers takes one factory
 * from the held provider and passes it to the static setter, which writes the fragment field
 * directly, so the field has to be visible from this package. The setter can also be called on its
 * own with a factory that is already resolved.
 */
package fr.ixvator.features.adview.verticals.realestate.profitability;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewRealEstateProfitabilityCriteriaFragment_MembersInjector implements MembersInjector<AdViewRealEstateProfitabilityCriteriaFragment> {
  /**
   * Supplies the shared real-estate view-model factory; read once per injectMembers call.
   */
  public final Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider;

  public AdViewRealEstateProfitabilityCriteriaFragment_MembersInjector(
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    this.realEstateViewModelFactoryProvider = realEstateViewModelFactoryProvider;
  }

  public static MembersInjector<AdViewRealEstateProfitabilityCriteriaFragment> create(
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    return new AdViewRealEstateProfitabilityCriteriaFragment_MembersInjector(realEstateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewRealEstateProfitabilityCriteriaFragment instance) {
    injectRealEstateViewModelFactory(instance, realEstateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.profitability.AdViewRealEstateProfitabilityCriteriaFragment.realEstateViewModelFactory")
  public static void injectRealEstateViewModelFactory(
      AdViewRealEstateProfitabilityCriteriaFragment instance,
      AdViewRealEstateViewModel.Factory realEstateViewModelFactory) {
    // Overwrites any value the field already holds; calling injectMembers twice replaces it with
    // whatever the provider returns the second time.
    instance.realEstateViewModelFactory = realEstateViewModelFactory;
  }
}
