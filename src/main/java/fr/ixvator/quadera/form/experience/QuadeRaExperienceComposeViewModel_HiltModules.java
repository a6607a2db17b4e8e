/*
 * Registers QuadeRaExperienceComposeViewModel with Hilt's view model lookup through two map
 * bindings that share the class as their key. KeyModule, in the activity-retained component, marks
 * the class as a known key. BindsModule, in the view model component, maps the same key to the
 * concrete instance typed as ViewModel.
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
    topLevelClass = QuadeRaExperienceComposeViewModel.class
)
public final class QuadeRaExperienceComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaExperienceComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean decides nothing here. The fixed true just fills the map entry, so the class
      // key is present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaExperienceComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaExperienceComposeViewModel vm);
  }
}
