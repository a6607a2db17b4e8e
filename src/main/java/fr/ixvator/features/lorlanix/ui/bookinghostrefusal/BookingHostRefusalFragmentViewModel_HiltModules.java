/*
 * Registers BookingHostRefusalFragmentViewModel with Hilt's view model lookup in two parts. Both
 * parts use the same fully qualified class name string as the key.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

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
    topLevelClass = BookingHostRefusalFragmentViewModel.class
)
public final class BookingHostRefusalFragmentViewModel_HiltModules {
  /**
   * KeyModule adds that string to the view model key set in ActivityRetainedComponent. The string
   * must stay identical to the StringKey in BindsModule, or the two entries will not match.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragmentViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the same key to the concrete view model, typed as ViewModel, inside ViewModelComponent,
     * where its constructor dependencies are resolved.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalFragmentViewModel")
    public abstract ViewModel binds(BookingHostRefusalFragmentViewModel vm);
  }
}
