/*
 * Registers SynoZoShareNumberplateViewModel with Hilt's view model map in two halves. BindsModule,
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
    topLevelClass = SynoZoShareNumberplateViewModel.class
)
public final class SynoZoShareNumberplateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    // Binds the concrete view model as a ViewModel under its class key. The LazyClassKey must name
    // the same class as the one in KeyModule, so that both halves match.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SynoZoShareNumberplateViewModel.class)
    public abstract ViewModel binds(SynoZoShareNumberplateViewModel viewModel);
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
    // The true value only marks the key as present in the key set and carries no other meaning.
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoShareNumberplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
