/*
 * Registers ImmoPartCongratulationViewModel with Hilt's view model lookup in two parts. KeyModule
 * adds the class to the key set, and BindsModule maps the same class to the injected view model.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A generated wrapper class generated that exposes the Hilt components that are installed by the
 * {@link ImmoPartCongratulationViewModel} Hilt module.
 */
@OriginatingElement(
    topLevelClass = ImmoPartCongratulationViewModel.class
)
public final class ImmoPartCongratulationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ImmoPartCongratulationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ImmoPartCongratulationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImmoPartCongratulationViewModel vm);
  }
}
