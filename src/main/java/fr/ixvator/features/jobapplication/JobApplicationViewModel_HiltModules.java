/*
 * Registers JobApplicationViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * the view model component, maps the class key to the injected instance. KeyModule, in the
 * activity-retained component, adds that key to the set of known Hilt view models.
 */
package fr.ixvator.features.jobapplication;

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
    topLevelClass = JobApplicationViewModel.class
)
public final class JobApplicationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * Only upcasts the injected instance to ViewModel; building it is the factory's job.
     */
    @Binds
    @IntoMap
    @LazyClassKey(JobApplicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobApplicationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    /**
     * The returned true only marks presence, and the class key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(JobApplicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
