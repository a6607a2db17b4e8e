/*
 * Registers PayoutDoneViewModel with Hilt through two modules keyed by its class: one marks the
 * class as injectable, the other supplies the instance.
 */
package fr.ixvator.features.cyvaza.ui.payout.done;

import androidx.lifecycle.ViewModel;

import app.payout.PayoutDoneViewModel;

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
    topLevelClass = PayoutDoneViewModel.class
)
public final class PayoutDoneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the key matters here; the true value is just a marker in the KeySet map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PayoutDoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes PayoutDoneViewModel as a ViewModel under the same class key, so Hilt's view model
     * factory finds it in the ViewModelComponent map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayoutDoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayoutDoneViewModel vm);
  }
}
