/*
 * Registers MeldeVikViewModel with Hilt through one shared string key. The key module adds that
 * key to the view model key set in the activity-retained component, and the binds module maps the
 * same key to the view model in the view model component.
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

/**
 * Ties these modules to MeldeVikViewModel for code generation.
 */
@OriginatingElement(
    topLevelClass = MeldeVikViewModel.class
)
public final class MeldeVikViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey below and the class's fully qualified name, or Hilt cannot
      // pair the key with the map entry.
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Has no body; the map entry delegates to whichever binding constructs MeldeVikViewModel and
     * exposes it as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikViewModel vm);
  }
}
