/*
 * Registers CyreNexViewModelCompose with Hilt's view model lookup in two parts. BindsModule puts
 * the view model, typed as ViewModel, into a map inside the ViewModelComponent. KeyModule adds an
 * entry to the key set in the ActivityRetainedComponent. Both use the class's fully qualified name
 * as the string, so they must change together if the class is renamed or moved.
 */
package fr.ixvator.features.cyrenex.viewmodel;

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
    topLevelClass = CyreNexViewModelCompose.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyreNexViewModelCompose_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModelCompose")
    @HiltViewModelMap
    public abstract ViewModel binds(CyreNexViewModelCompose vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModelCompose";
    }
  }
}
