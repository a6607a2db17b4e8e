/*
 * Registers UsernameSelectionViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule, installed in ViewModelComponent, maps that string to the view model.
 * KeyModule, installed in ActivityRetainedComponent, adds the same string to the key set. The two
 * strings are matched, so they must stay identical.
 */
package fr.ixvator.features.dallatra.compose.usernameselection;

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
    topLevelClass = UsernameSelectionViewModel.class
)
public final class UsernameSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map value is the view model built by
     * UsernameSelectionViewModel_Factory and typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionViewModel")
    public abstract ViewModel binds(UsernameSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallatra.compose.usernameselection.UsernameSelectionViewModel";
    }
  }
}
