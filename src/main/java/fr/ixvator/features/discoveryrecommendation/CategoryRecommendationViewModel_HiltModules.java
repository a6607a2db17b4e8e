/*
 * Registers CategoryRecommendationViewModel with Hilt's view model lookup through two Dagger
 * modules, keyed by its class. BindsModule, installed in ViewModelComponent, puts the view model
 * into the HiltViewModelMap under that key. KeyModule, installed in ActivityRetainedComponent,
 * adds the same key to the HiltViewModelMap.KeySet map.
 */
package fr.ixvator.features.discoveryrecommendation;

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
    topLevelClass = CategoryRecommendationViewModel.class
)
public final class CategoryRecommendationViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CategoryRecommendationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CategoryRecommendationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CategoryRecommendationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
