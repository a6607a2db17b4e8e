/*
 * Registers ValtaVoCreateProfileCoordinatesViewModel for Hilt's view model lookup. BindsModule, in
 * the ViewModel component, maps the class key to the view model exposed as ViewModel. KeyModule,
 * in the activity-retained component, records the same class key in a key set. Both modules must
 * use the same key class for the two entries to match the same view model.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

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
    topLevelClass = ValtaVoCreateProfileCoordinatesViewModel.class
)
public final class ValtaVoCreateProfileCoordinatesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileCoordinatesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfileCoordinatesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileCoordinatesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Return value here is arbitrary, this is just leveraging a map as a set.
      return true;
    }
  }
}
