/*
 * Makes the shipping-details view model discoverable through Hilt's view-model map. KeyModule, in
 * the activity-retained component, places the class in a key set. BindsModule, in the view-model
 * component, binds the class to its instance under the identical LazyClassKey. Both keys must
 * refer to the same class, or the lookup fails.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenShippingDetailsViewModel.class
)
public final class P2PLegacyKleinanzeigenShippingDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenShippingDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map entry exists only to mark the key as present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete type as ViewModel, keyed by class, alongside the KeyModule entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenShippingDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PLegacyKleinanzeigenShippingDetailsViewModel vm);
  }
}
