/*
 * Declares one dagger.android injector for each fragment and dialog fragment of the ad display
 * screens, so the framework can inject each of them when it is created. No method here is ever
 * called by hand: Dagger reads each return type, generates an injector subcomponent for it and
 * applies that method's FragmentScope, so scoped bindings live as long as one fragment instance.
 */
package fr.ixvator.feature.adview.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.adview.ui.fragments.adviewerror.AdViewErrorFragment
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment

/**
 * Abstract because it holds only declarations; Dagger generates the implementations and never
 * builds an instance of this class.
 */
@Module
abstract class DisplayAdsActivityModule {

    /**
     * The annotations are repeated on every method because each generated subcomponent takes its
     * scope from its own method.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewFragmentInjector(): AdViewFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewErrorFragmentInjector(): AdViewErrorFragment

    /**
     * Fragments from other packages, such as this quick reply dialog, are listed too, so they
     * become injectable wherever this module is installed.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeQuickReplyDialogFragmentInjector(): QuickReplyDialog

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributePhoneNotVisibleDialogFragmentInjector(): PhoneNotVisibleDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCallContactDialogFragmentInjector(): CallContactDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdDeletionConfirmationDialogFragmentInjector(): AdDeletionConfirmationDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeModifyFeatureBlockedDialogFragmentInjector(): ModifyFeatureBlockedDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdModificationOnWebDialogFragmentInjector(): AdModificationOnWebDialogFragment
}
