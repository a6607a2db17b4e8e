/*
 * Registers JobApplicationsViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the instance into the HiltViewModelMap in ViewModelComponent. KeyModule puts the same class key
 * into the key set in ActivityRetainedComponent.
 */
package com.fenlelia.features.jobcandidatespace;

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
    topLevelClass = JobApplicationsViewModel.class
)
public final class JobApplicationsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JobApplicationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobApplicationsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobApplicationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key records the class, and its value is a constant true.
      return true;
    }
  }
}
