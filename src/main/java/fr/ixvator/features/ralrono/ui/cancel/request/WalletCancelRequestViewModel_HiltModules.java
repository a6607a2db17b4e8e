/*
 * Makes WalletCancelRequestViewModel available through Hilt's view-model lookup. BindsModule,
 * installed in the view-model component, binds the view model as a ViewModel into the map keyed by
 * its class. KeyModule, installed in the activity-retained component, contributes true to the key
 * set under the same class key, and both keys must name the same class for the lookup to match
 * them.
 */
package fr.ixvator.features.ralrono.ui.cancel.request;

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
    topLevelClass = WalletCancelRequestViewModel.class
)
public final class WalletCancelRequestViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @LazyClassKey(WalletCancelRequestViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(WalletCancelRequestViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @LazyClassKey(WalletCancelRequestViewModel.class)
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
