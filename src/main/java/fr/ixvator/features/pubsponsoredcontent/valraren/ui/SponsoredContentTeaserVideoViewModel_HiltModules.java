/*
 * Registers SponsoredContentTeaserVideoViewModel with Hilt's view-model lookup through two map
 * bindings keyed by the same class. BindsModule is installed in the ViewModelComponent and maps
 * that key to the view-model instance. KeyModule is installed in the ActivityRetainedComponent and
 * adds the same key to a key set with the value true, so the class key can be looked up from that
 * wider scope.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.ui;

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
    topLevelClass = SponsoredContentTeaserVideoViewModel.class
)
public final class SponsoredContentTeaserVideoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(
        SponsoredContentTeaserVideoViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SponsoredContentTeaserVideoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        SponsoredContentTeaserVideoViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
