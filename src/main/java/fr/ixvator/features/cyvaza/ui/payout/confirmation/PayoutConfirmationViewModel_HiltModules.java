/*
 * Registers PayoutConfirmationViewModel with Hilt through two modules that are both keyed by the
 * view model class and must agree on that key.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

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
    topLevelClass = PayoutConfirmationViewModel.class
)
public final class PayoutConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class to the HiltViewModelMap.KeySet map in the activity-retained component; only
     * the key counts, and the true value is a marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PayoutConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected PayoutConfirmationViewModel as a ViewModel in the ViewModel component map
     * under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayoutConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayoutConfirmationViewModel vm);
  }
}
