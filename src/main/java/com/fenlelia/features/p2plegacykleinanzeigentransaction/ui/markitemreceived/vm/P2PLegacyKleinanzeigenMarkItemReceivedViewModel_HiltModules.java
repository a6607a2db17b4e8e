/*
 * Registers the mark-item-received view model with Hilt's view model lookup through two map
 * entries, both keyed lazily by its class. KeyModule, installed in the activity-retained
 * component, adds the class to the key set. BindsModule, installed in the view model component,
 * maps the same key to the injected view model, bound as a plain ViewModel.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenMarkItemReceivedViewModel.class
)
public final class P2PLegacyKleinanzeigenMarkItemReceivedViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenMarkItemReceivedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenMarkItemReceivedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(P2PLegacyKleinanzeigenMarkItemReceivedViewModel vm);
  }
}
