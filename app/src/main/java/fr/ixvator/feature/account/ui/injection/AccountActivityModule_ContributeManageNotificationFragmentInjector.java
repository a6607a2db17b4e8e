/*
 * Exposes a FragmentScope subcomponent for ManageNotificationFragment through this module's
 * subcomponents list, so whichever component installs the module can inject that notification
 * fragment.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.notifications.ui.fragments.ManageNotificationFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeManageNotificationFragmentInjector.ManageNotificationFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeManageNotificationFragmentInjector {
  private AccountActivityModule_ContributeManageNotificationFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface ManageNotificationFragmentSubcomponent extends AndroidInjector<ManageNotificationFragment> {
    /**
     * The builder is empty because AndroidInjector.Builder already supplies seeding of the
     * fragment instance and build, which is all this subcomponent needs.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageNotificationFragment> {
    }
  }
}
