/*
 * Registers P2PGetShippingLabelViewModel with Hilt's view model lookup through two modules that
 * must use the same class key. KeyModule, installed in the activity-retained component, only
 * records that the key exists. BindsModule, installed in the view model component, maps that key
 * to the injected view model instance.
 */
package com.fenlelia.features.p2pgetshippinglabel.ui;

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

/**
 * Hilt modules {@link P2PGetShippingLabelViewModel_HiltModules.KeyModule} and {@link P2PGetShippingLabelViewModel_HiltModules.BindsModule} that add {@link P2PGetShippingLabelViewModel} to the
 * {@link HiltViewModelMap} map.
 */
@OriginatingElement(
    topLevelClass = P2PGetShippingLabelViewModel.class
)
public final class P2PGetShippingLabelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(P2PGetShippingLabelViewModel.class)
    public abstract ViewModel binds(P2PGetShippingLabelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PGetShippingLabelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present in the key set, and true is the only value
      // ever supplied.
      return true;
    }
  }
}
