/*
 * Makes WeltaToFormViewModel findable through Hilt's view model maps. KeyModule, installed in the
 * activity-retained component, adds the class key to the key set. BindsModule, installed in the
 * view model component, binds the injected instance as a ViewModel under that same key.
 */
package fr.ixvator.pelrotix.ui.weltato;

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
 * GENERATED CODE
 */
@OriginatingElement(
    topLevelClass = WeltaToFormViewModel.class
)
public final class WeltaToFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeltaToFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The abstract method needs no body; Dagger satisfies it with the view model built through its
     * own injectable constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WeltaToFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeltaToFormViewModel vm);
  }
}
