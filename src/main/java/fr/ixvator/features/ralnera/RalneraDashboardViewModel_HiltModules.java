/*
 * KeyModule is installed in the activity-retained component and contributes only a marker entry,
 * so the set of view model keys is bound at that level. BindsModule is installed in
 * ViewModelComponent, where the instance itself is mapped to the same class key and upcast to
 * ViewModel.
 */
package fr.ixvator.features.ralnera;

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

/**
 * These are the Hilt modules that register RalneraDashboardViewModel in the view model maps,
 * keyed lazily by its class.
 */
@OriginatingElement(topLevelClass = RalneraDashboardViewModel.class)
public final class RalneraDashboardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RalneraDashboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the map key carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Needs no body: Dagger supplies the RalneraDashboardViewModel it builds and returns it as the
     * ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RalneraDashboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RalneraDashboardViewModel vm);
  }
}
