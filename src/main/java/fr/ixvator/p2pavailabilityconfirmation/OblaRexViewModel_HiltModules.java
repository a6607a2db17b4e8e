/*
 * Registers OblaRexViewModel with Hilt's view model lookup under a single class key. KeyModule, in
 * the activity-retained component, adds the class to the key set of Hilt view models. BindsModule,
 * in the view model component, maps the same key to the view model as a ViewModel.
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
    topLevelClass = OblaRexViewModel.class
)
public final class OblaRexViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OblaRexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OblaRexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OblaRexViewModel vm);
  }
}
