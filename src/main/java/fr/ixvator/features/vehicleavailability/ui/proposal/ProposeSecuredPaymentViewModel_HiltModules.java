/*
 * Registers ProposeSecuredPaymentViewModel with Hilt's view model map in two halves: KeyModule, in
 * the activity-retained component, adds the class key to the key set of known view models, and
 * BindsModule, in the view model component, maps that same class key to the instance Dagger builds
 * for the concrete type.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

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
    topLevelClass = ProposeSecuredPaymentViewModel.class
)
public final class ProposeSecuredPaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProposeSecuredPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a plain ViewModel under its class key, so Hilt's view
     * model lookup can find it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProposeSecuredPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProposeSecuredPaymentViewModel viewModel);
  }
}
