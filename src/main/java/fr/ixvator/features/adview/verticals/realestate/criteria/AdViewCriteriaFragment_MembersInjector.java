/*
 * Injects two view-model factories into the fields of an AdViewCriteriaFragment that already
 * exists, taking each from a Provider held since construction. The dependency graph builds this
 * object through create or the constructor, then calls injectMembers with the fragment. The static
 * inject methods each set a single field, so other code can call them on their own.
 */
package fr.ixvator.features.adview.verticals.realestate.criteria;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewCriteriaFragment_MembersInjector implements MembersInjector<AdViewCriteriaFragment> {
  /**
   * Queried once per injectMembers call, so whether fragments share one factory depends on how
   * this Provider is bound.
   */
  public final Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider;

  public final Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider;

  public AdViewCriteriaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider,
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.realEstateViewModelFactoryProvider = realEstateViewModelFactoryProvider;
  }

  public static MembersInjector<AdViewCriteriaFragment> create(
      Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider,
      Provider<AdViewRealEstateViewModel.Factory> realEstateViewModelFactoryProvider) {
    return new AdViewCriteriaFragment_MembersInjector(viewModelFactoryProvider, realEstateViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewCriteriaFragment instance) {
    // Providers are resolved in field order, the criteria factory before the real-estate one; each
    // get may build a new object or return a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRealEstateViewModelFactory(instance, realEstateViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.criteria.AdViewCriteriaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCriteriaFragment instance,
      ViewModelFactory<AdViewCriteriaViewModel> viewModelFactory) {
    // Writes the field directly, so the fragment field cannot be private; the annotation names
    // this exact field.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.realestate.criteria.AdViewCriteriaFragment.realEstateViewModelFactory")
  public static void injectRealEstateViewModelFactory(AdViewCriteriaFragment instance,
      AdViewRealEstateViewModel.Factory realEstateViewModelFactory) {
    instance.realEstateViewModelFactory = realEstateViewModelFactory;
  }
}
