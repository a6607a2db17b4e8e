/*
 * Builds AdOptionsPreviewFragmentViewModel.Factory objects that receive the view model through a
 * Dagger Lazy rather than directly. get() wraps the stored provider with DoubleCheck.lazy and
 * passes the result to newInstance, so the view model is not created when the Factory is built.
 */
package fr.ixvator.premium.preview;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsPreviewFragmentViewModel_Factory_Factory implements Factory<AdOptionsPreviewFragmentViewModel.Factory> {
  private final Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider;

  public AdOptionsPreviewFragmentViewModel_Factory_Factory(
      Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsPreviewFragmentViewModel.Factory get() {
    // DoubleCheck.lazy calls the provider at most once, on the Lazy's first get(), and returns
    // that same view model afterwards. Each Factory gets its own Lazy.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static AdOptionsPreviewFragmentViewModel_Factory_Factory create(
      Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider) {
    return new AdOptionsPreviewFragmentViewModel_Factory_Factory(viewModelProvider);
  }

  public static AdOptionsPreviewFragmentViewModel.Factory newInstance(
      Lazy<AdOptionsPreviewFragmentViewModel> viewModel) {
    return new AdOptionsPreviewFragmentViewModel.Factory(viewModel);
  }
}
