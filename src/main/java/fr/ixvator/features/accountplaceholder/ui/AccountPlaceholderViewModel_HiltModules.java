/*
 * Registers AccountPlaceholderViewModel with Hilt's view model support in two parts. BindsModule
 * puts the instance into the view model map of the view model component. KeyModule puts its class
 * key, mapped to true, into the key set of the activity-retained component, which Hilt consults to
 * know which classes it may create.
 */
package fr.ixvator.features.accountplaceholder.ui;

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
    topLevelClass = AccountPlaceholderViewModel.class
)
public final class AccountPlaceholderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AccountPlaceholderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPlaceholderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AccountPlaceholderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
