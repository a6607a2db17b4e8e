/*
 * Holds the two Hilt modules that make ImmoPartNorroTraViewModel available by class key.
 * BindsModule, in the ViewModel component, adds the built instance to the map of ViewModels.
 * KeyModule, in the activity-retained component, adds only a true marker to the key set, so the
 * set of known keys can be read without building any ViewModel.
 */
package fr.ixvator.features.immopartacquisition.ui.display;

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
 * Registers ImmoPartNorroTraViewModel with Hilt's ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = ImmoPartNorroTraViewModel.class
)
public final class ImmoPartNorroTraViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ImmoPartNorroTraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImmoPartNorroTraViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ImmoPartNorroTraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
