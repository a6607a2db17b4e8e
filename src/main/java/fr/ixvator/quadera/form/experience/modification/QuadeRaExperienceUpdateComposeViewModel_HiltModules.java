/*
 * Registers QuadeRaExperienceUpdateComposeViewModel with Hilt's view-model maps through two nested
 * modules. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * HiltViewModelMap key set with the value true. BindsModule, installed in ViewModelComponent,
 * binds the concrete view model into the ViewModel map under the same lazy class key, so a lookup
 * by that class can yield this instance.
 */
package fr.ixvator.quadera.form.experience.modification;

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
    topLevelClass = QuadeRaExperienceUpdateComposeViewModel.class
)
public final class QuadeRaExperienceUpdateComposeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(QuadeRaExperienceUpdateComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(QuadeRaExperienceUpdateComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        QuadeRaExperienceUpdateComposeViewModel vm);
  }
}
