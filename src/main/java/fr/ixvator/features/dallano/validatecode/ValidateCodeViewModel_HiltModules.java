/*
 * Registers ValidateCodeViewModel with Hilt through two modules that share the same fully
 * qualified class-name string. BindsModule, installed in the ViewModel component, maps that string
 * to the ViewModel. KeyModule, installed in the activity-retained component, adds the same string
 * to the set of known ViewModel keys. Both strings must stay identical for the keys to match.
 */
package fr.ixvator.features.dallano.validatecode;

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
    topLevelClass = ValidateCodeViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.dallano.validatecode.ValidateCodeViewModel";
    }
  }
}
