/*
 * Supplies AdOptionsPreviewFragmentViewModel.Factory objects that hold their view model as a Lazy
 * instead of a built instance. get wraps the stored Provider with DoubleCheck.lazy and passes it
 * to newInstance, so the view model is only built when the Lazy is first read, and later reads of
 * that Lazy return the same object.
 */
package fr.ixvator.features.adoptions.preview;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdOptionsPreviewFragmentViewModel_Factory_Factory implements Factory<AdOptionsPreviewFragmentViewModel.Factory> {
  private final Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider;

  public AdOptionsPreviewFragmentViewModel_Factory_Factory(
      Provider<AdOptionsPreviewFragmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdOptionsPreviewFragmentViewModel.Factory get() {
    // Each get makes a new Lazy, so two Factory objects each keep their own view model instead of
    // sharing one.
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
