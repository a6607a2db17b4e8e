/*
 * Registers JobProfileModificationViewModel with Hilt's view model lookup. KeyModule, in the
 * ActivityRetainedComponent, puts its lazy class key into the key set. BindsModule, in the
 * ViewModelComponent, maps the same key to the injectable instance typed as ViewModel.
 */
package fr.ixvator.quadera.modification;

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
    topLevelClass = JobProfileModificationViewModel.class
)
public final class JobProfileModificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobProfileModificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is always true; the class key alone marks the view model as registered.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JobProfileModificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobProfileModificationViewModel vm);
  }
}
