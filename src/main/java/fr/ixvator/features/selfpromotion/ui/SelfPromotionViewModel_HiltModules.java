/*
 * Registers SelfPromotionViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, maps the instance under its lazy class key in the ViewModel map. KeyModule,
 * in ActivityRetainedComponent, adds that same class key to the key set. Both halves must agree on
 * the class for the lookup to match.
 */
package fr.ixvator.features.selfpromotion.ui;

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
    topLevelClass = SelfPromotionViewModel.class
)
public final class SelfPromotionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses a Binds method because the map entry is just the concrete view model seen as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelfPromotionViewModel.class)
    public abstract ViewModel binds(SelfPromotionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's class to the HiltViewModelMap.KeySet map with the value true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SelfPromotionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
