/*
 * Makes DradeRixCloseDisputeAfterReceptionViewModel visible to Hilt's view model lookup through
 * two Dagger map bindings, each under a lazy class key for the view model. BindsModule lives in
 * ViewModelComponent and binds the concrete view model into the HiltViewModelMap as a ViewModel.
 * KeyModule lives in ActivityRetainedComponent and records the same key in the key set, with the
 * constant value true.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception;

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
    topLevelClass = DradeRixCloseDisputeAfterReceptionViewModel.class
)
public final class DradeRixCloseDisputeAfterReceptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DradeRixCloseDisputeAfterReceptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DradeRixCloseDisputeAfterReceptionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DradeRixCloseDisputeAfterReceptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
