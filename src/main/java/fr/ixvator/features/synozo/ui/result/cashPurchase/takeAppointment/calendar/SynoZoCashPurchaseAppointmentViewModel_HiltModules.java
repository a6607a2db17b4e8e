/*
 * Registers SynoZoCashPurchaseAppointmentViewModel with Hilt's view-model map under one class key.
 * KeyModule, in the activity-retained component, adds the class to the key set. BindsModule, in
 * the view-model component, maps the same key to the view model typed as ViewModel.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar;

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
    topLevelClass = SynoZoCashPurchaseAppointmentViewModel.class
)
public final class SynoZoCashPurchaseAppointmentViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseAppointmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only marks that the class key is present; the value itself carries no
      // meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoCashPurchaseAppointmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoCashPurchaseAppointmentViewModel vm);
  }
}
