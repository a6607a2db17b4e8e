/*
 * Registers AccountPortalPartViewModel with Hilt's view model lookup under its fully qualified
 * class name. KeyModule adds that name to the key set in the activity-retained component.
 * BindsModule maps the same name to the view model in the view model component. The two strings
 * must match exactly for the view model to be found.
 */
package fr.ixvator.features.account.portal.part.viewmodel;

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
    topLevelClass = AccountPortalPartViewModel.class
)
public final class AccountPortalPartViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel";
    }
  }

  /**
   * The binds method exposes the concrete view model as a ViewModel map entry. It needs no body
   * because Dagger forwards to AccountPortalPartViewModel's own injectable constructor.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.account.portal.part.viewmodel.AccountPortalPartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountPortalPartViewModel vm);
  }
}
