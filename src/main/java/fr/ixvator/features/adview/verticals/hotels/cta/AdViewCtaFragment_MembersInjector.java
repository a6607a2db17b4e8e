/*
 * Sets the viewModelFactory field of AdViewCtaFragment. The value comes from a provider of
 * ViewModelFactory typed to AdViewCtaViewModel, and AdViewCtaViewModel_Factory builds the view
 * model that factory type is parameterised on.
 */
package fr.ixvator.features.adview.verticals.hotels.cta;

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
public final class AdViewCtaFragment_MembersInjector implements MembersInjector<AdViewCtaFragment> {
  public final Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider;

  public AdViewCtaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point returning the interface type. Callers that hold only providers can build
  // the injector without naming this class's constructor.
  public static MembersInjector<AdViewCtaFragment> create(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider) {
    return new AdViewCtaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewCtaFragment instance) {
    // The provider is resolved on every call, not cached here, so the fragment gets whatever
    // instance its binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.hotels.cta.AdViewCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCtaFragment instance,
      ViewModelFactory<AdViewCtaViewModel> viewModelFactory) {
    // A direct field write, so the field must not be private. It is only filled after the injector
    // runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
