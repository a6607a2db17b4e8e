/*
 * Registers DefaultWireCommitmentErrorViewModel with Hilt's view model lookup through two modules.
 * BindsModule is installed in the view model component and maps the class's fully qualified name
 * to the view model, so Hilt can build it. KeyModule is installed in the activity-retained
 * component and adds that same name to the key set Hilt checks to decide whether the class is
 * injectable.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment.error;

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
    topLevelClass = DefaultWireCommitmentErrorViewModel.class
)
public final class DefaultWireCommitmentErrorViewModel_HiltModules {
  private DefaultWireCommitmentErrorViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.ralrono.ui.wire.commitment.error.DefaultWireCommitmentErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DefaultWireCommitmentErrorViewModel vm);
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
      return "fr.ixvator.features.ralrono.ui.wire.commitment.error.DefaultWireCommitmentErrorViewModel";
    }
  }
}
