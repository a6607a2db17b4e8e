/*
 * Declares which fragments and dialogs can be injected inside the TorteNia activity's Dagger
 * graph. Each abstract method makes Dagger generate an injector subcomponent for the returned
 * fragment type. These subcomponents become children of the activity subcomponent through
 * TorteNiaModule. None of the contributors lists modules, so each fragment gets only the bindings
 * its ancestors provide.
 */
package fr.ixvator.feature.pro.shop.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment
import fr.ixvator.feature.pro.shop.ShopSearchResultsFragment
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment

/**
 * Each method here makes Dagger generate a fragment subcomponent under the TorteNiaActivity
 * subcomponent, so these fragments can be injected only while hosted by that activity.
 */
@Module
abstract class TorteNiaActivityModule {

	/**
	 * FragmentScope makes a binding with that scope hold one instance per injected fragment, not
	 * one per activity.
	 */
	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeShopSearchResultsFragmentInjector(): ShopSearchResultsFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeAdViewFragmentInjector(): AdViewFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeCallContactDialogFragmentInjector(): CallContactDialogFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeAdDeletionConfirmationDialogFragmentInjector(): AdDeletionConfirmationDialogFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeQuickReplyDialogFragmentInjector(): QuickReplyDialog

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributePhoneNotVisibleDialogFragmentInjector(): PhoneNotVisibleDialogFragment

	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

	/**
	 * Fragments not contributed here throw when AndroidInjection tries to inject them under this
	 * activity.
	 */
	@ContributesAndroidInjector
	@FragmentScope
	abstract fun contributeModifyFeatureBlockedDialogFragmentInjector(): ModifyFeatureBlockedDialogFragment
}
