/*
 * Registers NavigationViewModel with Hilt's view model lookup. KeyModule places its class in the
 * key set held by the activity-retained component, and BindsModule maps that class to the
 * NavigationViewModel instance in the view model component.
 */
package fr.ixvator.features.immopartacquisition.ui;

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

/**
 * A generated wrapper class generated that exposes the Hilt components that are installed by the
 * {@link NavigationViewModel} Hilt module.
 */
@OriginatingElement(
    topLevelClass = NavigationViewModel.class
)
public final class NavigationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavigationViewModel vm);
  }
}
