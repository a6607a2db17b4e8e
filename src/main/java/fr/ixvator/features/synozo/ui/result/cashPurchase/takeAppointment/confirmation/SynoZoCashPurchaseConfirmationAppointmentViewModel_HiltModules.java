/*
 * Registers SynoZoCashPurchaseConfirmationAppointmentViewModel with Hilt's view-model map under a
 * class key. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view-model component, maps that same key to the view model as a ViewModel,
 * so both entries must share it.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation;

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
    topLevelClass = SynoZoCashPurchaseConfirmationAppointmentViewModel.class
)
public final class SynoZoCashPurchaseConfirmationAppointmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseConfirmationAppointmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry under the class key is used, so the value is fixed at true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseConfirmationAppointmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoCashPurchaseConfirmationAppointmentViewModel vm);
  }
}
