/*
 * Registers NegotiationDeclineOfferViewModel with Hilt's view model lookup using two entries keyed
 * by its class. KeyModule, in the activity-retained component, puts a true flag in the key-set map
 * to mark the class as available. BindsModule, in the view model component, maps the same key to
 * the view model instance, typed as ViewModel.
 */
package fr.ixvator.features.negotiation.ui.offerdecline;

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
    topLevelClass = NegotiationDeclineOfferViewModel.class
)
public final class NegotiationDeclineOfferViewModel_HiltModules {
  /**
   * Only the presence of the class key matters here; the returned true carries no further meaning.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NegotiationDeclineOfferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding has no body and reuses whatever provides NegotiationDeclineOfferViewModel,
     * exposing it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NegotiationDeclineOfferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NegotiationDeclineOfferViewModel vm);
  }
}
