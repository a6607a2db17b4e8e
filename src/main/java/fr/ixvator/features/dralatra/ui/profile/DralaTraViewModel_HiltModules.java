/*
 * Registers DralaTraViewModel with Hilt's ViewModel lookup in two halves under the same class key.
 * BindsModule puts the ViewModel instance into a map in the ViewModel component. KeyModule puts a
 * flag into a key set in the activity-retained component. Both entries must use the same key, or
 * the ViewModel cannot be resolved.
 */
package fr.ixvator.features.dralatra.ui.profile;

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
    topLevelClass = DralaTraViewModel.class
)
public final class DralaTraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binds method has no body: Dagger maps the existing DralaTraViewModel binding to the
     * ViewModel type in the multibound map, keyed by class name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DralaTraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries no information and is always true; only the presence of the key in the
     * key set matters, since it marks the class as available before any ViewModel component
     * exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DralaTraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
