/*
 * Registers JobApplicationProfileViewModel with Hilt's ViewModel map in two parts. KeyModule,
 * installed in the activity-retained component, adds the ViewModel class as a key to the key set.
 * BindsModule, installed in the ViewModel component, maps that same class key to the ViewModel,
 * bound as a ViewModel.
 */
package fr.ixvator.features.jobapplication.profile;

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
    topLevelClass = JobApplicationProfileViewModel.class
)
public final class JobApplicationProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobApplicationProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is the constant true, so the key set records only which ViewModel
      // classes are present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JobApplicationProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobApplicationProfileViewModel jobApplicationProfileViewModel);
  }
}
