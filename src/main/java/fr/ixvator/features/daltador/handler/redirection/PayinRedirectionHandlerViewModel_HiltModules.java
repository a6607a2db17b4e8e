/*
 * Registers PayinRedirectionHandlerViewModel with Hilt's view model lookup through two modules.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps
 * that class to the concrete view model, bound as ViewModel, in the view model component.
 */
package fr.ixvator.features.daltador.handler.redirection;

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
    topLevelClass = PayinRedirectionHandlerViewModel.class
)
public final class PayinRedirectionHandlerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry keyed by the view model class to the key-set map, and the value it
     * returns is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PayinRedirectionHandlerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the injected view model under its class key so a lookup by class in the view model
     * map finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PayinRedirectionHandlerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayinRedirectionHandlerViewModel vm);
  }
}
