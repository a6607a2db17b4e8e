/*
 * Declares nine abstract injector methods; Dagger generates a subcomponent for each return type.
 * The FragmentScope annotation on every one makes bindings with that scope live once per fragment
 * or dialog instance.
 */
package fr.ixvator.feature.profile.part.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment
import fr.ixvator.feature.profile.part.ui.fragments.PartAdsFragment
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment

/**
 * Contributes [AndroidInjector]s for the fragments of the part profile screen.
 */
@Module
internal abstract class ZalvaVikActivityModule {

    /**
     * Dagger generates a subcomponent scoped to FragmentScope, so bindings with that scope are
     * shared only within one PartAdsFragment instance.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributePartAdsFragmentInjector(): PartAdsFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewFragmentInjector(): AdViewFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    /**
     * Dialog fragments are injected the same way as full fragments, and each needs its own entry
     * here to be injectable.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCallContactDialogFragmentInjector(): CallContactDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributePhoneNotVisibleDialogFragmentInjector(): PhoneNotVisibleDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeModifyFeatureBlockedDialogFragmentInjector(): ModifyFeatureBlockedDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdDeletionConfirmationDialogFragmentInjector(): AdDeletionConfirmationDialogFragment

    /**
     * QuickReplyDialog comes from a different package, yet it gets its injector from this module
     * like the rest.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeQuickReplyDialogFragmentInjector(): QuickReplyDialog
}
