/*
 * Registers ProfileSummaryViewModel with Hilt in two parts. BindsModule adds it to the view model
 * component's ViewModel map, and KeyModule adds the matching key to the activity-retained key set.
 */
package fr.ixvator.libraries.profile.viewmodel;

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
    topLevelClass = ProfileSummaryViewModel.class
)
public final class ProfileSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.profile.viewmodel.ProfileSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.libraries.profile.viewmodel.ProfileSummaryViewModel";
    }
  }
}
