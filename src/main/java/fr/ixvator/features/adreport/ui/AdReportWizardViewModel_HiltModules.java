/*
 * Makes AdReportWizardViewModel discoverable through Hilt's view model lookup: KeyModule puts its
 * class key in the key set of the activity-retained component, and BindsModule maps that same key
 * to the instance, typed as ViewModel, inside the view model component.
 */
package fr.ixvator.features.adreport.ui;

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
    topLevelClass = AdReportWizardViewModel.class
)
public final class AdReportWizardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdReportWizardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence is read; the Boolean value carries no further meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdReportWizardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdReportWizardViewModel vm);
  }
}
