/*
 * Sets the viewModelFactory field of an AdViewPdfFragment for Dagger. injectMembers takes a
 * ViewModelFactory typed to AdViewPdfViewModel from the stored Provider. It passes that factory to
 * the static injectViewModelFactory, which writes the field directly.
 */
package fr.ixvator.features.adview.verticals.common.pdf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewPdfFragment_MembersInjector implements MembersInjector<AdViewPdfFragment> {
  /**
   * The type parameter limits what the fragment can receive to a factory for AdViewPdfViewModel.
   */
  public final Provider<ViewModelFactory<AdViewPdfViewModel>> viewModelFactoryProvider;

  public AdViewPdfFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewPdfViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewPdfFragment> create(
      Provider<ViewModelFactory<AdViewPdfViewModel>> viewModelFactoryProvider) {
    return new AdViewPdfFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewPdfFragment instance) {
    // A new value is requested from the provider on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pdf.AdViewPdfFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewPdfFragment instance,
      ViewModelFactory<AdViewPdfViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
