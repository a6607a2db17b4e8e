/*
 * Hilt modules that register WidgetListingShippableViewModel with Hilt's ViewModel lookup, in the
 * same way as the modules for the older ViewModel. BindsModule adds the ViewModel to a class-keyed
 * map in the ViewModel component. KeyModule adds the class key to a key set in the
 * activity-retained component.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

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
    topLevelClass = WidgetListingShippableViewModel.class
)
public final class WidgetListingShippableViewModel_HiltModules {
  /**
   * Binding the concrete class as ViewModel under its class key lets Hilt build this ViewModel
   * when it is requested by that class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WidgetListingShippableViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetListingShippableViewModel vm);
  }

  /**
   * The key set lets the activity-retained component check that this ViewModel class is registered
   * without building the ViewModel.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WidgetListingShippableViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the constant true just fills the value slot of the map entry.
      return true;
    }
  }
}
