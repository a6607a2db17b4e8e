/*
 * Registers WireCommitmentViewModel with Hilt's view model lookup. BindsModule is installed in the
 * view model component and puts the view model into a map keyed by its fully qualified class name.
 * KeyModule is installed in the activity-retained component and adds the same name to a key set,
 * so Hilt knows the class can be built this way. Both strings must stay equal to the class's real
 * name, or Hilt will not find the view model under the name it is asked for.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment;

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
    topLevelClass = WireCommitmentViewModel.class
)
public final class WireCommitmentViewModel_HiltModules {
  private WireCommitmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.ralrono.ui.wire.commitment.WireCommitmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WireCommitmentViewModel vm);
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
      return "fr.ixvator.features.ralrono.ui.wire.commitment.WireCommitmentViewModel";
    }
  }
}
