/*
 * Fills the realEstateViewModelFactory field of an AdViewRealEstateLawsFragment after the fragment
 * exists, since a field rather than a constructor argument carries this dependency. The injector
 * keeps one provider. injectMembers asks it for a view-model factory and hands the result to the
 * static injectRealEstateViewModelFactory, which writes the field. Until injectMembers runs, the
 * field keeps whatever value the fragment gave it.
 */
package fr.ixvator.features.adview.verticals.realestate.laws;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.adviewshared.realestate.AdViewRealEstateViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewRealEstateLawsFragment_MembersInjector implements MembersInjector<AdViewRealEstateLawsFragment> {
  private final Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider;

  public AdViewRealEstateLawsFragment_MembersInjector(
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    this.realEstateViewModelFactoryProvider = realEstateViewModelFactoryProvider;
  }

  public static MembersInjector<AdViewRealEstateLawsFragment> create(
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    return new AdViewRealEstateLawsFragment_MembersInjector(realEstateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewRealEstateLawsFragment instance) {
    // One provider lookup per injection, so injecting the same fragment twice overwrites the field
    // with whatever the provider returns the second time.
    injectRealEstateViewModelFactory(instance, realEstateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.laws.AdViewRealEstateLawsFragment.realEstateViewModelFactory")
  public static void injectRealEstateViewModelFactory(AdViewRealEstateLawsFragment instance,
      AdViewRealEstateViewModel.Factory realEstateViewModelFactory) {
    // The assignment happens from another class, so the field cannot be private; a null argument
    // is stored as is.
    instance.realEstateViewModelFactory = realEstateViewModelFactory;
  }
}
