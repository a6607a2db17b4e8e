/*
 * Registers ProOrdersComposeViewModel with Hilt through two modules keyed by the same class.
 * KeyModule, installed in the activity-retained component, puts the class into Hilt's view-model
 * key set. BindsModule, installed in the view-model component, binds the constructed view model
 * into the ViewModel map under that key, which is how Hilt finds the instance to hand back for
 * this class.
 */
package fr.ixvator.features.proorders.ui.compose;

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
    topLevelClass = ProOrdersComposeViewModel.class
)
public final class ProOrdersComposeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProOrdersComposeViewModel.class)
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
    @LazyClassKey(ProOrdersComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProOrdersComposeViewModel vm);
  }
}
