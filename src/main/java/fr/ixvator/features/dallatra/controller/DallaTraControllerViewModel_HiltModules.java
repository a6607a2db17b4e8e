/*
 * Makes DallaTraControllerViewModel findable by Hilt. BindsModule maps the class to the ViewModel
 * instance inside ViewModelComponent. KeyModule adds the same class as a key in
 * ActivityRetainedComponent's key set. Both entries use the same LazyClassKey, which is how the
 * lookup pairs the key with its binding.
 */
package fr.ixvator.features.dallatra.controller;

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
    topLevelClass = DallaTraControllerViewModel.class
)
public final class DallaTraControllerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DallaTraControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DallaTraControllerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DallaTraControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
