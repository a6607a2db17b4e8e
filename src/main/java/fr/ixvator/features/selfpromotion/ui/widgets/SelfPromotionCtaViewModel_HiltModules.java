/*
 * Registers SelfPromotionCtaViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, puts the instance into the ViewModel map under a lazy class key. KeyModule,
 * in ActivityRetainedComponent, puts the same class key into the key set. Both halves must name
 * this class.
 */
package fr.ixvator.features.selfpromotion.ui.widgets;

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
    topLevelClass = SelfPromotionCtaViewModel.class
)
public final class SelfPromotionCtaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model into the map, so Dagger builds it through
     * SelfPromotionCtaViewModel_Factory with its three dependencies.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelfPromotionCtaViewModel.class)
    public abstract ViewModel binds(SelfPromotionCtaViewModel vm);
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
    @LazyClassKey(SelfPromotionCtaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
