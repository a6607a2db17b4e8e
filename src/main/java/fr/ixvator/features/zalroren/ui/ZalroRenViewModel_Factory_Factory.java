package fr.ixvator.features.zalroren.ui;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the view model provider in a Lazy before handing it to ZalroRenViewModel.Factory. As a
 * result, the view model is not built when the factory is injected into the activity.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenViewModel_Factory_Factory implements Factory<ZalroRenViewModel.Factory> {
  private final Provider<ZalroRenViewModel> vmProvider;

  public ZalroRenViewModel_Factory_Factory(Provider<ZalroRenViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  @Override
  public ZalroRenViewModel.Factory get() {
    // DoubleCheck.lazy memoizes, so one Factory instance creates at most one ZalroRenViewModel,
    // however many times the Lazy is read. A fresh Lazy is made on each get(), so separate Factory
    // instances do not share a view model.
    return newInstance(DoubleCheck.lazy(vmProvider));
  }

  public static ZalroRenViewModel_Factory_Factory create(Provider<ZalroRenViewModel> vmProvider) {
    return new ZalroRenViewModel_Factory_Factory(vmProvider);
  }

  public static ZalroRenViewModel.Factory newInstance(Lazy<ZalroRenViewModel> vmProvider) {
    return new ZalroRenViewModel.Factory(vmProvider);
  }
}
