/*
 * Registers the project-step ViewModel with Hilt in two maps keyed by its class. KeyModule, in the
 * activity-retained component, marks the class as a Hilt ViewModel. BindsModule, in the ViewModel
 * component, maps that class to the ViewModel instance. The shared class key is what lets Hilt's
 * ViewModel lookup find this binding.
 */
package fr.ixvator.features.dralatra.ui.create.project;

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
    topLevelClass = ValtaVoCreateProfileProjectViewModel.class
)
public final class ValtaVoCreateProfileProjectViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileProjectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the constant value simply fills the entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileProjectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfileProjectViewModel vm);
  }
}
