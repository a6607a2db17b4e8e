/*
 * Hilt modules that register WidgetListingShippableViewModelOld with Hilt's ViewModel lookup. One
 * module binds the ViewModel into a class-keyed map in the ViewModel component. The other puts the
 * same class key into a key set in the activity-retained component. Hilt needs both entries before
 * the ViewModel can be requested.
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
    topLevelClass = WidgetListingShippableViewModelOld.class
)
public final class WidgetListingShippableViewModelOld_HiltModules {
  /**
   * Binds the concrete ViewModel into the map keyed by its class, so a lookup by that class yields
   * this ViewModel as a plain ViewModel.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WidgetListingShippableViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WidgetListingShippableViewModelOld vm);
  }

  /**
   * The key set lives in the activity-retained component, so Hilt can check that this ViewModel
   * class is registered without building it.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WidgetListingShippableViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used; the constant true just fills the value slot of the map entry.
      return true;
    }
  }
}
