/*
 * Registers SynoZoCashPurchasePricingLoaderViewModel with Hilt's view-model map under one class
 * key, using two map entries in two components. KeyModule, in the activity-retained component,
 * adds the class to the key set. BindsModule, in the view-model component, maps the same key to
 * the view model as a ViewModel.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader;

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
    topLevelClass = SynoZoCashPurchasePricingLoaderViewModel.class
)
public final class SynoZoCashPurchasePricingLoaderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoCashPurchasePricingLoaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence under the class key matters, so the value is a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoCashPurchasePricingLoaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoCashPurchasePricingLoaderViewModel vm);
  }
}
