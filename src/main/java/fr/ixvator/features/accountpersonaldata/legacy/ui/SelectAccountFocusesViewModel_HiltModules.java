/*
 * Registers SelectAccountFocusesViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a map in the view model component, keyed by its fully
 * qualified class name. KeyModule adds that same name to a key set in the activity-retained
 * component.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = SelectAccountFocusesViewModel.class
)
public final class SelectAccountFocusesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.accountpersonaldata.legacy.ui.SelectAccountFocusesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectAccountFocusesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the key set and the map would name
      // different view models.
      return "fr.ixvator.features.accountpersonaldata.legacy.ui.SelectAccountFocusesViewModel";
    }
  }
}
