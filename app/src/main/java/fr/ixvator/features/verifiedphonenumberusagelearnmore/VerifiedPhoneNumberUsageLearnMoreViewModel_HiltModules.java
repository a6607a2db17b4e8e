/*
 * Registers the learn-more view model with Hilt's view-model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into the Hilt view-model map under its
 * fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same
 * name to the key set.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VerifiedPhoneNumberUsageLearnMoreViewModel.class
)
public final class VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private VerifiedPhoneNumberUsageLearnMoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must stay identical to the one returned by KeyModule.provide. If only one
     * of them changes, the key set and the map no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifiedPhoneNumberUsageLearnMoreViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same literal as the StringKey on BindsModule.binds.
      return "fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreViewModel";
    }
  }
}
