/*
 * Registers DallaTraSummaryViewModel with Hilt's view-model lookup. KeyModule puts its class name
 * into the key set held by the activity-retained component. BindsModule maps that same name to the
 * view model in the view-model component.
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
    topLevelClass = DallaTraSummaryViewModel.class
)
public final class DallaTraSummaryViewModel_HiltModules {
  private DallaTraSummaryViewModel_HiltModules() {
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
      // Both this key-set entry and the @StringKey must match the class's fully qualified name for
      // the lookup to succeed.
      return "fr.ixvator.features.dallatra.viewmodels.DallaTraSummaryViewModel";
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
    @StringKey("fr.ixvator.features.dallatra.viewmodels.DallaTraSummaryViewModel")
    public abstract ViewModel binds(DallaTraSummaryViewModel vm);
  }
}
