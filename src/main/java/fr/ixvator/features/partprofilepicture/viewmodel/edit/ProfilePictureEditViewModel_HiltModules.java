/*
 * Registers ProfilePictureEditViewModel for lookup by class. BindsModule, in the view model
 * component, maps the class key to the instance as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same key to the set of known keys. Both use the same key,
 * so they must stay in step.
 */
package fr.ixvator.features.partprofilepicture.viewmodel.edit;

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
    topLevelClass = ProfilePictureEditViewModel.class
)
public final class ProfilePictureEditViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfilePictureEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePictureEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfilePictureEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what counts; true is simply the entry's value.
      return true;
    }
  }
}
