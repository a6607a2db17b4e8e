/*
 * Fills the viewModelFactory field of an AdViewLiteHeaderFragment from a Provider given at
 * construction. injectMembers asks the provider for a factory and passes it to the static
 * injectViewModelFactory, which writes the field directly. The field must therefore be reachable
 * from this package, and the fragment must not read it before injection has run.
 */
package fr.ixvator.features.adview.verticals.lite.header;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewLiteHeaderFragment_MembersInjector implements MembersInjector<AdViewLiteHeaderFragment> {
  public final Provider<ViewModelFactory<AdViewLiteHeaderViewModel>> viewModelFactoryProvider;

  public AdViewLiteHeaderFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewLiteHeaderViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewLiteHeaderFragment> create(
      Provider<ViewModelFactory<AdViewLiteHeaderViewModel>> viewModelFactoryProvider) {
    return new AdViewLiteHeaderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewLiteHeaderFragment instance) {
    // Calls get() on every injection, so each fragment instance receives whatever the binding
    // yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.lite.header.AdViewLiteHeaderFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewLiteHeaderFragment instance,
      ViewModelFactory<AdViewLiteHeaderViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
