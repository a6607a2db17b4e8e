/*
 * Registers OblaRexLoadingViewModel with Hilt's view model lookup through two nested modules keyed
 * by the same fully qualified class name. BindsModule puts the view model into the ViewModel map
 * of the ViewModelComponent. KeyModule adds that same string to the key set held in the
 * ActivityRetainedComponent. A key found in the set can only be resolved if the map has an entry
 * under the identical string.
 */
package fr.ixvator.features.messaging.ui.availibilityconfirmation;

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

    topLevelClass = OblaRexLoadingViewModel.class
)
public final class OblaRexLoadingViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private OblaRexLoadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.messaging.ui.availibilityconfirmation.OblaRexLoadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OblaRexLoadingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.messaging.ui.availibilityconfirmation.OblaRexLoadingViewModel";
    }
  }
}
