/*
 * Registers ProfileHeaderViewModel with Hilt's view model lookup. KeyModule adds its class as a
 * key in the ActivityRetainedComponent key set. BindsModule maps the same class key to the
 * ProfileHeaderViewModel instance in ViewModelComponent, typed as ViewModel.
 */
package fr.ixvator.features.zalrevik.ui;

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
    topLevelClass = ProfileHeaderViewModel.class
)
public final class ProfileHeaderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileHeaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileHeaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileHeaderViewModel vm);
  }
}
