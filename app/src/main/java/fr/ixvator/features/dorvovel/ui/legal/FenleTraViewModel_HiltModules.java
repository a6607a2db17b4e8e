/*
 * Registers FenleTraViewModel with Hilt's view model lookup in two halves. BindsModule adds the
 * view model to the map inside ViewModelComponent, and KeyModule adds a key-set entry in
 * ActivityRetainedComponent. Both use the same lazy class key, so renaming or moving the class
 * means both entries must change together.
 */
package fr.ixvator.features.dorvovel.ui.legal;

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
    topLevelClass = FenleTraViewModel.class
)
public final class FenleTraViewModel_HiltModules {
  /**
   * Puts FenleTraViewModel into the Hilt view model map under its class key, inside
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FenleTraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FenleTraViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent rather than ViewModelComponent, so this key set is
   * reachable outside any single view model's component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FenleTraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the key carries meaning in this set.
      return true;
    }
  }
}
