/*
 * Registers the account activity's fragments and dialogs with Dagger's Android injection so each
 * can receive its dependencies when it injects itself. For every abstract method, Dagger generates
 * a subcomponent for the returned type, scoped with FragmentScope. Objects bound in that scope are
 * therefore shared within one fragment instance, not across fragments.
 */
package fr.ixvator.feature.account.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.account.ui.fragments.categories.AccountCategoriesFragment
import fr.ixvator.feature.account.ui.fragments.dialogs.SelectAccountFocusesDialogFragment
import fr.ixvator.feature.account.ui.fragments.editProfile.AccountEditProfileFragment
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailFragment
import fr.ixvator.feature.account.ui.fragments.password.AccountPasswordFragment
import fr.ixvator.feature.account.ui.fragments.readProfile.AccountReadProfileFragment
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementFragment
import fr.ixvator.feature.notifications.ui.fragments.ManageNotificationFragment
import fr.ixvator.notification.preferences.presentation.emails.EmailNotificationsFragment
import fr.ixvator.ui.fragments.dialogs.LogOutDialogFragment
import fr.ixvator.ui.views.LBCDatePickerDialog

/**
 * Abstract and without bindings of its own: Dagger only reads the annotated method signatures and
 * never calls them.
 */
@Module
abstract class AccountActivityModule {

    /**
     * A new account screen needs a method like this one; a fragment that requests injection
     * without it finds no injector factory and fails at runtime.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountReadProfileFragmentInjector(): AccountReadProfileFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountEditProfileFragmentInjector(): AccountEditProfileFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountPasswordFragmentInjector(): AccountPasswordFragment

    /**
     * Screens from the notification packages are listed here too, so they can be injected while
     * hosted by the account activity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEmailNotificationsFragmentInjector(): EmailNotificationsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountCategoriesFragmentInjector(): AccountCategoriesFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeResumesManagementFragmentInjector(): ResumesManagementFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSelectAccountFocusesDialogFragmentInjector(): SelectAccountFocusesDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeManageNotificationFragmentInjector(): ManageNotificationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeaAccountEmailFragmentInjector(): AccountEmailFragment

    /**
     * Dialog fragments are registered the same way and each also gets its own FragmentScope
     * subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLogOutDialogFragmentInjector(): LogOutDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLBCDatePickerDialogInjector(): LBCDatePickerDialog

}
