/*
 * Registers AdOptionsActivityViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the view model into the ViewModelComponent map under its class key. KeyModule puts a true
 * flag under the same class key in the ActivityRetainedComponent key set.
 */
package fr.ixvator.features.adoptions.ui.options;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AdOptionsActivityViewModel.class
)
public final class AdOptionsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdOptionsActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdOptionsActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned value is the constant true; what the key set records is the presence of the
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdOptionsActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
