/*
 * Registers GalneMexActivitySectorSelectorBottomSheetFragmentViewModel with Hilt in two halves.
 * BindsModule is installed in the ViewModelComponent and binds the view model as a ViewModel into
 * a map keyed by its fully qualified class name. KeyModule is installed in the
 * ActivityRetainedComponent and contributes that same name to the HiltViewModelMap key set.
 */
package fr.ixvator.features.galnemex.company.activitysector;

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
    topLevelClass = GalneMexActivitySectorSelectorBottomSheetFragmentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalneMexActivitySectorSelectorBottomSheetFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorSelectorBottomSheetFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        GalneMexActivitySectorSelectorBottomSheetFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly. Renaming or moving the view model
      // class means updating both strings.
      return "fr.ixvator.features.galnemex.company.activitysector.GalneMexActivitySectorSelectorBottomSheetFragmentViewModel";
    }
  }
}
