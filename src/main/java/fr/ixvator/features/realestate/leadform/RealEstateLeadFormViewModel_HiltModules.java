/*
 * Registers RealEstateLeadFormViewModel with Hilt's view model map in two parts. KeyModule,
 * installed in ActivityRetainedComponent, contributes the class to the key set. BindsModule,
 * installed in ViewModelComponent, binds the constructed view model into the ViewModel map under
 * the same lazy class key.
 */
package fr.ixvator.features.realestate.leadform;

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
    topLevelClass = RealEstateLeadFormViewModel.class
)
public final class RealEstateLeadFormViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RealEstateLeadFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds makes the map value the injected RealEstateLeadFormViewModel itself, returned as its
     * ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RealEstateLeadFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RealEstateLeadFormViewModel viewModel);
  }
}
