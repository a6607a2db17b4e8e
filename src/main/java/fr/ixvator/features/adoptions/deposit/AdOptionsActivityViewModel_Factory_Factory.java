/*
 * Supplies AdOptionsActivityViewModel.Factory objects that hold a deferred view model: get() wraps
 * the view model provider in DoubleCheck.lazy and hands that Lazy to newInstance, which passes it
 * to the Factory constructor.
 */
package fr.ixvator.features.adoptions.deposit;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsActivityViewModel_Factory_Factory implements Factory<AdOptionsActivityViewModel.Factory> {
  private final Provider<AdOptionsActivityViewModel> viewModelProvider;

  public AdOptionsActivityViewModel_Factory_Factory(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsActivityViewModel.Factory get() {
    // DoubleCheck.lazy calls the provider at most once per Lazy, on first access, and caches the
    // result; each get() here wraps a new Lazy, so that caching holds only within one returned
    // Factory.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static AdOptionsActivityViewModel_Factory_Factory create(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    return new AdOptionsActivityViewModel_Factory_Factory(viewModelProvider);
  }

  public static AdOptionsActivityViewModel.Factory newInstance(
      Lazy<AdOptionsActivityViewModel> viewModel) {
    return new AdOptionsActivityViewModel.Factory(viewModel);
  }
}
