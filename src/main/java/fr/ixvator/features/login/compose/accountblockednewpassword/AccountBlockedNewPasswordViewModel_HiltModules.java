/*
 * Registers AccountBlockedNewPasswordViewModel with Hilt through two modules that share the same
 * fully qualified class-name string. BindsModule, installed in the ViewModel component, maps that
 * string to the ViewModel instance. KeyModule, installed in the activity-retained component, adds
 * the string to the set of known ViewModel keys. Renaming or moving the class means updating both
 * strings together.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword;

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
    topLevelClass = AccountBlockedNewPasswordViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountBlockedNewPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.login.compose.accountblockednewpassword.AccountBlockedNewPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNewPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.login.compose.accountblockednewpassword.AccountBlockedNewPasswordViewModel";
    }
  }
}
