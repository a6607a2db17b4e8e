/*
 * Registers PubGenericViewModelImpl with Hilt's view model lookup in two steps. KeyModule adds the
 * class to the key set available at activity-retained scope. BindsModule maps the same class key
 * to the instance built in the view model component.
 */
package com.fenlelia.libraries.pubretriever.ui;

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
    topLevelClass = PubGenericViewModelImpl.class
)
public final class PubGenericViewModelImpl_HiltModules {
  /**
   * Lives in the activity-retained component, which outlives configuration changes, so the key is
   * known before any view model is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PubGenericViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  /**
   * The class key must match the one in KeyModule exactly, or lookup by class will not find this
   * view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PubGenericViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PubGenericViewModelImpl viewModel);
  }
}
