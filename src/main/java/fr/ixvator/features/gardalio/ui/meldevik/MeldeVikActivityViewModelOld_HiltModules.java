/*
 * Registers MeldeVikActivityViewModelOld with Hilt's view model lookup. BindsModule, in the view
 * model component, puts the view model into a map keyed by its fully qualified class name.
 * KeyModule, in the activity-retained component, adds the same name to the key set.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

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
    topLevelClass = MeldeVikActivityViewModelOld.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikActivityViewModelOld_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string returned by KeyModule.provide. The two are written out
     * separately, so renaming or moving the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikActivityViewModelOld")
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikActivityViewModelOld vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikActivityViewModelOld";
    }
  }
}
