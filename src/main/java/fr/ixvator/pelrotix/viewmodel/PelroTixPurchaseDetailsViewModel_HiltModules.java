/*
 * Registers PelroTixPurchaseDetailsViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its class key.
 * KeyModule, in ActivityRetainedComponent, adds that same class key to the key set, so both
 * entries are keyed by one class.
 */
package fr.ixvator.pelrotix.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PelroTixPurchaseDetailsViewModel.class
)
public final class PelroTixPurchaseDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * binds returns the instance as ViewModel, so the map values are typed ViewModel while the
     * LazyClassKey keeps the concrete class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PelroTixPurchaseDetailsViewModel.class)
    public abstract ViewModel binds(PelroTixPurchaseDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PelroTixPurchaseDetailsViewModel.class)
    public static boolean provide() {
      // Always true; only contributes the view model's key to the
      // @HiltViewModelMap.KeySet multibinding map.
      return true;
    }
  }
}
