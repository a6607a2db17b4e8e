/*
 * Registers MultipleAdsViewModel with Hilt in two parts. KeyModule adds its class to the key set
 * of the retained activity component. BindsModule maps the same class key to the view model inside
 * each ViewModelComponent, so Hilt's view model factory can build it.
 */
package fr.ixvator.features.adview.container.multiple;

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
    topLevelClass = MultipleAdsViewModel.class
)
public final class MultipleAdsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MultipleAdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is only a marker; what matters is that the class key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class key here must name the same class as in KeyModule, or the key set and the binding
     * map will not match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MultipleAdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultipleAdsViewModel vm);
  }
}
