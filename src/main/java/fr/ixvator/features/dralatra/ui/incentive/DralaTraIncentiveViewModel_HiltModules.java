/*
 * Registers DralaTraIncentiveViewModel with Hilt's view model lookup in two halves keyed by its
 * fully qualified class name. BindsModule, installed in ViewModelComponent, maps that key to the
 * view model. KeyModule, installed in ActivityRetainedComponent, adds the same string to the key
 * set. The string in each module must stay identical to the other, or the set and the map stop
 * naming the same view model.
 */
package fr.ixvator.features.dralatra.ui.incentive;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DralaTraIncentiveViewModel.class
)
public final class DralaTraIncentiveViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two modules and is never instantiated.
   */
  private DralaTraIncentiveViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.incentive.DralaTraIncentiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraIncentiveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dralatra.ui.incentive.DralaTraIncentiveViewModel";
    }
  }
}
