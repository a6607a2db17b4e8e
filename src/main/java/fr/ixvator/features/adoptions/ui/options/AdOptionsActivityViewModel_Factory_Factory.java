/*
 * Supplies AdOptionsActivityViewModel.Factory objects. get wraps the view-model provider in a
 * Dagger Lazy and hands that Lazy to the Factory's constructor. Building the Factory therefore
 * does not build the view model; that happens only when the Lazy is first read.
 */
package fr.ixvator.features.adoptions.ui.options;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsActivityViewModel_Factory_Factory implements Factory<AdOptionsActivityViewModel.Factory> {
  public final Provider<AdOptionsActivityViewModel> viewModelProvider;

  public AdOptionsActivityViewModel_Factory_Factory(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsActivityViewModel.Factory get() {
    // DoubleCheck.lazy caches: the first get on the returned Lazy calls the provider, and later
    // gets return that same view model.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static AdOptionsActivityViewModel_Factory_Factory create(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    return new AdOptionsActivityViewModel_Factory_Factory(viewModelProvider);
  }

  public static AdOptionsActivityViewModel.Factory newInstance(
      Lazy<AdOptionsActivityViewModel> viewModelProvider) {
    return new AdOptionsActivityViewModel.Factory(viewModelProvider);
  }
}
