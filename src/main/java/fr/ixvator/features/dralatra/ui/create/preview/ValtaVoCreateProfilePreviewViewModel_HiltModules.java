/*
 * Registers the preview ViewModel with Hilt in two maps keyed by its class. KeyModule marks the
 * class as a Hilt ViewModel in the activity-retained component. BindsModule maps the same class to
 * the ViewModel instance in the ViewModel component. Both entries use the same class key, which
 * lets Hilt's ViewModel lookup find this binding.
 */
package fr.ixvator.features.dralatra.ui.create.preview;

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
    topLevelClass = ValtaVoCreateProfilePreviewViewModel.class
)
public final class ValtaVoCreateProfilePreviewViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfilePreviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the constant value just gives the entry something to hold.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValtaVoCreateProfilePreviewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoCreateProfilePreviewViewModel vm);
  }
}
