/*
 * Supplies AdOptionsActivityViewModel.Factory and gives it a lazily built view model instead of
 * one made up front.
 */
package fr.ixvator.premium.deposit;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsActivityViewModel_Factory_Factory implements Factory<AdOptionsActivityViewModel.Factory> {
  private final Provider<AdOptionsActivityViewModel> viewModelProvider;

  public AdOptionsActivityViewModel_Factory_Factory(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsActivityViewModel.Factory get() {
    // DoubleCheck.lazy defers the view model until the first Lazy.get and then returns that same
    // instance. Each call here wraps the provider again, so that caching applies per returned
    // Factory.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static AdOptionsActivityViewModel_Factory_Factory create(
      Provider<AdOptionsActivityViewModel> viewModelProvider) {
    return new AdOptionsActivityViewModel_Factory_Factory(viewModelProvider);
  }

  // Takes the Lazy directly, so the caller controls when the view model is built.
  public static AdOptionsActivityViewModel.Factory newInstance(
      Lazy<AdOptionsActivityViewModel> viewModel) {
    return new AdOptionsActivityViewModel.Factory(viewModel);
  }
}
