/*
 * Registers ValtaVoNoProfileViewModel with Hilt in two halves. KeyModule adds the class's fully
 * qualified name to the view-model key set in the activity-retained component. BindsModule maps
 * the same name to the instance as a ViewModel in the view-model component. Both string literals
 * must stay identical to each other and to the class name.
 */
package fr.ixvator.features.dralatra.ui.noprofile;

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
    topLevelClass = ValtaVoNoProfileViewModel.class
)
public final class ValtaVoNoProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private ValtaVoNoProfileViewModel_HiltModules() {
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
      return "fr.ixvator.features.dralatra.ui.noprofile.ValtaVoNoProfileViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dralatra.ui.noprofile.ValtaVoNoProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValtaVoNoProfileViewModel vm);
  }
}
