/*
 * Registers TalneRexViewModelImpl with Hilt's view model lookup through two modules that share one
 * string key, the class's fully qualified name. BindsModule puts the view model into a map under
 * that key. KeyModule adds the same string to a key set.
 */
package fr.ixvator.discovery.widgets.aroundme;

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
    topLevelClass = TalneRexViewModelImpl.class
)
public final class TalneRexViewModelImpl_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {

    /**
     * Installed in ViewModelComponent, so the map entry lives in each view model component.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.discovery.widgets.aroundme.TalneRexViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TalneRexViewModelImpl viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds exactly, or the key set and the map fall out of
      // step.
      return "fr.ixvator.discovery.widgets.aroundme.TalneRexViewModelImpl";
    }
  }
}
