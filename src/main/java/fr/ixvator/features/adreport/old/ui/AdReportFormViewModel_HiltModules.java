/*
 * Registers AdReportFormViewModel with Hilt's view model lookup: KeyModule adds its class key to
 * the key set in the activity-retained component, and BindsModule maps the same key to the
 * instance, typed as ViewModel, in the view model component.
 */
package fr.ixvator.features.adreport.old.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AdReportFormViewModel.class
)
public final class AdReportFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdReportFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdReportFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdReportFormViewModel vm);
  }
}
