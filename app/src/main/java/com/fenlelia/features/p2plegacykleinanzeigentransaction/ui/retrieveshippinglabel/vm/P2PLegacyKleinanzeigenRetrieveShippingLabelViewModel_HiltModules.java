/*
 * Registers the shipping-label ViewModel with Hilt's ViewModel lookup through two map entries
 * keyed by the ViewModel class. One entry, in the ViewModel component, supplies the instance. The
 * other, in the activity-retained component, marks the class as one Hilt may create.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm;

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
    topLevelClass = P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel.class
)
public final class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no body: asking the map for this class key returns the injected ViewModel, upcast
     * to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
