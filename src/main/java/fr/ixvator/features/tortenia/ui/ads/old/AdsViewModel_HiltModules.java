/*
 * Registers AdsViewModel with Hilt's view model lookup in two parts. KeyModule marks its class as
 * a known key in the activity-retained component, and BindsModule maps the same class key to the
 * AdsViewModel instance in the view model component. Both must use the same class key for the view
 * model to be found.
 */
package fr.ixvator.features.tortenia.ui.ads.old;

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
    topLevelClass = AdsViewModel.class
)
public final class AdsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value carries no meaning, since the map key alone marks AdsViewModel as
     * available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // This is a binding rather than a provider: the AdsViewModel itself comes from
    // AdsViewModel_Factory.
    @Binds
    @IntoMap
    @LazyClassKey(AdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdsViewModel vm);
  }
}
