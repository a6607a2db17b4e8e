/*
 * Registers KycStateViewModel with Hilt through two modules keyed by the same class: KeyModule
 * marks the class as a Hilt view model in the activity-retained component, and BindsModule binds
 * the instance under that key in the view-model component, where KycStateViewModel_Factory
 * supplies it.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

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
    topLevelClass = KycStateViewModel.class
)
public final class KycStateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KycStateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is a constant; only the key's presence in the map matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KycStateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycStateViewModel vm);
  }
}
