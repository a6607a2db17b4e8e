/*
 * Registers JobIxdeVanViewModel with Hilt's view model support in two parts. KeyModule adds the
 * class to the key set in the activity-retained component. BindsModule maps the same class key to
 * the instance, typed as ViewModel, in the view model component.
 */
package fr.ixvator.features.jobdirectapply.ui;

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

@OriginatingElement(topLevelClass = JobIxdeVanViewModel.class)
public final class JobIxdeVanViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JobIxdeVanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // Returns a constant true for the entry whose key is the view model class.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JobIxdeVanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JobIxdeVanViewModel vm);
  }
}
