/*
 * Runs one of many fixed UI actions as a zero-argument function, picking the action by the integer
 * `field` given at construction. `invoke` casts `receiver` to the type that the chosen branch
 * expects and calls into it, so `field` and `receiver` must match or the cast throws
 * `ClassCastException`. Most branches start suspend work in the receiver's `viewModelScope` and
 * return `Unit` at once, without waiting for that coroutine. Branches 0 to 4 change or act on the
 * selection state held in `VelveLixViewModel`, and the final `else` branch serves every value not
 * listed, including negative ones.
 */
package velvelix.ui

import Hf0.a_2
import adaction.AdViewCtaViewModel
import adaction.BuyOption
import adaction.ContactOption
import adaction.DonationShippingOption
import adaction.NoneOption
import adaction.ReserveOption
import adevents.ContactClickEvent
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import velvelix.VelveLixViewModel
import bundleselection.Partial
import bundleselection.Selected
import bundleselection.Unselected
import app.jaltevex.JalteVexData
import bundleutils.buildBundle
import app.snackbar2.DeletionViewModel
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentDialogFragment
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fragmentnavigation.popTopBackStackEntry
import app.welletra.MeldeVikSelectionFreeViewModel
import app.welletra.MeldeVikSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import compose2.PersonalDataTreatmentPlaceholder
import app.deposit.photo.PhotoViewModel
import stateutils.readState
import tracking.trackEvent
import trackingevents.buildCtaEvent
import app.coroutines13.WalletCancelSuccessViewModel

/**
 * The first six parameters pass straight to `FunctionReferenceImpl`; only `field` changes what
 * `invoke` does.
 */
class ActionRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val field: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any> {
    /**
     * The result is `Unit` in most branches, but branches 6 and 26 return the value of their last
     * expression.
     */
    override fun invoke(): Any = when (field) {
        0 -> {
            val recv = receiver as VelveLixViewModel
            val currentSelectionState = recv.readOnlyUiState.value.mySelectionState
            // Toggles the filter: Selected becomes Unselected, Unselected becomes Selected, and
            // Partial stays Partial, so from Partial the code takes the clearing path below.
            val newSelectionState = when (currentSelectionState) {
                Partial -> Partial
                Selected -> Unselected
                Unselected -> Selected
            }

            // Only a move to Selected counts as turning the filter on.
            val isTurningMyselectionOn = newSelectionState == Selected

            // The selected items are read before `uiState` is overwritten, so both the new item
            // list and the tracked count come from the selection as it was before this call.
            val originalItems = recv.uiState.value.selectedItems

            if (isTurningMyselectionOn) {
                // Replaces the shown list with items built from the selection and turns paging off
                // by clearing both `isLoadingMore` and `canLoadMore`.
                recv.uiState.value = recv.uiState.value.copy(
                    items = a_2.s(originalItems),
                    isLoadingMore = false,
                    canLoadMore = false,
                    mySelectionState = Selected
                )
                // `selectedCount` is the size of the previous selection; with three selected items
                // it is 3.
                val jalteVex = JalteVexData(
                    isSellerPro = recv.isSellerPro2(),
                    selectedCount = originalItems.size
                )
                trackEvent(
                    recv.analyticsTracker.tracker,
                    "bdc_domains-bundle-cta_filter_my_selection",
                    "p2p",
                    buildCtaEvent(jalteVex, "bundle_page", "cta_filter_my_selection", "event_cta", "cta_my_selection")
                )
            } else {
                // Turning the filter off clears the selection but keeps the item list, unlike
                // branch 1.
                recv.viewModelScope.launch { recv.clearSelection(clearItemsList = false, serverData = null) }
            }
            Unit
        }
        1 -> {
            val recv = receiver as VelveLixViewModel
            // When the filter is on, this branch only clears `isLoading`; otherwise it clears the
            // selection and the item list as well.
            if (recv.uiState.value.mySelectionState == Selected) {
                recv.uiState.value = recv.uiState.value.copy(isLoading = false)
            } else {
                recv.viewModelScope.launch { recv.clearSelection(clearItemsList = true, serverData = null) }
            }
            Unit
        }
        2 -> {
            val recv = receiver as VelveLixViewModel
            Unit
        }
        3 -> {
            val recv = receiver as VelveLixViewModel
            // Clears the selection in a coroutine and keeps the current item list.
            recv.viewModelScope.launch { recv.clearSelection(clearItemsList = false, serverData = null) }
            Unit
        }
        4 -> {
            val recv = receiver as VelveLixViewModel
            recv.viewModelScope.launch { recv.orderBundle() }
            Unit
        }
        5 -> {
            val recv = receiver as PhotoViewModel
            recv.viewModelScope.launch { recv.refresh() }
            Unit
        }
        6 -> {
            // The result of `onBackPressed` is returned as the branch value.
            val recv = receiver as OnBackPressedDispatcher
            recv.onBackPressed() }
        7 -> {
            val recv = receiver as PhotoViewModel
            recv.viewModelScope.launch { recv.submit() }
            Unit
        }
        8 -> {
            val recv = receiver as MeldeVikSelectionFreeViewModel
            recv.onBack()
            Unit
        }
        9 -> {
            val recv = receiver as MeldeVikSelectionFreeViewModel
            recv.viewModelScope.launch { recv.onloadAction() }
            Unit
        }
        10 -> {
            val recv = receiver as MeldeVikViewModel
            recv.reload()
            Unit
        }
        11 -> {
            val recv = receiver as MeldeVikViewModel
            recv.reload()
            Unit
        }
        12 -> {
            val recv = receiver as MeldeVikViewModel
            recv.dismissError()
            Unit
        }
        13 -> {
            val recv = receiver as MeldeVikViewModel
            // The four calls run one after another in a single coroutine, so `close` runs only
            // after the three display calls have returned.
            recv.viewModelScope.launch {
                recv.displayBookingForInactiveAds()
                recv.displayBookingForRequestToVisit()
                recv.displayBookingForCheckIn()
                recv.close()
            }
            Unit
        }
        14 -> {
            val recv = receiver as MeldeVikViewModel
            // Branches 16 and 18 call `refreshBookings` instead, and 15 and 19 post the same
            // refresh-success effect.
            recv.viewModelScope.launch { recv.refreshCalendar() }
            Unit
        }
        15 -> {
            val recv = receiver as MeldeVikViewModel
            recv.viewModelScope.launch {
                recv.setEffect(MeldeVikViewModel.ViewEffect.OnRefreshSuccess)
            }
            Unit
        }
        16 -> {
            val recv = receiver as MeldeVikViewModel
            recv.viewModelScope.launch { recv.refreshBookings() }
            Unit
        }
        17 -> {
            val recv = receiver as MeldeVikViewModel
            // Closes right away, with no coroutine, unlike the close at the end of branch 13.
            recv.close()
            Unit
        }
        18 -> {
            val recv = receiver as MeldeVikViewModel
            recv.viewModelScope.launch { recv.refreshBookings() }
            Unit
        }
        19 -> {
            val recv = receiver as MeldeVikViewModel
            recv.viewModelScope.launch {
                recv.setEffect(MeldeVikViewModel.ViewEffect.OnRefreshSuccess)
            }
            Unit
        }
        20 -> {
            val recv = receiver as MeldeVikSettingsViewModel
            recv.goBack()
            Unit
        }
        21 -> {
            val recv = receiver as MeldeVikSettingsViewModel
            recv.goBack()
            Unit
        }
        22 -> {
            val recv = receiver as DeletionViewModel
            recv.viewModelScope.launch { recv.accountDeletion() }
            Unit
        }
        23 -> {
            val recv = receiver as DralaTraDeletionDialogFragment
            recv.dismiss()
            Unit
        }
        24 -> {
            val recv = receiver as WalletCancelSuccessFragment
            // The cancel result carries request id -1 under "result:canceled".
            val bundle = buildBundle("bundle_key:request_id" to -1)
            // The result is set before the pop while the fragment is still attached, since
            // `parentFragmentManager` throws for a detached fragment.
            recv.parentFragmentManager.setFragmentResult("result:canceled", bundle)
            val activity = recv.requireActivity()
            val supportFragmentManager = activity.supportFragmentManager
            // Pops the top entry of the activity's back stack, not the fragment's parent stack.
            popTopBackStackEntry(supportFragmentManager)
            Unit
        }
        25 -> {
            val recv = receiver as WalletCancelSuccessViewModel
            // Sends the user back to the wallet.
            recv.viewModelScope.launch { recv.backToWallet() }
            Unit
        }
        26 -> {
            val recv = receiver as PersonalDataTreatmentPlaceholder
            RenriRaPersonalDataTreatmentDialogFragment()
        }
        27 -> {
            val recv = receiver as AdViewCtaViewModel
            val adTracker = recv.adTracker
            val dynamicStore = recv.dynamicStore
            // The option is read once; buy, reserve and donation-shipping options open a
            // transaction, a contact option opens contact, and `NoneOption` or null does nothing.
            when (val option = readState(recv.ctaOptionState).get()) {
                is BuyOption, is ReserveOption, is DonationShippingOption -> {
                    // Throws if `dynamicStore` is not an `AdViewDynamicStoreHolder`.
                    val ad = (dynamicStore as AdViewDynamicStoreHolder).getAd()
                    // Tracking and notification run in their own coroutines, so `openTransaction`
                    // is called without waiting for either.
                    adTracker.launch { adTracker.trackTransactionClick(ad) }
                    recv.viewModelScope.launch { recv.notifyTransactionClicked() }
                    recv.openTransaction()
                }
                is ContactOption -> {
                    val ad = (dynamicStore as AdViewDynamicStoreHolder).getAd()
                    // Contact clicks are tracked at once, unlike the launched tracking on the
                    // transaction path.
                    adTracker.eventTracker.trackCall(ContactClickEvent, ad)
                    recv.viewModelScope.launch { recv.notifyContactClicked() }
                    recv.openContact()
                }
                NoneOption, null -> Unit
            }
            Unit
        }
        28 -> {
            val recv = receiver as BiometricEnrollmentViewModel
            // The loading state is published before enrollment is launched, so the UI shows it
            // before any suspend work starts.
            recv.setState(recv.uiState.value.copy(loadingState = 5))
            recv.viewModelScope.launch { recv.startEnrollment() }
            Unit
        }
        else -> {
            val recv = receiver as BiometricEnrollmentViewModel
            // The same pattern as branch 28, but with state 3 followed by key generation.
            recv.setState(recv.uiState.value.copy(loadingState = 3))
            recv.viewModelScope.launch { recv.generateKey() }
            Unit
        }
    }
}
