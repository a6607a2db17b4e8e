/*
 * Registers the shipping-label view model with Hilt through two map entries keyed by the same
 * class. KeyModule, installed in the activity-retained component, flags the class in the key set.
 * BindsModule, installed in the view model component, maps that class to the concrete instance
 * typed as ViewModel; both keys must name the same class for a lookup to match.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenGenerateShippingLabelViewModel.class
)
public final class P2PLegacyKleinanzeigenGenerateShippingLabelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenGenerateShippingLabelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here. The constant true just gives the key-set map entry a value.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenGenerateShippingLabelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        P2PLegacyKleinanzeigenGenerateShippingLabelViewModel p2PLegacyKleinanzeigenGenerateShippingLabelViewModel);
  }
}
