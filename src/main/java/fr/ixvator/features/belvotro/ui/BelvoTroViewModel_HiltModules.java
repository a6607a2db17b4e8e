/*
 * Registers BelvoTroViewModel with Hilt's ViewModel support through two maps keyed by the
 * ViewModel class. The map in the ViewModel component holds the ViewModel itself, and the map in
 * the activity-retained component only records the class as a key.
 */
package fr.ixvator.features.belvotro.ui;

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
    topLevelClass = BelvoTroViewModel.class
)
public final class BelvoTroViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BelvoTroViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BelvoTroViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BelvoTroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the presence of the key carries meaning.
      return true;
    }
  }
}
