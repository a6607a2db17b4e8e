package fr.ixvator.features.messaging.viewmodel;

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
    topLevelClass = ProfileLoadingViewModel.class
)
public final class ProfileLoadingViewModel_HiltModules {
  /**
   * Binds the view model into the Hilt map keyed by class name, which is how the Hilt view model
   * factory finds it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messaging.viewmodel.ProfileLoadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileLoadingViewModel vm);
  }

  /**
   * Installed at the activity-retained level so the set of known view model keys exists before any
   * view model component is created.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.messaging.viewmodel.ProfileLoadingViewModel";
    }
  }
}
