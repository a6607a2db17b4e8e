/*
 * Registers KycFormViewModel with Hilt's view model lookup through two nested modules. KeyModule
 * adds the view model's fully qualified class name to a key set in the activity-retained
 * component. BindsModule maps that same string to the ViewModel in the view model component. The
 * two strings must stay identical so the key and the binding line up.
 */
package fr.ixvator.kyc.presentation;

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
    topLevelClass = KycFormViewModel.class
)
public final class KycFormViewModel_HiltModules {
  /**
   * The private constructor keeps this class a pure holder for the nested modules.
   */
  private KycFormViewModel_HiltModules() {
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
      // This must equal the StringKey value on binds below.
      return "fr.ixvator.kyc.presentation.KycFormViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.kyc.presentation.KycFormViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycFormViewModel vm);
  }
}
