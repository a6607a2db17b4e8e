/*
 * Registers NegotiationOfferViewModel with Hilt's view-model lookup in two halves. KeyModule adds
 * the class's fully qualified name to the key set in the activity-retained component. BindsModule
 * maps that same string to the view model in the view-model component. The two strings are
 * separate literals that must match exactly for a key to reach its binding.
 */
package fr.ixvator.features.negotiation.ui;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = NegotiationOfferViewModel.class
)
public final class NegotiationOfferViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal and the @StringKey on binds below are independent copies of the class name,
      // so renaming or moving the view model means updating both.
      return "fr.ixvator.features.negotiation.ui.NegotiationOfferViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.negotiation.ui.NegotiationOfferViewModel")
    public abstract ViewModel binds(NegotiationOfferViewModel vm);
  }
}
