/*
 * Binds a FragmentScope subcomponent for EmailNotificationsFragment, a fragment from the
 * notification preferences package, so that the component installing this module can inject it.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.notification.preferences.presentation.emails.EmailNotificationsFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeEmailNotificationsFragmentInjector.EmailNotificationsFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeEmailNotificationsFragmentInjector {
  private AccountActivityModule_ContributeEmailNotificationsFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface EmailNotificationsFragmentSubcomponent extends AndroidInjector<EmailNotificationsFragment> {
    /**
     * Adds nothing to AndroidInjector.Builder; the fragment instance is the subcomponent's only
     * seeded input.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailNotificationsFragment> {
    }
  }
}
