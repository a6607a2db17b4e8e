/*
 * Sets the one injected field of AdViewJalnodorComposeFragment, a ViewModelFactory typed to
 * AdViewJalnodorViewModel. injectMembers resolves the provider on each call and passes the result
 * to injectViewModelFactory, which assigns the field directly.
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
public final class AdViewJalnodorComposeFragment_MembersInjector implements MembersInjector<AdViewJalnodorComposeFragment> {
  /**
   * Unlike the awareness fragments, this takes the generic ViewModelFactory wrapper parameterised
   * by the view model class, not a nested Factory type declared on the view model.
   */
  public final Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider;

  public AdViewJalnodorComposeFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewJalnodorComposeFragment> create(
      Provider<ViewModelFactory<AdViewJalnodorViewModel>> viewModelFactoryProvider) {
    return new AdViewJalnodorComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewJalnodorComposeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A repeated injectMembers call overwrites the field with whatever the provider returns at that
   * time.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.jalnodor.AdViewJalnodorComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewJalnodorComposeFragment instance,
      ViewModelFactory<AdViewJalnodorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
