/*
 * Registers the seller-verification view model with Hilt's view-model lookup in two halves.
 * KeyModule adds the class to a key set in the activity-retained component, and BindsModule maps
 * that same class key to the view model inside the view-model component. Both use the same
 * LazyClassKey, so the view model can be resolved only while the two entries match.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenPerformSellerVerificationViewModel.class
)
public final class P2PLegacyKleinanzeigenPerformSellerVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenPerformSellerVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The stored value is a fixed true; only the presence of the class key in the set carries
      // meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel in the map, under the key shared with
     * KeyModule.
     */
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenPerformSellerVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        P2PLegacyKleinanzeigenPerformSellerVerificationViewModel vm);
  }
}
