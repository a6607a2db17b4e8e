/*
 * Registers EWalletWithdrawViewModel with Hilt's view model map in two halves. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, maps that same class key to the instance typed as
 * ViewModel. Both halves use the same LazyClassKey, so the key and its value line up.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EWalletWithdrawViewModel.class
)
public final class EWalletWithdrawViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EWalletWithdrawViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; true is just a marker value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete type as ViewModel lets the map store it under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EWalletWithdrawViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EWalletWithdrawViewModel vm);
  }
}
