/*
 * Registers RatingCardViewModel with Hilt's view-model lookup in two halves. KeyModule, installed
 * in the activity-retained component, adds the class to the key set of known view models.
 * BindsModule, installed in the view-model component, maps the same class key to the injected
 * instance, typed as ViewModel. Both entries use the same class key, which is how a lookup by
 * class reaches this view model.
 */
package fr.ixvator.rating.inapp.ui;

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
    topLevelClass = RatingCardViewModel.class
)
public final class RatingCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RatingCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registration comes from the presence of the map entry under the class key. The boolean
      // value is always true and carries no further meaning in this code.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RatingCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RatingCardViewModel vm);
  }
}
