/*
 * Registers BookingHostRefusalViewModel with Hilt's view model lookup through two modules:
 * BindsModule adds the view model to a map keyed by its class inside ViewModelComponent, and
 * KeyModule adds the same class key, mapped to true, in ActivityRetainedComponent.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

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
    topLevelClass = BookingHostRefusalViewModel.class
)
public final class BookingHostRefusalViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BookingHostRefusalViewModel.class)
    public abstract ViewModel binds(BookingHostRefusalViewModel vm);
  }

  /**
   * Only the key matters here; the true value just marks the class as a known Hilt view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingHostRefusalViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
