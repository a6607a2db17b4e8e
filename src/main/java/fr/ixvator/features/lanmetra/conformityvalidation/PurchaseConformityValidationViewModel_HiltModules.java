/*
 * Registers PurchaseConformityValidationViewModel with Hilt's view model lookup through two
 * modules. KeyModule, in the activity-retained component, puts true into the
 * HiltViewModelMap.KeySet map under the class key, marking the class as one Hilt can supply.
 * BindsModule, in the view model component, maps that same class key to the concrete instance
 * typed as ViewModel, which is what gets created on request.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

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
    topLevelClass = PurchaseConformityValidationViewModel.class
)
public final class PurchaseConformityValidationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PurchaseConformityValidationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PurchaseConformityValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PurchaseConformityValidationViewModel vm);
  }
}
