/*
 * Registers ValidateCodeViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, places the injected instance in the HiltViewModelMap under the
 * class's fully qualified name. KeyModule, installed in ActivityRetainedComponent, contributes
 * that same name to the key set, so both string literals must stay identical.
 */
package fr.ixvator.libraries.dallano.ui.validatecode;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ValidateCodeViewModel.class
)
public final class ValidateCodeViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, so it can't be instantiated.
   */
  private ValidateCodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.libraries.dallano.ui.validatecode.ValidateCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Being static, it can be called without any KeyModule instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.libraries.dallano.ui.validatecode.ValidateCodeViewModel";
    }
  }
}
