/*
 * Runs one of many screen actions through a single bound, zero-argument function reference, chosen
 * by actionIndex and applied to the receiver. Each branch casts the receiver to the type that
 * index expects, so a receiver of the wrong type fails with a ClassCastException. Most branches
 * either call the receiver directly or start a coroutine in its viewModelScope, then return Unit.
 * Branch 19 instead returns a new dialog fragment. Several branches first send an analytics event
 * through a tracker reached from the view model, and only when the needed state is present.
 */
package app.actions

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import app.jaltevex.JalteVexData
import category.picker.CategoryViewModel
import app.category.state.ChildCategories
import app.category.state.ParentCategories
import app.dispatch6.DataReviewViewModel
import app.deleteaccount.ui.DeleteAccountViewModel
import app.domain.verification.VerificationStatus
import app.feature.search.EditProfileInfoViewModel
import app.velnetor.reminder.VelneTorConfirmationShown
import app.velnetor.reminder.InfoModalShown
import app.kyc.PayoutsViewModel
import app.kyc.analytics.DataReviewDrawerClose
import app.kyc.analytics.DataReviewDrawerUpdateClick
import app.kyc.analytics.KycEntryPoint
import app.navigation2.BottomSheetNavigator
import app.parcel.FenveTraViewModel
import app.promotion.PromotionAccepted
import app.promotion.PromotionDeclined
import app.search.SearchViewModel
import app.tracking.buildTrackingParameters
import com.fenlelia.libraries.dac7.Dac7BannerViewModel
import com.fenlelia.libraries.kyc.compose.modal.KycKnowMoreModalFragment
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentDialogFragment
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexProgressViewModel
import fr.ixvator.features.dalbevia.ui.DalbeViaActivity
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * The first six parameters go unchanged to FunctionReferenceImpl; invoke depends only on receiver
 * and actionIndex, so the index must match the receiver's type.
 */
class ActionFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds a Dac7BannerViewModel to index 26, so invoking the reference tracks the info modal
     * event for that banner.
     */
    constructor(model: Dac7BannerViewModel) : this(
        0,
        model,
        Dac7BannerViewModel::class.java,
        "onInfoPopupShown",
        "onInfoPopupShown()V",
        0,
        26
    )

    /**
     * Returns Any? because branch 19 yields a fragment, while every other branch yields Unit.
     */
    override operator fun invoke(): Any? {
        when (actionIndex) {
            0 -> {
                (receiver as FenveTraViewModel).onContactClick()
                return Unit
            }
            1 -> {
                val viewModel = receiver as FenveTraViewModel
                // Flips isExpanded on a copy of the current UI state and stores that copy under
                // the saved-state key; the current state object itself is not modified here.
                viewModel.savedStateHandle["handle:shipping_incident_ui_state"] =
                    viewModel.uiState.value.copy(isExpanded = !viewModel.uiState.value.isExpanded)
                return Unit
            }
            2 -> {
                (receiver as FenveTraViewModel).onContactClick()
                return Unit
            }
            3 -> {
                val viewModel = receiver as EditProfileInfoViewModel
                val loaded = viewModel.uiState.value as? EditProfileInfoState.Loaded
                // When the state is not Loaded, nothing is validated or saved.
                if (loaded != null) {
                    val profileInfo = loaded.profileInfo
                    val isBiographyUnchanged = profileInfo.biography == loaded.initialProfileInfo.biography
                    val hasBiographyChanged = !isBiographyUnchanged
                    // An unchanged biography skips validation, so an old whitespace-only biography
                    // can still be saved.
                    if (!isBiographyUnchanged) {
                        val biography = profileInfo.biography
                        // only a non-empty, whitespace-only biography is rejected
                        val status = if (biography.isBlank() && biography.length > 0) {
                            VerificationStatus.BLANK
                        } else {
                            VerificationStatus.VALID
                        }
                        when (status) {
                            VerificationStatus.VALID -> {
                            }
                            VerificationStatus.BLANK -> {
                                // Returning here skips the save below: for a biography of "   "
                                // the flag is set and nothing is saved, while "" counts as VALID
                                // and is saved.
                                viewModel.updateLoadedProfile { it.copy(isBiographyBlank = true) }
                                return Unit
                            }
                        }
                    }
                    // The save runs asynchronously, so invoke returns before saveProfileInfo
                    // completes.
                    viewModel.viewModelScope.launch {
                        viewModel.saveProfileInfo(loaded, hasBiographyChanged)
                    }
                }
                return Unit
            }
            4 -> {
                (receiver as EditProfileInfoViewModel).submitProfile()
                return Unit
            }
            5 -> {
                val viewModel = receiver as SearchViewModel
                viewModel.refresh()
                viewModel.adRepository.tracker.trackEvent(
                    "bdc_domains-bundle-display_keyword_results_profile",
                    "p2p",
                    buildTrackingParameters(
                        JalteVexData(),
                        "seller_profile",
                        "display_keyword_results_profile",
                        "display",
                        null
                    )
                )
                return Unit
            }
            6 -> {
                val viewModel = receiver as SearchViewModel
                viewModel.viewModelScope.launch { viewModel.refreshSearch() }
                return Unit
            }
            7 -> {
                val viewModel = receiver as ProfileInfoViewModel
                viewModel.viewModelScope.launch { viewModel.loadProfile() }
                return Unit
            }
            8 -> {
                val viewModel = receiver as BelvoTroViewModel
                // Launching does not wait, so PromotionAccepted is posted before activatePromotion
                // has necessarily finished.
                viewModel.viewModelScope.launch { viewModel.activatePromotion() }
                viewModel.closeEvents.postValue(PromotionAccepted)
                return Unit
            }
            9 -> {
                (receiver as BelvoTroViewModel).closeEvents.postValue(PromotionDeclined)
                return Unit
            }
            10 -> {
                val viewModel = receiver as PayoutsViewModel
                val events = viewModel.eventChannel
                val state = viewModel.uiStateFlow.value
                // requireNotNull throws IllegalArgumentException if either amount is null, and
                // then no balance event is posted.
                val balance = requireNotNull(state.walletState.amount)
                val incoming = requireNotNull(state.incomingState.amount)
                events.postValue(EWalletBalance(balance, incoming))
                return Unit
            }
            11 -> {
                val activity = receiver as DaltaVelActivity
                val fragmentManager = activity.supportFragmentManager
                // bit 4 of the defaults mask is set, so the back stack entry is skipped
                val addToBackStack = (0x3c and 4) == 0
                // The tag lookup keeps a second KycKnowMoreModalFragment from being added while
                // one is already attached.
                if (fragmentManager.findFragmentByTag("KycKnowMoreModalFragment") == null) {
                    val fragment = KycKnowMoreModalFragment()
                    val transaction = fragmentManager.beginTransaction()
                    // The modal goes into android.R.id.content, so it sits over the whole activity
                    // content.
                    transaction.add(android.R.id.content, fragment, "KycKnowMoreModalFragment")
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Here 0x3c and 4 equals 4, which is not zero, so this call is skipped.
                    if (addToBackStack) {
                        transaction.addToBackStack(null)
                    }
                    transaction.commit()
                }
                return Unit
            }
            12 -> {
                val viewModel = receiver as PayoutsViewModel
                val info = viewModel.uiState.value.dac7State.info
                if (info != null) {
                    viewModel.dac7Source.tracker.trackEvent(
                        "fiscal-dac7-fiscal_number_confirmation",
                        "kyc",
                        VelneTorConfirmationShown(info).toAnalyticsMap()
                    )
                }
                // The dialog event is posted even when info is null; only the tracking depends on
                // it.
                viewModel.viewModelScope.launch { viewModel.postOpenDialogEvent() }
                return Unit
            }
            13 -> {
                val viewModel = receiver as PayoutsViewModel
                val info = viewModel.uiState.value.dac7State.info
                if (info != null) {
                    viewModel.dac7Source.tracker.trackEvent(
                        "fiscal-dac7-fiscal_number_modal_explained",
                        "kyc",
                        InfoModalShown(info).toAnalyticsMap()
                    )
                }
                return Unit
            }
            14 -> {
                val viewModel = receiver as PayoutsViewModel
                val page = viewModel.currentPage
                // The page is read before the increment, so the coroutine loads the old value:
                // with currentPage 2 it loads page 2, and currentPage becomes 3 at once, without
                // waiting for the load.
                viewModel.viewModelScope.launch { viewModel.loadPage(page) }
                viewModel.currentPage++
                return Unit
            }
            15 -> {
                val viewModel = receiver as DataReviewViewModel
                // The close is tracked before the sheet is dismissed, with EWallet as the entry
                // point.
                viewModel.kycTracker.trackKyc(DataReviewDrawerClose(KycEntryPoint.EWallet))
                viewModel.dismissBottomSheet()
                return Unit
            }
            16 -> {
                val viewModel = receiver as DataReviewViewModel
                viewModel.viewModelScope.launch { viewModel.handleMultiStepVerification() }
                return Unit
            }
            17 -> {
                val viewModel = receiver as DataReviewViewModel
                viewModel.kycTracker.trackKyc(DataReviewDrawerUpdateClick(KycEntryPoint.EWallet))
                return Unit
            }
            18 -> {
                (receiver as GalneMexActivity).navigateToLogin()
                return Unit
            }
            19 -> {
                // This is the only branch whose result is not Unit; the caller receives a new
                // fragment instance.
                return RenriRaPersonalDataTreatmentDialogFragment()
            }
            20 -> {
                (receiver as GalneMexActivity).navigateToLogin()
                return Unit
            }
            21 -> {
                val viewModel = receiver as GalneMexProgressViewModel
                viewModel.isCompleted = true
                return Unit
            }
            22 -> {
                val viewModel = receiver as CategoryViewModel
                val data = viewModel.isLoading
                // If child categories are shown and the saved state has no parent id, the list
                // goes back to parent categories; in every other case the selection is cleared
                // with null.
                if (data.value is ChildCategories &&
                    viewModel.savedStateHandle.get<String>("PARENT_CATEGORY_ID_KEY") == null
                ) {
                    data.postValue(ParentCategories)
                } else {
                    viewModel.selectCategory(null)
                }
                return Unit
            }
            23 -> {
                val viewModel = receiver as DeleteAccountViewModel
                viewModel.viewModelScope.launch { viewModel.confirmDeletion() }
                return Unit
            }
            24 -> {
                val viewModel = receiver as DeleteAccountViewModel
                viewModel.viewModelScope.launch { viewModel.deleteAccount() }
                return Unit
            }
            25 -> {
                val viewModel = receiver as DeleteAccountViewModel
                viewModel.viewModelScope.launch { viewModel.triggerDeletion() }
                return Unit
            }
            26 -> {
                val viewModel = receiver as Dac7BannerViewModel
                val info = viewModel.state.info
                if (info != null) {
                    // The Dac7 banner sends the same event name and payload type as branch 13, but
                    // through its own tracker.
                    viewModel.tracker.tracker.trackEvent(
                        "fiscal-dac7-fiscal_number_modal_explained",
                        "kyc",
                        InfoModalShown(info).toAnalyticsMap()
                    )
                }
                return Unit
            }
            27 -> {
                (receiver as DalbeViaActivity).finish()
                return Unit
            }
            28 -> {
                val activity = receiver as DalbeViaActivity
                // The transactions listing is started before this activity finishes, so it
                // replaces the current screen.
                activity.startActivity(activity.p2PMyTransactionsListingNavigator.createIntent(activity))
                activity.finish()
                return Unit
            }
            else -> {
                // Every index not matched above, including negative ones, shows the warranty
                // upsell sheet, keyed by the fragment's class name.
                val activity = receiver as DalbeViaActivity
                BottomSheetNavigator.showBottomSheet(
                    activity.supportFragmentManager,
                    WarrantyUpsellFragment::class.java.name,
                    { WarrantyUpsellFragment() }
                )
                return Unit
            }
        }
    }
}
