/*
 * Registers HolidaysIdentificationNumberViewModel with Hilt's view-model map through two modules
 * keyed by the same lazy class key.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.holidays;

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
    topLevelClass = HolidaysIdentificationNumberViewModel.class
)
public final class HolidaysIdentificationNumberViewModel_HiltModules {
  /**
   * Activity-retained half: adds a true entry under the class key to the key set, which marks the
   * class as available for Hilt view-model creation.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HolidaysIdentificationNumberViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * ViewModelComponent half: binds the concrete view model as a ViewModel under that key, so the
   * map returns it for the class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HolidaysIdentificationNumberViewModel.class)
    public abstract ViewModel binds(HolidaysIdentificationNumberViewModel vm);
  }
}
