/*
 * Registers AdsListViewModel with Hilt in two parts. BindsModule, in ViewModelComponent, puts the
 * class into the HiltViewModelMap as a plain ViewModel under a lazy class key. KeyModule, in
 * ActivityRetainedComponent, adds the same key to the key set with the value true.
 */
package fr.ixvator.features.melvania.ui;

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
    topLevelClass = AdsListViewModel.class
)
public final class AdsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AdsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value is always true, so entries in the key set differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
