/*
 * Fills the viewModelFactory field of the jobs-package EltaVanFragment with a ViewModelFactory for
 * EltaVanViewModel. injectMembers pulls one factory from the stored provider and delegates to the
 * static injectViewModelFactory. That method can also be called on its own to set the field on a
 * given instance.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EltaVanFragment_MembersInjector implements MembersInjector<EltaVanFragment> {
  /**
   * Kept for the injector's whole life and asked for a factory once per injectMembers call.
   */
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
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment.viewModelFactory")
  public static void injectViewModelFactory(EltaVanFragment instance,
      ViewModelFactory<EltaVanViewModel> viewModelFactory) {
    // The argument is not checked, so whatever is passed, null included, is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
