/*
 * Registers DeliveryDetailsSectionViewModel with Hilt's ViewModel lookup in two halves.
 * BindsModule puts the instance into the ViewModel map inside the ViewModelComponent. KeyModule
 * puts a true marker under the same class key into the key set held by the
 * ActivityRetainedComponent.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.bdc.deliverydetails;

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
    topLevelClass = DeliveryDetailsSectionViewModel.class
)
public final class DeliveryDetailsSectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeliveryDetailsSectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeliveryDetailsSectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryDetailsSectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; what matters is that the class key is present in the
      // key set.
      return true;
    }
  }
}
