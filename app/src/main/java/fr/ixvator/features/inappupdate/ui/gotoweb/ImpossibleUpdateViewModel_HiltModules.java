/*
 * Registers ImpossibleUpdateViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * the view model component, maps the class key to the injected instance. KeyModule, in the
 * activity-retained component, adds the same key to the set of known Hilt view models.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb;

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

@OriginatingElement(
    topLevelClass = ImpossibleUpdateViewModel.class
)
public final class ImpossibleUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    /**
     * Only upcasts the injected instance to ViewModel; construction happens in the factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ImpossibleUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImpossibleUpdateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    /**
     * The value true is just a presence marker, and the class key is what the key set records.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ImpossibleUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
