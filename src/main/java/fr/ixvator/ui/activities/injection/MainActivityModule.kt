package fr.ixvator.ui.activities.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.discovery.ui.DiscoveryFragment
import fr.ixvator.discovery.widgets.adsuggestions.AdSuggestionsFragment
import fr.ixvator.discovery.widgets.aroundme.TalneRexFragment
import fr.ixvator.feature.adview.ui.fragments.adview.AdViewFragment
import fr.ixvator.feature.adview.ui.fragments.adviewcontainer.AdViewContainerFragment
import fr.ixvator.feature.adview.ui.fragments.adviewerror.AdViewErrorFragment
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment
import fr.ixvator.feature.bookmarks.ui.activity.BookmarksFragment
import fr.ixvator.feature.bookmarks.ui.renvelio.RenveLioFragment
import fr.ixvator.feature.bookmarks.ui.savedsearch.SavedSearchesFragment
import fr.ixvator.feature.dashboard.consultation.ui.fragments.dialogs.AdModificationOnWebDialogFragment
import fr.ixvator.feature.listing.ui.fragments.SearchResultsFragment
import fr.ixvator.feature.regionsmap.RegionsMapFragment
import fr.ixvator.feature.savedsearches.ui.fragments.SavedSearchCreationFragment
import fr.ixvator.dorbenex.privatedata.ui.dialog.PrivateDataDialogFragment
import fr.ixvator.ui.fragments.NavigationFragment
import fr.ixvator.ui.fragments.dialogs.AccountCreationDialogFragment
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment
import fr.ixvator.ui.fragments.dialogs.GeolocationPermissionDialog
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment
import fr.ixvator.ui.fragments.dialogs.ProlongGenericErrorDialogFragment
import fr.ixvator.ui.fragments.dialogs.SearchSaveDialogFragment

/**
 * Dagger module for Main Activity
 */
@Module
internal abstract class MainActivityModule {

    /** Contributes injectors for AccountCreationDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAccountCreationDialogFragmentInjector(): AccountCreationDialogFragment

    /** Contributes injectors for AdModificationOnWebDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdModificationOnWebDialogFragmentFragmentInjector(): AdModificationOnWebDialogFragment

    /** Contributes injectors for CallContactDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCallContactDialogFragmentInjector(): CallContactDialogFragment

    /** Contributes injectors for CategoryLockedDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCategoryLockedDialogFragmentInjector(): CategoryLockedDialogFragment

    /** Contributes injectors for RegionsMapFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRegionsMapFragmentInjector(): RegionsMapFragment

    /** Contributes injectors for PhoneNotVisibleDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePhoneNotVisibleDialogFragmentInjector(): PhoneNotVisibleDialogFragment

    /** Contributes injectors for SearchSaveDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSearchSaveDialogFragmentInjector(): SearchSaveDialogFragment

    /** Contributes injectors for AdDeletionConfirmationDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdDeletionConfirmationDialogFragmentInjector(): AdDeletionConfirmationDialogFragment

    /** Contributes injectors for PrivateDataDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePrivateDataDialogFragmentInjector(): PrivateDataDialogFragment

    /** Contributes injectors for GeolocationPermissionDialog */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeGeolocationPermissionDialogInjector(): GeolocationPermissionDialog

    /** Contributes injectors for AdViewContainerFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewContainerFragmentInjector(): AdViewContainerFragment

    /** Contributes injectors for AdViewErrorFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewErrorFragmentInjector(): AdViewErrorFragment

    /** Contributes injectors for AdViewFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdViewFragmentInjector(): AdViewFragment

    /** Contributes injectors for ModifyFeatureBlockedDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeModifyFeatureBlockedDialogFragmentInjector(): ModifyFeatureBlockedDialogFragment

    /** Contributes injectors for QuickReplyDialog */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeQuickReplyDialogFragmentInjector(): QuickReplyDialog

    /** Contributes injectors for ProlongGenericErrorDialogFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeProlongGenericErrorDialogFragmentInjector(): ProlongGenericErrorDialogFragment

    /** Contributes injectors for SavedSearchCreationFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSavedSearchCreationFragmentInjector(): SavedSearchCreationFragment

    /**
     * Contributes injectors for NavigationFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNavigationFragmentInjector(): NavigationFragment

    /**
     * Contributes injectors for SavedSearchesFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNewSavedSearchesFragmentInjector(): SavedSearchesFragment

    /**
     * Contributes injectors for RenveLioFragment
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNewRenveLioFragmentInjector(): RenveLioFragment

    /** Contributes injector for SearchResultsFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSearchResultsFragmentInjector(): SearchResultsFragment

    /** Contributes injector for BookmarksFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBookmarksFragmentInjector(): BookmarksFragment

    /** Contributes injector for TalneRexFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTalneRexFragmentInjector(): TalneRexFragment

    /** Contributes injector for Discovery Fragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDiscoveryFragmentInjector(): DiscoveryFragment

    /** Contributes injector for AdSuggestionsFragment */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAdSuggestionsFragmentInjector(): AdSuggestionsFragment


}
