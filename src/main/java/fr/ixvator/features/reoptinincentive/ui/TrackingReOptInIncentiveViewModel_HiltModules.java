/*
 * Registers TrackingReOptInIncentiveViewModel with Hilt's view-model lookup in two halves.
 * KeyModule adds the class's fully qualified name to the key set in ActivityRetainedComponent.
 * BindsModule maps that same string to the view model inside ViewModelComponent.
 */
package fr.ixvator.features.reoptinincentive.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = TrackingReOptInIncentiveViewModel.class
)
public final class TrackingReOptInIncentiveViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly; otherwise the key set and
      // the map entry would not pair up.
      return "fr.ixvator.features.reoptinincentive.ui.TrackingReOptInIncentiveViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.reoptinincentive.ui.TrackingReOptInIncentiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackingReOptInIncentiveViewModel vm);
  }
}
