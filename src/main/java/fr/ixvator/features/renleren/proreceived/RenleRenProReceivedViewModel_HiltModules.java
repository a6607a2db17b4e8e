/*
 * Hooks RenleRenProReceivedViewModel into Hilt's view model lookup. BindsModule, installed in the
 * view model component, adds the view model as a ViewModel entry keyed by its class. KeyModule,
 * installed in the activity-retained component, adds the same class key with the value true to the
 * key set. Both entries must use the same class for the lookup to match.
 */
package fr.ixvator.features.renleren.proreceived;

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
    topLevelClass = RenleRenProReceivedViewModel.class
)
public final class RenleRenProReceivedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RenleRenProReceivedViewModel.class)
    public abstract ViewModel binds(RenleRenProReceivedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenleRenProReceivedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
