/*
 * Registers the candidate profile view model with Hilt's view model map. One module binds the
 * instance into the map in the view model component. The other marks its class key as present in
 * the activity-retained key set.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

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
    topLevelClass = SeltaVikDashboardCandidateProfileViewModel.class
)
public final class SeltaVikDashboardCandidateProfileViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SeltaVikDashboardCandidateProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        SeltaVikDashboardCandidateProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SeltaVikDashboardCandidateProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, and what counts is that the key is present in the set.
      return true;
    }
  }
}
