/*
 * Registers GalneMexCompanyViewModel with Hilt through two Dagger modules, both keyed by the view
 * model class. KeyModule is installed in the activity-retained component and adds the class to the
 * key set of the Hilt view model map. BindsModule is installed in the view model component and
 * binds the view model itself into that map as a ViewModel.
 */
package fr.ixvator.features.galnemex.company;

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

/**
 * Hilt modules registering {@code GalneMexCompanyViewModel} in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = GalneMexCompanyViewModel.class
)
public final class GalneMexCompanyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GalneMexCompanyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The value true only marks that the key is present in the key set and carries no other
      // data.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(GalneMexCompanyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GalneMexCompanyViewModel vm);
  }
}
