/*
 * Registers IsbnBarcodeScannerViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into a class-keyed ViewModel map in the view-model component. KeyModule adds
 * the same class key to a key set in the activity-retained component.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner;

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
    topLevelClass = IsbnBarcodeScannerViewModel.class
)
public final class IsbnBarcodeScannerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IsbnBarcodeScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IsbnBarcodeScannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IsbnBarcodeScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what matters to the lookup is that the key is present in the
      // set.
      return true;
    }
  }
}
