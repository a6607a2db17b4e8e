/*
 * Registers EscrowKycStateViewModel with Hilt's view-model lookup through two modules that share
 * the same class key: KeyModule adds the key in the activity-retained component, and BindsModule
 * maps that key to the view-model instance in the view-model component.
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
    topLevelClass = EscrowKycStateViewModel.class
)
public final class EscrowKycStateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EscrowKycStateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is a constant; only the key's presence in the map matters, and it must
      // match the key used by BindsModule.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EscrowKycStateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EscrowKycStateViewModel vm);
  }
}
