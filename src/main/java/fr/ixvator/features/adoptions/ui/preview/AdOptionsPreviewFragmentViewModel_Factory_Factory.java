/*
 * Produces the AdOptionsPreviewFragmentViewModel.Factory and hands it a lazily resolved view model
 * rather than a built one. The wrapped provider is consulted only when that Factory first asks for
 * the view model.
 */
package fr.ixvator.features.adoptions.ui.preview;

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
public final class AdOptionsPreviewFragmentViewModel_Factory_Factory implements Factory<AdOptionsPreviewFragmentViewModel.Factory> {
  private final Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider;

  public AdOptionsPreviewFragmentViewModel_Factory_Factory(
      Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsPreviewFragmentViewModel.Factory get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get, and returns that
    // same view model afterwards; each call here makes a new Lazy, so separate Factory objects do
    // not share a view model.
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
