/*
 * Registers P2PF2FNorbeVoViewModel for lookup by view model key through two modules that must use
 * the same class-name string. KeyModule, in ActivityRetainedComponent, adds the string to the
 * HiltViewModelMap.KeySet set. BindsModule, in ViewModelComponent, binds the view model as a
 * ViewModel into the HiltViewModelMap under that string as StringKey. Changing one string without
 * the other leaves the key set and the map out of step.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = P2PF2FNorbeVoViewModel.class
)
public final class P2PF2FNorbeVoViewModel_HiltModules {
  private P2PF2FNorbeVoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FNorbeVoViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FNorbeVoViewModel")
    public abstract ViewModel binds(P2PF2FNorbeVoViewModel vm);
  }
}
