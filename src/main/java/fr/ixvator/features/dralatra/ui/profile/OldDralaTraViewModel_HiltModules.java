/*
 * Registers OldDralaTraViewModel for Hilt's view-model lookup through two modules keyed by the
 * same fully qualified class name. BindsModule, installed in ViewModelComponent, binds the view
 * model into the ViewModel map under that string, and KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set.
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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OldDralaTraViewModel.class
)
public final class OldDralaTraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here must stay identical to the string KeyModule.provide returns, as the two are
     * matched by value.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.profile.OldDralaTraViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OldDralaTraViewModel oldDralaTraViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant key; moving or renaming OldDralaTraViewModel means updating this
     * literal and the map key above together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dralatra.ui.profile.OldDralaTraViewModel";
    }
  }
}
