/*
 * Registers MivaVanAdsViewModel with Hilt's view model lookup in two halves. KeyModule, installed
 * in the activity-retained component, adds the class to the key set that marks it as available.
 * BindsModule, installed in the view model component, maps the same class key to the instance
 * typed as ViewModel. Both halves must use the same key class for the lookup to match.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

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
    topLevelClass = MivaVanAdsViewModel.class
)
public final class MivaVanAdsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MivaVanAdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned value is only a marker; what matters is that the key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MivaVanAdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MivaVanAdsViewModel viewModel);
  }
}
