/*
 * Registers P2PShippingLabelQRViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class key to the key set in the activity-retained component, and BindsModule maps the same
 * class key to the instance in the view model component. Both keys must name the same class, or
 * the view model cannot be found.
 */
package com.fenlelia.features.p2pshippinglabelqr;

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
    topLevelClass = P2PShippingLabelQRViewModel.class
)
public final class P2PShippingLabelQRViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PShippingLabelQRViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning; only the presence of the class key in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(P2PShippingLabelQRViewModel.class)
    public abstract ViewModel binds(P2PShippingLabelQRViewModel viewModel);
  }
}
