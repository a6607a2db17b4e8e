/*
 * Registers AdSelectionViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the view model instance in the view-model component.
 */
package fr.ixvator.features.adselection.ui;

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
    topLevelClass = AdSelectionViewModel.class
)
public final class AdSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly. Otherwise the key set names a view
      // model that the map cannot supply.
      return "fr.ixvator.features.adselection.ui.AdSelectionViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.adselection.ui.AdSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdSelectionViewModel vm);
  }
}
