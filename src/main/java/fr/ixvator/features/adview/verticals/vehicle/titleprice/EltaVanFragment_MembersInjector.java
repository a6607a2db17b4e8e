/*
 * Fills the viewModelFactory field of an already constructed EltaVanFragment instead of passing it
 * through a constructor. injectMembers() takes a ViewModelFactory<EltaVanViewModel> from the
 * stored provider and hands it to the static injectViewModelFactory(), which assigns the field
 * directly. That field therefore has to stay accessible from this package under the same name.
 */
package fr.ixvator.features.adview.verticals.vehicle.titleprice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EltaVanFragment_MembersInjector implements MembersInjector<EltaVanFragment> {
  public final Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider;

  public EltaVanFragment_MembersInjector(
      Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EltaVanFragment> create(
      Provider<ViewModelFactory<EltaVanViewModel>> viewModelFactoryProvider) {
    return new EltaVanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EltaVanFragment instance) {
    // A new provider lookup happens on every injection, so injecting the same fragment twice may
    // assign a different factory object, depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string names the exact field written below and has to be kept in step if that
   * field is renamed or moved.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.titleprice.EltaVanFragment.viewModelFactory")
  public static void injectViewModelFactory(EltaVanFragment instance,
      ViewModelFactory<EltaVanViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
