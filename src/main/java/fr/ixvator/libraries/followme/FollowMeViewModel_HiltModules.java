/*
 * Registers FollowMeViewModel with Hilt's view model lookup in two parts: BindsModule, in the view
 * model component, maps the class key to the injected view model, and KeyModule, in the
 * activity-retained component, adds the same class key to the key set.
 */
package fr.ixvator.libraries.followme;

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
    topLevelClass = FollowMeViewModel.class
)
public final class FollowMeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FollowMeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowMeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(FollowMeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; the entry's meaning lies in its class key.
      return true;
    }
  }
}
