/*
 * Registers SynoZoLegalInfoViewModel with Hilt's view model map in two halves. BindsModule,
 * installed in the ViewModelComponent, maps the class key to the view model instance. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the map's key set.
 */
package fr.ixvator.features.synozo.ui.result.legal;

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
    topLevelClass = SynoZoLegalInfoViewModel.class
)
public final class SynoZoLegalInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    // Binds the concrete view model as a ViewModel under its class key, and this key must name the
    // same class as the one in KeyModule.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SynoZoLegalInfoViewModel.class)
    public abstract ViewModel binds(SynoZoLegalInfoViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    // The returned true only records that the key is present in the key set.
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoLegalInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
