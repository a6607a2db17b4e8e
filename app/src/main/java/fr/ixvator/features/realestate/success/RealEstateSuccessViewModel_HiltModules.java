/*
 * Registers RealEstateSuccessViewModel with Hilt's view-model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the set of known view-model
 * keys. BindsModule, installed in the view-model component, maps the same class key to the
 * instance Dagger builds. Both modules must use the same class key for the lookup to match.
 */
package fr.ixvator.features.realestate.success;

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
    topLevelClass = RealEstateSuccessViewModel.class
)
public final class RealEstateSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        RealEstateSuccessViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide(
        ) {
      // The key set records the class through the map key; the value returned here is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        RealEstateSuccessViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(RealEstateSuccessViewModel vm);
  }
}
