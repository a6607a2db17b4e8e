/*
 * Registers DorraNixViewModel with the view model map in two halves. KeyModule, installed in the
 * activity-retained component, adds the class as a key to the key set. BindsModule, installed in
 * the view model component, maps the same lazy class key to the view model instance.
 */
package fr.ixvator.features.dorranix.ui;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DorraNixViewModel.class
)
public final class DorraNixViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        DorraNixViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This entry only adds the class key to the KeySet map, and it always returns the same
      // constant value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        DorraNixViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(DorraNixViewModel vm);
  }
}
