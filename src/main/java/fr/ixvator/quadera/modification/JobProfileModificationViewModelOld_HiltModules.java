/*
 * Registers JobProfileModificationViewModelOld with Hilt's view model lookup under one lazy class
 * key. KeyModule, in the ActivityRetainedComponent, adds the class to the key set. BindsModule, in
 * the ViewModelComponent, binds the injectable instance into the ViewModel map under that same
 * key.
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
    topLevelClass = JobProfileModificationViewModelOld.class
)
public final class JobProfileModificationViewModelOld_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobProfileModificationViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JobProfileModificationViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobProfileModificationViewModelOld vm);
  }
}
