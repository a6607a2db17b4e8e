/*
 * Registers RealEstateRentalProfileSharingViewModel for Hilt's view model lookup with two modules.
 * BindsModule, in the view model component, maps the class key to the view model. KeyModule, in
 * the activity-retained component, adds the same key to a key set.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui;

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
    topLevelClass = RealEstateRentalProfileSharingViewModel.class
)
public final class RealEstateRentalProfileSharingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model under the ViewModel type into a map keyed by its class, so a
     * lookup by that class returns this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RealEstateRentalProfileSharingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RealEstateRentalProfileSharingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RealEstateRentalProfileSharingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
