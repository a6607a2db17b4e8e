/*
 * Registers JobMultiApplyViewModel with Hilt in two parts. BindsModule puts the view model into
 * the ViewModel map of the ViewModelComponent under its class key. KeyModule adds the same class
 * key to the HiltViewModelMap key set in the ActivityRetainedComponent.
 */
package fr.ixvator.features.jobmultiapply;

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
    topLevelClass = JobMultiApplyViewModel.class
)
public final class JobMultiApplyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JobMultiApplyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobMultiApplyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobMultiApplyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, since what counts is the key's presence in the set.
      return true;
    }
  }
}
