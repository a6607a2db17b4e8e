/*
 * Registers AccountBlockedNavGraphViewModel with Hilt in two parts keyed by the same class.
 * BindsModule adds the view model to the ViewModel map of ViewModelComponent, and KeyModule adds
 * its class to the key set in ActivityRetainedComponent.
 */
package fr.ixvator.features.login.viewmodels;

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
    topLevelClass = AccountBlockedNavGraphViewModel.class
)
public final class AccountBlockedNavGraphViewModel_HiltModules {
  /**
   * The abstract binds method has no body; it only maps the concrete type to a ViewModel map
   * entry, so the instance itself comes from the view model's own binding.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountBlockedNavGraphViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBlockedNavGraphViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountBlockedNavGraphViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
