/*
 * Registers the fragments and dialogs hosted by the dashboard activity with Dagger's Android
 * injection. Each abstract method with @ContributesAndroidInjector makes Dagger generate a
 * subcomponent for that fragment type. The fragment's AndroidSupportInjection call then finds that
 * subcomponent through the activity's fragment injector. Every entry is @FragmentScope, so scoped
 * bindings last for one fragment instance rather than the whole activity.
 */
package fr.ixvator.feature.dashboard.consultation.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.AccountDashboardFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment

/**
 * A fragment that injects itself inside this activity needs an entry here. Without one, Dagger
 * finds no injector factory and injection throws at runtime.
 */
@Module
abstract class DashboardActivityModule {

    /**
     * The method body and return value are never used; Dagger reads only the return type to know
     * which fragment class to bind.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountDashboardFragmentInjector(): AccountDashboardFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePhoneNotVisibleDialogFragmentInjector(): PhoneNotVisibleDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdModificationOnWebDialogFragmentInjector(): AdModificationOnWebDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewFragmentInjector(): AdViewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdDeletionConfirmationDialogFragmentInjector(): AdDeletionConfirmationDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCallContactDialogFragmentInjector(): CallContactDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeQuickReplyDialogFragmentInjector(): QuickReplyDialog

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeModifyFeatureBlockedDialogFragmentInjector(): ModifyFeatureBlockedDialogFragment
}
