/*
 * Registers DradeRixOpenReturnIncidentViewModel with Hilt's view model lookup in two parts.
 * BindsModule places the view model into ViewModelComponent's ViewModel map under its class key.
 * KeyModule adds the same class key to a key set in ActivityRetainedComponent.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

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
    topLevelClass = DradeRixOpenReturnIncidentViewModel.class
)
public final class DradeRixOpenReturnIncidentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DradeRixOpenReturnIncidentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DradeRixOpenReturnIncidentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DradeRixOpenReturnIncidentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean only marks the key; what matters is that the class key appears in the set.
      return true;
    }
  }
}
