/*
 * Registers OldValtaVoCreateProfileSuccessViewModel with Hilt's view-model lookup in two halves
 * that share one fully qualified class name as a string. BindsModule, installed in
 * ViewModelComponent, puts the view model into the ViewModel map under that key, and KeyModule,
 * installed in ActivityRetainedComponent, adds the same string to the key set.
 */
package fr.ixvator.features.dralatra.ui.create.success;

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
    topLevelClass = OldValtaVoCreateProfileSuccessViewModel.class
)
public final class OldValtaVoCreateProfileSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This string key must stay identical to the one returned by KeyModule.provide, since the two
     * halves are matched by value.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.create.success.OldValtaVoCreateProfileSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        OldValtaVoCreateProfileSuccessViewModel oldValtaVoCreateProfileSuccessViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one string to the set; renaming or moving the view model class means changing
     * this literal together with the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dralatra.ui.create.success.OldValtaVoCreateProfileSuccessViewModel";
    }
  }
}
