/*
 * Registers AdReportFormViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into a map of ViewModel bindings in the view-model component, keyed by its fully
 * qualified class name. KeyModule adds the same name to a key set in the activity-retained
 * component. The two strings match so that the key listed in the set names the map entry.
 */
package fr.ixvator.features.adreport.ui;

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
    topLevelClass = AdReportFormViewModel.class
)
public final class AdReportFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.adreport.ui.AdReportFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdReportFormViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must stay identical to the StringKey on binds above.
      return "fr.ixvator.features.adreport.ui.AdReportFormViewModel";
    }
  }
}
