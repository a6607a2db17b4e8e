/*
 * Registers the edit-seller-address view model with Hilt through two matching map entries keyed by
 * the same class. KeyModule marks the class as one Hilt may create. BindsModule maps that class to
 * the concrete instance, exposed as a ViewModel, so a lookup by class finds both entries.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenEditSellerAddressViewModel.class
)
public final class P2PLegacyKleinanzeigenEditSellerAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenEditSellerAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning of its own. The entry's key, under the KeySet qualifier,
      // is what marks the class.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenEditSellerAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        P2PLegacyKleinanzeigenEditSellerAddressViewModel p2PLegacyKleinanzeigenEditSellerAddressViewModel);
  }
}
