/*
 * Registers the situation ViewModel with Hilt in two maps keyed by its class. KeyModule, installed
 * in the activity-retained component, marks the class as a Hilt ViewModel. BindsModule, installed
 * in the ViewModel component, maps the same class to the ViewModel instance. Using the same class
 * key in both is what lets Hilt's ViewModel lookup find this binding.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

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
    topLevelClass = ValtaVoCreateProfileSituationViewModel.class
)
public final class ValtaVoCreateProfileSituationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileSituationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the map key matters; the constant value just fills the entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfileSituationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfileSituationViewModel vm);
  }
}
