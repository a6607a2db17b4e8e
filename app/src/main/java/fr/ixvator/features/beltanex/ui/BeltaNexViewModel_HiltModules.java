/*
 * Registers BeltaNexViewModel with Hilt's ViewModel support in two halves that share the same
 * class key. KeyModule, installed in the activity-retained component, adds the key to the set
 * marked HiltViewModelMap.KeySet. BindsModule, installed in the ViewModel component, maps that key
 * to the ViewModel instance itself.
 */
package fr.ixvator.features.beltanex.ui;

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
    topLevelClass = BeltaNexViewModel.class
)
public final class BeltaNexViewModel_HiltModules {
  /**
   * Records BeltaNexViewModel in the Hilt key set; the class key must match the one in
   * BindsModule.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BeltaNexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry exists only to put the class key into the key-set map, so the constant true is
      // all it returns.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * A Binds method has no body: Dagger supplies the BeltaNexViewModel it can build and exposes
     * it under the ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BeltaNexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BeltaNexViewModel vm);
  }
}
