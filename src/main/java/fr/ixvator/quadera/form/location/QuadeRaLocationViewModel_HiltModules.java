/*
 * Registers QuadeRaLocationViewModel with Hilt's view model lookup through two Dagger modules
 * sharing the class's fully qualified name as key. KeyModule adds that name to a string set in the
 * activity-retained component; BindsModule, in the view model component, maps the same name to the
 * view model as a ViewModel.
 */
package fr.ixvator.quadera.form.location;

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
    topLevelClass = QuadeRaLocationViewModel.class
)
public final class QuadeRaLocationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.quadera.form.location.QuadeRaLocationViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.quadera.form.location.QuadeRaLocationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuadeRaLocationViewModel viewModel);
  }
}
