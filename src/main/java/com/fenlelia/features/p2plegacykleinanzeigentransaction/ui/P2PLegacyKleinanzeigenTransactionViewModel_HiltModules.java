/*
 * Hilt modules that register the transaction view model for Hilt's view model factory. One module
 * contributes a key marking the class as injectable, and the other binds the concrete instance
 * into a map of ViewModel keyed by class. Both must be present for the view model to be created
 * through Hilt.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui;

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
    topLevelClass = P2PLegacyKleinanzeigenTransactionViewModel.class
)
public final class P2PLegacyKleinanzeigenTransactionViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, so the set of known view model keys outlives
   * configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        P2PLegacyKleinanzeigenTransactionViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used; the value true is just what fills the map entry.
      return true;
    }
  }

  /**
   * Installed in the view model component, so the binding resolves inside each view model's own
   * component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        P2PLegacyKleinanzeigenTransactionViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(P2PLegacyKleinanzeigenTransactionViewModel vm);
  }
}
