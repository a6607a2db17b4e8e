/*
 * Makes P2PDealTransactionDetailsViewModel reachable through Hilt's view model lookup using two
 * modules that must agree on the same class key. KeyModule, in the activity-retained component,
 * marks the class as injectable by adding it to the key set. BindsModule, in the view model
 * component, binds that key to the concrete view model typed as ViewModel.
 */
package fr.ixvator.pelrotix.ui.details;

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
    topLevelClass = P2PDealTransactionDetailsViewModel.class
)
public final class P2PDealTransactionDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PDealTransactionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set reads only the map keys, so this constant true just gives the entry a value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PDealTransactionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PDealTransactionDetailsViewModel vm);
  }
}
