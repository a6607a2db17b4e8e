/*
 * Registers NegotiationAcceptOfferViewModel with Hilt's view model lookup through two map entries
 * keyed by its class. KeyModule, in the activity-retained component, adds a true flag to the key
 * set, which marks the class as available. BindsModule, in the view model component, maps the same
 * class key to the view model itself, typed as ViewModel.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance;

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
    topLevelClass = NegotiationAcceptOfferViewModel.class
)
public final class NegotiationAcceptOfferViewModel_HiltModules {
  /**
   * The boolean carries no data; only the presence of the class key in the key-set map matters.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NegotiationAcceptOfferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The abstract method has no body, so the map entry reuses whatever binding provides
     * NegotiationAcceptOfferViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NegotiationAcceptOfferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NegotiationAcceptOfferViewModel vm);
  }
}
