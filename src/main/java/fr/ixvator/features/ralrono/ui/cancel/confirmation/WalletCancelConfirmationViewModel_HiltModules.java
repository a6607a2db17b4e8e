/*
 * Registers WalletCancelConfirmationViewModel with Hilt's view-model lookup in two parts that must
 * be keyed by the same class. BindsModule, in the view-model component, adds the view model to the
 * map of ViewModel bindings. KeyModule, in the activity-retained component, adds a true entry to
 * the key set that records which view-model classes can be built.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation;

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
    topLevelClass = WalletCancelConfirmationViewModel.class
)
public final class WalletCancelConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(WalletCancelConfirmationViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(WalletCancelConfirmationViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(WalletCancelConfirmationViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
