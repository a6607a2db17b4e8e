/*
 * Declares a Dagger module that uses dagger.android's @ContributesAndroidInjector to generate a
 * subcomponent and an injector for each listed deposit fragment and dialog fragment, each bound to
 * FragmentScope. App code never calls the abstract methods. Dagger's annotation processor reads
 * them, and the return type decides which fragment gets an injector. The module has to be
 * installed on the hosting activity's component for these fragments to be injected there. A
 * fragment left out of this list has no injector factory, and dagger.android throws when the
 * fragment tries to inject itself.
 */
package fr.ixvator.feature.deposit.ui.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.deposit.ui.fragments.AdInsertionConfirmationFragment
import fr.ixvator.feature.deposit.ui.fragments.draft.DraftListFragment
import fr.ixvator.feature.deposit.ui.fragments.insertion.depot.AdDepositInsertionFragment
import fr.ixvator.feature.deposit.ui.fragments.insertion.modification.AdModificationInsertionFragment
import fr.ixvator.feature.deposit.ui.fragments.insertion.prolong.AdProlongInsertionFragment
import fr.ixvator.feature.deposit.ui.fragments.validation.AdValidationFragment
import fr.ixvator.feature.info.InfoFragment
import fr.ixvator.ui.fragments.dialogs.AccountCreationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.RegisterOrLoginDialogFragment

@Module
abstract class DepositActivityModule {

    /**
     * With FragmentScope, a binding scoped this way is shared within one generated fragment
     * subcomponent instead of across the activity.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdDepositInsertionFragmentInjector(): AdDepositInsertionFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdModificationInsertionFragmentInjector(): AdModificationInsertionFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeRegisterOrLoginDialogFragmentInjector(): RegisterOrLoginDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAccountCreationDialogFragmentInjector(): AccountCreationDialogFragment

    /**
     * Dagger keys this injector on the returned type AdInsertionConfirmationFragment, not on the
     * method name.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeNavigationFragmentInjector(): AdInsertionConfirmationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdProlongInsertionFragmentInjector(): AdProlongInsertionFragment

    /**
     * Dagger keys this injector on the returned type AdValidationFragment, not on the method name.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributePrivateDataDialogFragmentInjector(): AdValidationFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeInfoFragmentInjector(): InfoFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeDraftListFragmentInjector(): DraftListFragment
}
