/*
 * Registers OblaRexNavigationViewModel with Hilt's view model lookup in two halves that share one
 * class key. KeyModule, in the activity-retained component, adds the class to the key set of known
 * Hilt view models. BindsModule, in the view model component, maps that same key to the view model
 * itself as a ViewModel.
 */
package fr.ixvator.p2pavailabilityconfirmation;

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
    topLevelClass = OblaRexNavigationViewModel.class
)
public final class OblaRexNavigationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OblaRexNavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks the entry; the lookup uses the presence of the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OblaRexNavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OblaRexNavigationViewModel vm);
  }
}
