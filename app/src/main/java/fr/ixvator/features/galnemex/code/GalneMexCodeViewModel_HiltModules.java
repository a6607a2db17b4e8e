/*
 * Registers GalneMexCodeViewModel with Hilt's view model lookup through two modules. BindsModule
 * is installed in ViewModelComponent and puts the injected instance into the HiltViewModelMap as a
 * ViewModel under the class key. KeyModule is installed in ActivityRetainedComponent and adds the
 * same class key to the key set, so the class is listed before any view model is created.
 */
package fr.ixvator.features.galnemex.code;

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
    topLevelClass = GalneMexCodeViewModel.class
)
public final class GalneMexCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true only marks the key as present; it carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
