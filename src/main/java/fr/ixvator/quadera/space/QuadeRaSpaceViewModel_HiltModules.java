/*
 * Registers QuadeRaSpaceViewModel with Hilt's view model lookup: a binding into the string-keyed
 * ViewModel map in the view model component, and the matching class name added to the key set in
 * the activity-retained component.
 */
package fr.ixvator.quadera.space;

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
    topLevelClass = QuadeRaSpaceViewModel.class
)
public final class QuadeRaSpaceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must equal the string in KeyModule.provide, because the two name the same class for
     * the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.quadera.space.QuadeRaSpaceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaSpaceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static with no arguments, so Dagger never has to create KeyModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.quadera.space.QuadeRaSpaceViewModel";
    }
  }
}
