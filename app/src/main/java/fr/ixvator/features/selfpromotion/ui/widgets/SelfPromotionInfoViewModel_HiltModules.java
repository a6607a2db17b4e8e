/*
 * Registers SelfPromotionInfoViewModel with Hilt's view-model lookup in two halves. BindsModule
 * lives in ViewModelComponent and puts the instance into the ViewModel map under a lazy class key.
 * KeyModule lives in ActivityRetainedComponent and puts the same class key into the key set. The
 * two must name the same class, or the key set and the map disagree about this view model.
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
    topLevelClass = SelfPromotionInfoViewModel.class
)
public final class SelfPromotionInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class, so the map holds it
     * without an extra provider method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SelfPromotionInfoViewModel.class)
    public abstract ViewModel binds(SelfPromotionInfoViewModel vm);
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
    @LazyClassKey(SelfPromotionInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
