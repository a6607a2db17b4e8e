/*
 * Registers DallaTraViewModel with Hilt in two parts. BindsModule puts the view model into the
 * HiltViewModelMap of ViewModelComponent under its class-name string. KeyModule adds that same
 * string to the key set in ActivityRetainedComponent. The two strings must match for the map entry
 * and the key set to refer to the same view model.
 */
package fr.ixvator.features.dallatra.viewmodels;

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
    topLevelClass = DallaTraViewModel.class
)
public final class DallaTraViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DallaTraViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel";
    }
  }
}
