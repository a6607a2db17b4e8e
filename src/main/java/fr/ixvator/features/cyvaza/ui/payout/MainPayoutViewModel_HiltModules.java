/*
 * Registers MainPayoutViewModel with Hilt's view model lookup. A binding goes into the map in
 * ViewModelComponent, and a key-set entry goes into ActivityRetainedComponent. Both are keyed by
 * the same lazy class key and must stay in step.
 */
package fr.ixvator.features.cyvaza.ui.payout;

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
    topLevelClass = MainPayoutViewModel.class
)
public final class MainPayoutViewModel_HiltModules {
  /**
   * Binds the view model into the map that ViewModelComponent uses to construct view models, keyed
   * lazily by class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MainPayoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainPayoutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MainPayoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the key's presence records MainPayoutViewModel in the key
      // set.
      return true;
    }
  }
}
