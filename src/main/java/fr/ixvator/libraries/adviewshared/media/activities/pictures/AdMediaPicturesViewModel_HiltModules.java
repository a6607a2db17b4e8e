/*
 * Registers AdMediaPicturesViewModel with Hilt's view-model lookup through two nested modules,
 * both keyed by the view model's class.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AdMediaPicturesViewModel.class
)
public final class AdMediaPicturesViewModel_HiltModules {
  /**
   * Adds the view model's class to the key set in the activity-retained component, which marks it
   * as a view model Hilt can create.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AdMediaPicturesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is not used; only the presence of the key in the set matters.
      return true;
    }
  }

  /**
   * Maps the same class key to the assisted Factory inside the view-model component. As a result
   * the view model is built through that factory, with caller-supplied arguments, rather than by
   * plain constructor injection.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdMediaPicturesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AdMediaPicturesViewModel.Factory f);
  }
}
