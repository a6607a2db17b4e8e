/*
 * Registers DeepLinkHandlerViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * its class key to the key set in the retained-activity component, and BindsModule maps the same
 * class key to the instance in the view model component. Both must use the same key, or the view
 * model cannot be found.
 */
package fr.ixvator.features.daltador.handler.deeplink;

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
    topLevelClass = DeepLinkHandlerViewModel.class
)
public final class DeepLinkHandlerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeepLinkHandlerViewModel.class)
    public static boolean provide() {
      // The value true only marks that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeepLinkHandlerViewModel.class)
    public abstract ViewModel binds(DeepLinkHandlerViewModel vm);
  }
}
