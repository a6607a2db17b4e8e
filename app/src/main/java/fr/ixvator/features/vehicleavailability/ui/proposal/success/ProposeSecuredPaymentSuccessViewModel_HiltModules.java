/*
 * Registers ProposeSecuredPaymentSuccessViewModel with Hilt's view-model support through two
 * modules. BindsModule, in the view-model component, puts the view model into a map keyed by its
 * class so Hilt can build it from that map. KeyModule, in the activity-retained component, adds
 * the same class key with value true to a separate key set that marks the class as injectable.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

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
    topLevelClass = ProposeSecuredPaymentSuccessViewModel.class
)
public final class ProposeSecuredPaymentSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProposeSecuredPaymentSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProposeSecuredPaymentSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProposeSecuredPaymentSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
