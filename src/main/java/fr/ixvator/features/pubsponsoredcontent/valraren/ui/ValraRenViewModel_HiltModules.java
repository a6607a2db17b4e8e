/*
 * Registers ValraRenViewModel for Hilt's view-model lookup with two map entries keyed by the same
 * class. BindsModule is installed in the ViewModelComponent and binds the key to the constructed
 * view model. KeyModule is installed in the ActivityRetainedComponent and puts the key into a key
 * set with the value true. This lets the key set be read outside any view-model component.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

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
    topLevelClass = ValraRenViewModel.class
)
public final class ValraRenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        ValraRenViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ValraRenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        ValraRenViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
