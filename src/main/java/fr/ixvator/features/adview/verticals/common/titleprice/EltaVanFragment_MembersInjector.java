/*
 * Sets the viewModelFactory field on the common titleprice EltaVanFragment. injectMembers pulls a
 * factory from the stored provider and passes it to the static injectViewModelFactory, which
 * writes the field directly; create only wraps the provider. The direct write compiles only while
 * the field is not private, and the fragment must be injected before it reads the field.
 */
package fr.ixvator.features.adview.verticals.common.titleprice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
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
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment.viewModelFactory")
  public static void injectViewModelFactory(EltaVanFragment instance,
      ViewModelFactory<EltaVanViewModel> viewModelFactory) {
    // Plain assignment that overwrites any earlier value, so injecting the same fragment twice
    // simply replaces the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
