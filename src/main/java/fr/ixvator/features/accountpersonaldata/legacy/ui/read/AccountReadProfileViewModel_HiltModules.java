/*
 * Registers AccountReadProfileViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into the ViewModelComponent map under its fully qualified class name.
 * KeyModule adds the same name to the key set held at ActivityRetainedComponent level.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.read;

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
    topLevelClass = AccountReadProfileViewModel.class
)
public final class AccountReadProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.accountpersonaldata.legacy.ui.read.AccountReadProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountReadProfileViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly; if the two differ, the key is
      // listed but no map entry exists under it.
      return "fr.ixvator.features.accountpersonaldata.legacy.ui.read.AccountReadProfileViewModel";
    }
  }
}
