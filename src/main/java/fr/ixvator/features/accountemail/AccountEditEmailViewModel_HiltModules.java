/*
 * Registers AccountEditEmailViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * the class-name string to the key set in the activity-retained component. BindsModule maps the
 * same string to the ViewModel in ViewModelComponent. Both halves must use the same string for the
 * ViewModel to be found.
 */
package fr.ixvator.features.accountemail;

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

@OriginatingElement(topLevelClass = AccountEditEmailViewModel.class)
public final class AccountEditEmailViewModel_HiltModules {
  private AccountEditEmailViewModel_HiltModules() {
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

      // This string must equal the StringKey on BindsModule.binds exactly. It is the ViewModel's
      // fully qualified class name.
      return "fr.ixvator.features.accountemail.AccountEditEmailViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds puts the injected AccountEditEmailViewModel into the ViewModel map under the same key,
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.accountemail.AccountEditEmailViewModel")
    public abstract ViewModel binds(AccountEditEmailViewModel vm);
  }
}
