/*
 * Registers RenleRenPreparationProModalViewModel with Hilt's view model lookup in two parts that
 * must use the same class key. BindsModule, in the view model component, puts the view model into
 * the map of ViewModel bindings under that key. KeyModule, in the activity-retained component,
 * adds the same key with the value true to the key set, so the class is recognised as injectable.
 */
package fr.ixvator.features.renleren.preparation;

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
    topLevelClass = RenleRenPreparationProModalViewModel.class
)
public final class RenleRenPreparationProModalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RenleRenPreparationProModalViewModel.class)
    public abstract ViewModel binds(RenleRenPreparationProModalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenleRenPreparationProModalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
