/*
 * Adds SynoZoFormViewModel to two Hilt multibinding maps, both keyed lazily by its class.
 * KeyModule, installed in the activity-retained component, puts a true flag into the key-set map
 * to mark the class as a known view model. BindsModule, installed in the view-model component,
 * maps the same key to the injected instance, typed as ViewModel.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm;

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

/**
 * Registers SynoZoFormViewModel with Hilt's view-model lookup. It does this through two
 * map entries under the same lazy class key.
 */
@OriginatingElement(
    topLevelClass = SynoZoFormViewModel.class
)
public final class SynoZoFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SynoZoFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SynoZoFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SynoZoFormViewModel viewModel);
  }
}
