/*
 * Fills the viewModelFactory field of an AdViewJalnodorFragment. injectMembers takes one value
 * from the provider on each call and hands it to injectViewModelFactory. That method writes the
 * field by plain assignment, so the field must be accessible from this package for this to
 * compile.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewJalnodorFragment_MembersInjector implements MembersInjector<AdViewJalnodorFragment> {
  public final Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider;

  public AdViewJalnodorFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewJalnodorFragment> create(
      Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider) {
    return new AdViewJalnodorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewJalnodorFragment instance) {
    // The provider is read once per injected fragment, so two fragments receive whatever it
    // returns at each of their injections.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewJalnodorFragment instance,
      ViewModelFactory<AdViewJalnodorViewModel> viewModelFactory) {
    // A direct assignment with no null check; whatever value is passed, null included, is stored
    // as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
