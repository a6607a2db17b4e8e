/*
 * Pairs two modules for DiscoveryViewModel: one maps the class to an instance inside the view
 * model component, and the other registers its class key in the activity-retained component.
 */
package fr.ixvator.discovery.ui;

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
 * This module is used to bind ViewModels to the Hilt component tree.
 */
@OriginatingElement(topLevelClass = DiscoveryViewModel.class)
public final class DiscoveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no meaning; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
