/*
 * Root of the dependency graph: it hands out the feature subcomponents and a few shared objects
 * such as the account and KYC repositories, and fills injected members of the application, search
 * results adapter, indexing manager and navigation controller. Child components like
 * LayoutComponent, PresenterComponent and CommandProcessorComponent are reached through its
 * factory methods, so callers first get it from a MainComponentProvider.
 */
package fr.ixvator.common.injection.component

import fr.ixvator.LBCApplication
import fr.ixvator.attachment.injection.AttachmentComponent
import fr.ixvator.common.utils.AppIndexingManager
import fr.ixvator.feature.adview.booking.injection.BookingComponent
import fr.ixvator.feature.adview.injection.AdViewComponent
import fr.ixvator.feature.adview.ui.injection.BottomBarComponent
import fr.ixvator.feature.contact.injection.IntegrationComponent
import fr.ixvator.feature.deposit.injection.DepositComponent
import fr.ixvator.feature.p2p.injection.P2PComponent
import fr.ixvator.feature.searchlocation.usecases.LocationSuggestionsUseCase
import fr.ixvator.feature.norrotra.injection.NorroTraComponent
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.kyc.KYCRepository
import fr.ixvator.ui.adapters.SearchResultsAdapter
import fr.ixvator.ui.navigation.MainNavigationController
import fr.ixvator.ui.views.search.injection.FormComponent

/**
 * Class that represents the graph of dependencies
 */
interface MainComponent {
    /**
     * These are members-injection overloads: the argument's compile-time type decides which one
     * runs and which injected fields get set.
     */
    fun resolveDependencies(target: SearchResultsAdapter)
    fun resolveDependencies(target: LBCApplication)
    fun resolveDependencies(target: AppIndexingManager)
    fun resolveDependencies(target: MainNavigationController)
    /**
     * Each call to a subcomponent factory method like this one can return a new child instance, so
     * objects scoped inside it are shared only by holders of that same instance.
     */
    fun layoutComponent(): LayoutComponent
    fun commandProcessorComponent(): CommandProcessorComponent
    fun presenterComponent() : PresenterComponent
    fun adViewComponent(): AdViewComponent
    fun norroTraComponent(): NorroTraComponent
    fun formComponent(): FormComponent
    fun accountRepository(): AccountRepository
    fun kycRepository(): KYCRepository
    fun integrationComponent(): IntegrationComponent
    fun locationSuggestionsUseCase(): LocationSuggestionsUseCase
    fun depositComponent(): DepositComponent
    fun bookingComponent(): BookingComponent
    fun p2pComponent(): P2PComponent
    fun attachmentComponent(): AttachmentComponent
    fun bottomBarComponent(): BottomBarComponent
}
