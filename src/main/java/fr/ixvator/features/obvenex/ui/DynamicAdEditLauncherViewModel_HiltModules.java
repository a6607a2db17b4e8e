/*
 * Registers DynamicAdEditLauncherViewModel with Hilt's view model lookup in two parts. KeyModule,
 * in the activity-retained component, adds a KeySet entry keyed by the class. BindsModule, in the
 * view model component, binds the class into the ViewModel map under the same lazy class key, so
 * both entries must share that key.
 */
package fr.ixvator.features.obvenex.ui;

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
    topLevelClass = DynamicAdEditLauncherViewModel.class
)
public final class DynamicAdEditLauncherViewModel_HiltModules {
  /**
   * Holds only nested modules, so it is never instantiated.
   */
  private DynamicAdEditLauncherViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DynamicAdEditLauncherViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The lookup relies on the class key; the boolean value itself carries no meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DynamicAdEditLauncherViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DynamicAdEditLauncherViewModel vm);
  }
}
