/*
 * Registers DralaTraDeleteLinkViewModel with Hilt. KeyModule contributes the class's fully
 * qualified name to the key set of the activity-retained component. BindsModule places the
 * instance into the view-model component's ViewModel map under that same string.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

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
    topLevelClass = DralaTraDeleteLinkViewModel.class
)
public final class DralaTraDeleteLinkViewModel_HiltModules {
  private DralaTraDeleteLinkViewModel_HiltModules() {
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
      return "fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraDeleteLinkViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraDeleteLinkViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DralaTraDeleteLinkViewModel vm);
  }
}
