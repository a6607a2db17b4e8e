/*
 * Makes DallaTraPhoneNumberSelectionViewModel resolvable through Hilt's view-model map. KeyModule
 * adds the class name to the key set owned by the activity-retained component. BindsModule,
 * installed in the view-model component, binds the same name to the concrete view model. A request
 * by class name succeeds only when both entries carry the exact fully qualified name.
 */
package fr.ixvator.features.dallatra.viewmodels;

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
    topLevelClass = DallaTraPhoneNumberSelectionViewModel.class
)
public final class DallaTraPhoneNumberSelectionViewModel_HiltModules {
  private DallaTraPhoneNumberSelectionViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // It must match the @StringKey in BindsModule character for character.
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraPhoneNumberSelectionViewModel";
    }
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraPhoneNumberSelectionViewModel")
    public abstract ViewModel binds(DallaTraPhoneNumberSelectionViewModel vm);
  }
}
