/*
 * Registers QuadeRaExperienceViewModel with Hilt's view model lookup using two map bindings keyed
 * by its class. KeyModule, in the activity-retained component, lists the class as a known key.
 * BindsModule, in the view model component, maps that same key to the injected instance as a
 * ViewModel.
 */
package fr.ixvator.quadera.form.experience;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QuadeRaExperienceViewModel.class
)
public final class QuadeRaExperienceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaExperienceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no choice. The constant true only puts the class key into the key-set
      // map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaExperienceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaExperienceViewModel vm);
  }
}
