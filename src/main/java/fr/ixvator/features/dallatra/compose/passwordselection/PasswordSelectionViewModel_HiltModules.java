/*
 * Registers PasswordSelectionViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule, installed in ViewModelComponent, puts the view model into the map keyed
 * by that string. KeyModule, installed in ActivityRetainedComponent, adds the same string to the
 * key set. The two strings are matched against each other, so they must stay identical.
 */
package fr.ixvator.features.dallatra.compose.passwordselection;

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
    topLevelClass = PasswordSelectionViewModel.class
)
public final class PasswordSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry is the view model built by its own factory and
     * exposed as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionViewModel")
    public abstract ViewModel binds(PasswordSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallatra.compose.passwordselection.PasswordSelectionViewModel";
    }
  }
}
