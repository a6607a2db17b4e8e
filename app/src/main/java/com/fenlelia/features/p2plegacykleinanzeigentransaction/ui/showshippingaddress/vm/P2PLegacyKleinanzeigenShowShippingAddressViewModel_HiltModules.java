/*
 * Wires the shipping-address view model into Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, binds the concrete class as a ViewModel in a map keyed lazily by that class.
 * KeyModule, in ActivityRetainedComponent, contributes a true value under the same key to the
 * HiltViewModelMap.KeySet map. The two contributions share one key, so changing the key in one
 * without the other breaks the pairing.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenShowShippingAddressViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PLegacyKleinanzeigenShowShippingAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenShowShippingAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PLegacyKleinanzeigenShowShippingAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenShowShippingAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; the entry matters for its key, not its value.
      return true;
    }
  }
}
