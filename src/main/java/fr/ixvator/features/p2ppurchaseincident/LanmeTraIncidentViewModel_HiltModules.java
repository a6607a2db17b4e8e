/*
 * Makes LanmeTraIncidentViewModel reachable through the class-keyed view model map. BindsModule,
 * installed in ViewModelComponent, exposes the injected view model as a ViewModel under its class
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same class key with a true
 * value to the key set. Both modules use the same LazyClassKey, so the two entries match by class.
 */
package fr.ixvator.features.p2ppurchaseincident;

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
    topLevelClass = LanmeTraIncidentViewModel.class
)
public final class LanmeTraIncidentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LanmeTraIncidentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanmeTraIncidentViewModel lanmeTraIncidentViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LanmeTraIncidentViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static boolean provide() {
      // Only the map key matters; the value itself is unused.
      return true;
    }
  }
}
