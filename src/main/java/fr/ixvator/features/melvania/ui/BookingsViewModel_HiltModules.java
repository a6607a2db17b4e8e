/*
 * Hooks BookingsViewModel into Hilt. BindsModule, in ViewModelComponent, binds the concrete class
 * into the HiltViewModelMap as a ViewModel under a lazy class key. KeyModule, in
 * ActivityRetainedComponent, contributes that same key to the key set.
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
    topLevelClass = BookingsViewModel.class
)
public final class BookingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only maps BookingsViewModel to the ViewModel type; it creates no instance here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BookingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true, so the key-set entry carries no information beyond its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BookingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
