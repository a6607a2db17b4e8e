/*
 * Registers SynoZoFormViewModel with Hilt in two halves. KeyModule adds the class's qualified name
 * to the view model key set in the activity-retained component. BindsModule maps the same string
 * to the view model in the ViewModelComponent. The two strings must match, or the key cannot reach
 * the binding.
 */
package fr.ixvator.features.synozo.ui.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SynoZoFormViewModel.class
)
public final class SynoZoFormViewModel_HiltModules {
  /**
   * Only the nested modules are used, so the outer class cannot be instantiated.
   */
  private SynoZoFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below.
      return "fr.ixvator.features.synozo.ui.form.SynoZoFormViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.synozo.ui.form.SynoZoFormViewModel")
    public abstract ViewModel binds(SynoZoFormViewModel vm);
  }
}
