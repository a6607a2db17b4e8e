/*
 * Fills the viewModelFactory field of an AdViewCriteriaFragment through Dagger's MembersInjector
 * contract. The injector keeps one Provider and asks it for a ViewModelFactory only when
 * injectMembers runs on a fragment. It then passes that value to the static setter, which writes
 * the fragment field directly.
 */
package fr.ixvator.features.adview.verticals.common.criteria;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewCriteriaFragment_MembersInjector implements MembersInjector<AdViewCriteriaFragment> {
  // The factory is fetched at injection time, not when the injector is built, so creating the
  // injector never resolves the binding.
  public final Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider;

  public AdViewCriteriaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewCriteriaFragment> create(
      Provider<ViewModelFactory<AdViewCriteriaViewModel>> viewModelFactoryProvider) {
    return new AdViewCriteriaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewCriteriaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The setter is static, so a caller holding a ready factory can set the field without any
  // injector. The direct assignment requires the field to be visible from this package.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.criteria.AdViewCriteriaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCriteriaFragment instance,
      ViewModelFactory<AdViewCriteriaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
