/*
 * Registers InstallmentsSimulationsSummaryViewModel for Hilt's ViewModel lookup in two halves.
 * BindsModule maps the class key to the ViewModel binding inside the ViewModel component, and
 * KeyModule adds the same key to the key set held in the activity-retained component.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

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
    topLevelClass = InstallmentsSimulationsSummaryViewModel.class
)
public final class InstallmentsSimulationsSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(InstallmentsSimulationsSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstallmentsSimulationsSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(InstallmentsSimulationsSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set depends on the key being present; the constant true only fills the map value.
      return true;
    }
  }
}
