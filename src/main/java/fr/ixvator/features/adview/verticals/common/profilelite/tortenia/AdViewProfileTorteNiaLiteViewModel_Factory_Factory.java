/*
 * Supplies the Factory nested in AdViewProfileTorteNiaLiteViewModel, giving it a Lazy over the
 * view model provider instead of a view model.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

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
public final class AdViewProfileTorteNiaLiteViewModel_Factory_Factory implements Factory<AdViewProfileTorteNiaLiteViewModel.Factory> {
  public final Provider<AdViewProfileTorteNiaLiteViewModel> viewModelProvider;

  public AdViewProfileTorteNiaLiteViewModel_Factory_Factory(
      Provider<AdViewProfileTorteNiaLiteViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdViewProfileTorteNiaLiteViewModel.Factory get() {
    // Each call builds a new Lazy, so each nested Factory caches its own result. The provider runs
    // on that Factory's first Lazy.get(), and the result is reused for later calls. Two nested
    // Factories therefore lead to two provider calls.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static AdViewProfileTorteNiaLiteViewModel_Factory_Factory create(
      Provider<AdViewProfileTorteNiaLiteViewModel> viewModelProvider) {
    return new AdViewProfileTorteNiaLiteViewModel_Factory_Factory(viewModelProvider);
  }

  public static AdViewProfileTorteNiaLiteViewModel.Factory newInstance(
      Lazy<AdViewProfileTorteNiaLiteViewModel> viewModel) {
    return new AdViewProfileTorteNiaLiteViewModel.Factory(viewModel);
  }
}
