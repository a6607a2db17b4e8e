/*
 * Registers ValtaVoCreateProfileSuccessViewModel with Hilt's view-model lookup in two halves that
 * share the same class key. KeyModule, installed in the activity-retained component, adds the
 * class to the set of view models Hilt may create. BindsModule, installed in the view-model
 * component, maps that key to the instance Dagger builds, exposed as a ViewModel.
 */
package fr.ixvator.features.dralatra.ui.create.success;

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
    topLevelClass = ValtaVoCreateProfileSuccessViewModel.class
)
public final class ValtaVoCreateProfileSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfileSuccessViewModel vm);
  }
}
