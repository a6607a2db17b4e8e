/*
 * Registers OldDralaTraSharingViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into the map of ViewModel bindings, keyed by the fully qualified class name.
 * KeyModule adds that same name to a key set at activity-retained scope, so Hilt can tell this
 * class is one it builds.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = OldDralaTraSharingViewModel.class
)
public final class OldDralaTraSharingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here must match exactly the string KeyModule returns. On a mismatch the view
     * model would be known in one place but not the other.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OldDralaTraSharingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingViewModel";
    }
  }
}
