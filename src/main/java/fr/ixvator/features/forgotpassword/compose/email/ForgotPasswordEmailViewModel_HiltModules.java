/*
 * Registers ForgotPasswordEmailViewModel with Hilt's view model lookup in two halves, both keyed
 * by the same fully qualified class name string. BindsModule, installed in ViewModelComponent,
 * puts the view model into a map of ViewModel values under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to a key set.
 */
package fr.ixvator.features.forgotpassword.compose.email;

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
    topLevelClass = ForgotPasswordEmailViewModel.class
)
public final class ForgotPasswordEmailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.forgotpassword.compose.email.ForgotPasswordEmailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the key set entry and the map
      // entry would not refer to the same view model.
      return "fr.ixvator.features.forgotpassword.compose.email.ForgotPasswordEmailViewModel";
    }
  }
}
