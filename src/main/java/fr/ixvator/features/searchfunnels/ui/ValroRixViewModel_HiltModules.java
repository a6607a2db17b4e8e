/*
 * Registers ValroRixViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into a map keyed by its class inside the view model component. KeyModule adds the
 * same class key, with the value true, to the key set in the activity-retained component, which
 * marks the class as a view model Hilt can create.
 */
package fr.ixvator.features.searchfunnels.ui;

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
    topLevelClass = ValroRixViewModel.class
)
public final class ValroRixViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ValroRixViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ValroRixViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ValroRixViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
