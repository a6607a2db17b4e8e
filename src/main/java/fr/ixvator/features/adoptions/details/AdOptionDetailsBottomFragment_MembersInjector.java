/*
 * Fills the viewModelFactory field of an AdOptionDetailsBottomFragment for Dagger. The injector
 * keeps a Provider, and each injectMembers call takes one ViewModelFactory from it and passes it
 * to the static setter, which assigns the field directly. The fragment must already exist, and the
 * field is only written when one of the two inject methods runs.
 */
package fr.ixvator.features.adoptions.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionDetailsBottomFragment_MembersInjector implements MembersInjector<AdOptionDetailsBottomFragment> {
  private final Provider<ViewModelFactory<AdOptionsDetailsViewModel>> viewModelFactoryProvider;

  public AdOptionDetailsBottomFragment_MembersInjector(
      Provider<ViewModelFactory<AdOptionsDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionDetailsBottomFragment> create(
      Provider<ViewModelFactory<AdOptionsDetailsViewModel>> viewModelFactoryProvider) {
    return new AdOptionDetailsBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionDetailsBottomFragment instance) {
    // The Provider is read on every call, so whether two fragments share one factory depends on
    // how that Provider is scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static and public so a caller holding a factory can set the field without building an
  // injector.
  @InjectedFieldSignature("fr.ixvator.features.adoptions.details.AdOptionDetailsBottomFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionDetailsBottomFragment instance,
      ViewModelFactory<AdOptionsDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
