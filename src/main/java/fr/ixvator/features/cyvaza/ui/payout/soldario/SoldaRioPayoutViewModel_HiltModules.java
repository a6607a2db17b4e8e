/*
 * Registers SoldaRioPayoutViewModel with Hilt through two modules that share its class as the key:
 * one declares it injectable, the other supplies it.
 */
package fr.ixvator.features.cyvaza.ui.payout.soldario;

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
    topLevelClass = SoldaRioPayoutViewModel.class
)
public final class SoldaRioPayoutViewModel_HiltModules {
  /**
   * Lives in the activity-retained component, where Hilt reads the KeySet map to learn which view
   * models it may build.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * A true marker value; only the SoldaRioPayoutViewModel key is used by Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SoldaRioPayoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * In the ViewModel component, maps the class key to the injected SoldaRioPayoutViewModel,
     * typed as ViewModel, for Hilt's view model factory to look up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SoldaRioPayoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SoldaRioPayoutViewModel vm);
  }
}
