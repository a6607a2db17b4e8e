/*
 * Makes RenveLioViewModel known to Hilt's view model map. KeyModule contributes the class key to
 * the key set in the activity-retained component. BindsModule binds the instance under the same
 * key, typed as ViewModel, in the view model component. Removing either half breaks lookup of this
 * view model by its class key.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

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
    topLevelClass = RenveLioViewModel.class
)
public final class RenveLioViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RenveLioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The method needs no body because Dagger uses the existing RenveLioViewModel binding as the
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RenveLioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenveLioViewModel viewModel);
  }
}
