/*
 * Sets the single viewModelFactory field of an AdViewStockFragment. injectMembers takes one
 * ViewModelFactory<AdViewStockViewModel> from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns it straight onto the fragment. create wraps the
 * constructor and returns the result typed as the MembersInjector interface.
 */
package fr.ixvator.features.adview.verticals.bdc.stock;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewStockFragment_MembersInjector implements MembersInjector<AdViewStockFragment> {
  public final Provider<ViewModelFactory<AdViewStockViewModel>> viewModelFactoryProvider;

  public AdViewStockFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewStockViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewStockFragment> create(
      Provider<ViewModelFactory<AdViewStockViewModel>> viewModelFactoryProvider) {
    return new AdViewStockFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewStockFragment instance) {
    // Nothing here checks the instance, so a null fragment fails with a NullPointerException
    // inside the setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.bdc.stock.AdViewStockFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewStockFragment instance,
      ViewModelFactory<AdViewStockViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
