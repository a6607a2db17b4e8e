/*
 * Hilt modules that register SponsoredSectionMapViewModel for Hilt's view model lookup. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model instance inside ViewModelComponent.
 */
package fr.ixvator.features.pubmapcontent.ui;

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
    topLevelClass = SponsoredSectionMapViewModel.class
)
public final class SponsoredSectionMapViewModel_HiltModules {
  /**
   * Contributes the class key to the HiltViewModelMap.KeySet map; the boolean value only marks
   * presence.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SponsoredSectionMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete view model into the ViewModel map under the same lazy class key that
   * KeyModule uses, so the two entries line up.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SponsoredSectionMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SponsoredSectionMapViewModel vm);
  }
}
