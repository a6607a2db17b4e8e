/*
 * Registers WarrantyPiecesViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, adds the instance to the ViewModel map under its class key. KeyModule, in
 * ActivityRetainedComponent, adds the same class key to the key set, so the class is known as
 * injectable before any ViewModelComponent exists.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WarrantyPiecesViewModel.class
)
public final class WarrantyPiecesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WarrantyPiecesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WarrantyPiecesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WarrantyPiecesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks the key; what matters is that the class key is present in the
      // set.
      return true;
    }
  }
}
