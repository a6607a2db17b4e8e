/*
 * Packs many small screen and view-model actions into one zero-argument callable bound to a
 * receiver, with invoke choosing the action by caseIndex. Each branch casts the receiver to the
 * class it expects, so each caseIndex must be created with a receiver of the matching type or the
 * cast throws ClassCastException. Most branches finish or dismiss a screen, start an activity,
 * post an event to a view model's events, or replace view model state. Others launch a coroutine
 * on viewModelScope, so that work is cancelled when the view model is cleared.
 */
package app.transaction3

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.OnBackPressedDispatcher
import fr.ixvator.common.android.extensions.requireParcelable
import androidx.lifecycle.viewModelScope
import com.fenlelia.feature.licenses.LicensesActivity
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionState
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionViewModel
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberActivity
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import fr.ixvator.features.adview.verticals.realestate.sales.common.loancalculator.AdViewRealEstateLoanCalculatorLegalsDialog
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalViewModel
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.LoadApprovalDetailLambda
import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult.BookInformationResultBottomSheetDialogFragment
import fr.ixvator.features.messaginginbox.InboxActivity
import fr.ixvator.features.p2plegalinformation.part.P2PLegalInformationBottomSheet
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity
import fr.ixvator.features.picturegallery.PictureGalleryActivity
import fr.ixvator.features.picturegallery.PictureGalleryType
import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity
import fr.ixvator.features.telmerex.OldTelmeRexModalActivity
import fr.ixvator.features.telmerex.TelmeRexActivity
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName
import app.analytics.funnel.WireCancelOkClick
import app.config5.SuspendCaseLambda
import app.search.route.SearchViewModel
import app.loancalculator.ui.LoanCalculatorViewModel
import app.loancalculator.ui.OpenCreditAgricoleSimulation
import app.loancalculator.ui.OpenMeilleurTauxSimulation
import app.loancalculator.ui.RedirectPartnershipTracker
import app.payment.split.ShowDetailViewModel
import app.sections.QualadexLoaderCollector
import app.section.AccountPage
import app.section.ProtectedSection
import app.section.SatisfactionLevel
import app.booking.acceptance.BookingEventSource
import fr.ixvator.common.android.StringTextResource
import app.contact.usage.ContactOrigin
import app.property.PropertyType
import ad.metadata.PropertyType as AdPropertyType
import torrovia.DismissAction
import torrovia.OpenConversationAction
import torrovia.OpenUrlAction
import app.ids.RandomIds
import app.intents.IntentExtras
import accountphonenumber.AccountPhoneNumberAction
import app.screen.ScreenViewModel
import app.scopedtasks.ScopedTaskLambda
import app.indexedtasks.IndexedTaskLambda
import kotlinx.coroutines.launch
import kotlin.jvm.internal.k_2

/**
 * Bound member reference whose [caseIndex] selects which action runs on [receiver].
 */
class ListingActionFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : k_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {
    /**
     * Every branch does its own cast and there is no shared work before the when, so a new action
     * only needs its own branch. Any caseIndex not matched, including negatives or values above
     * 28, falls to the InboxActivity branch.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val activity = receiver as P2PMyTransactionsListingActivity
                // Reading the lateinit navigator fails fast when it was never injected
                activity.prepareReturnParcelNavigator
                // The purchase id sent to the next screen comes from RandomIds.newId() rather than
                // from anything held by the activity.
                val purchaseId = RandomIds.newId()
                val intent = Intent()
                // setClassName with the activity as package context makes this an explicit intent
                // for PrepareReturnParcelActivity; the navigator read above plays no part in
                // building it.
                intent.setClassName(activity, PrepareReturnParcelActivity::class.java.name)
                intent.putExtra("purchaseId", purchaseId)
                activity.startActivity(intent)
            }

            1 -> {
                val activity = receiver as P2PMyTransactionsListingActivity
                // Reading the lateinit navigator fails fast when it was never injected
                activity.prepareLabelessParcelNavigator
                val purchaseId = RandomIds.newId()
                val intent = Intent()
                // Same flow as case 0, but it targets PrepareLabelessParcelActivity under the same
                // "purchaseId" extra key.
                intent.setClassName(activity, PrepareLabelessParcelActivity::class.java.name)
                intent.putExtra("purchaseId", purchaseId)
                activity.startActivity(intent)
            }

            2 -> {
                (receiver as TalviViaEditionActivity).finish()
            }

            3 -> {
                val viewModel = receiver as SearchViewModel
                // The first argument, 24, is passed to SuspendCaseLambda as given; cases 5 and 22
                // use the same class with 25 and 28.
                viewModel.viewModelScope.launch(block = SuspendCaseLambda(24, null, viewModel))
            }

            4 -> {
                val viewModel = receiver as SearchViewModel
                // Uses ScopedTaskLambda instead, taking the view model first and 22 last.
                viewModel.viewModelScope.launch(block = ScopedTaskLambda(viewModel, null, 22))
            }

            5 -> {
                val viewModel = receiver as ShowDetailViewModel
                viewModel.viewModelScope.launch(block = SuspendCaseLambda(25, null, viewModel))
            }

            6 -> {
                val viewModel = receiver as QualadexViewModel
                // Cases 6 and 8 are identical: both launch QualadexLoaderCollector with 1, so two
                // indices lead to the same work.
                viewModel.viewModelScope.launch(block = QualadexLoaderCollector(viewModel, null, 1))
            }

            7 -> {
                val viewModel = receiver as QualadexViewModel
                val tracker = viewModel.amplitudeTracker
                val tracking = WireCancelOkClick()
                val savedStateHandle = viewModel.savedStateHandle
                // Both saved-state values are cast to concrete types. A value of another type
                // under "extra:ad_info" or "extra:from" throws ClassCastException before anything
                // is tracked.
                val vehicleAdInfo = savedStateHandle.requireParcelable<Parcelable>("extra:ad_info") as VehicleAdInfo
                val agreement = viewModel.getAgreement()
                // Tracking runs synchronously before the coroutine is launched, so the agreement
                // is tracked even if the launched work is later cancelled.
                tracker.trackAgreement(
                    tracking,
                    savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint,
                    vehicleAdInfo,
                    agreement
                )
                viewModel.viewModelScope.launch(block = IndexedTaskLambda(19, null, viewModel))
            }

            8 -> {
                val viewModel = receiver as QualadexViewModel
                viewModel.viewModelScope.launch(block = QualadexLoaderCollector(viewModel, null, 1))
            }

            9 -> {
                val accountPhoneNumberActivity = receiver as AccountPhoneNumberActivity
                val tracker = accountPhoneNumberActivity.tracker
                val originSection = IntentExtras.getSerializable(
                    accountPhoneNumberActivity.intent,
                    "intent:originalSection",
                    AccountPage::class.java
                )
                // Matching against entries turns a missing extra into a default. With no
                // "intent:originalSection" extra, originSection is null, no entry equals null, and
                // section becomes AccountPage.MyAccount.
                val section = AccountPage.entries.find { it == originSection } ?: AccountPage.MyAccount
                val securityLevelExtra = IntentExtras.getSerializable(
                    accountPhoneNumberActivity.intent,
                    "intent:securityLevel",
                    SatisfactionLevel::class.java
                )
                // Same fallback as above: a missing "intent:securityLevel" extra gives
                // SatisfactionLevel.Unknown.
                val securityLevel = SatisfactionLevel.entries.find { it == securityLevelExtra } ?: SatisfactionLevel.Unknown
                tracker.trackPhoneAuthStep(ProtectedSection(section, securityLevel))
                // get() on the lazy navigator holder is called only when this branch runs, after
                // the phone auth step has been tracked.
                val navigator = accountPhoneNumberActivity.lazyVerifiedPhoneNumberUsageNavigator.get()
                // setFlags replaces any flags the navigator set on its intent with this single
                // value.
                accountPhoneNumberActivity.startActivity(
                    navigator.createIntent(VerifiedPhoneNumberUsageArgs(false, ContactOrigin.MyAccount))
                        .setFlags(536870912)
                )
            }

            10 -> {
                val viewModel = receiver as AccountPhoneNumberViewModel
                val reducer = viewModel.reducer
                val state = viewModel.stateHolder.state.value
                // The reducer receives an action that wraps the current state value, and its
                // result becomes the new state through updateState.
                viewModel.updateState(reducer.reduce(AccountPhoneNumberAction(state)))
            }

            11 -> {
                val viewModel = receiver as LoanCalculatorViewModel
                val events = viewModel.events
                val adViewStore = viewModel.adViewDynamicStore
                // Each missing value ends the action with return, so no event is posted and the
                // partner tracker at the end is never launched.
                val state = viewModel.state.value ?: return
                val adPrice = adViewStore.ad.price ?: return
                val adId = adViewStore.ad.adId ?: return
                val loanAmount = state.loanAmount ?: return
                val partnerName = state.partnerName ?: return
                // Example: for CREDIT_AGRICOLE with price 200000 and loan 150000, this posts
                // OpenCreditAgricoleSimulation(200000, 150000, adId, CREDIT_AGRICOLE) and then
                // launches the tracker. MEILLEURTAUX also needs the property type, property age
                // and zipcode.
                when (partnerName) {
                    PartnerName.CREDIT_AGRICOLE -> {
                        events.postEvent(OpenCreditAgricoleSimulation(adPrice, loanAmount, adId, partnerName))
                    }

                    PartnerName.MEILLEURTAUX -> {
                        val adPropertyType = adViewStore.ad.attributes.propertyType ?: return
                        // Maps the ad metadata property type onto the app's PropertyType: Home
                        // becomes House and Flat becomes Apartment, while Land, Parking and Other
                        // keep their names.
                        val propertyType = when (adPropertyType) {
                            AdPropertyType.Home -> PropertyType.House
                            AdPropertyType.Flat -> PropertyType.Apartment
                            AdPropertyType.Land -> PropertyType.Land
                            AdPropertyType.Parking -> PropertyType.Parking
                            AdPropertyType.Other -> PropertyType.Other
                        }
                        // A return inside the MEILLEURTAUX branch leaves invoke entirely, so it
                        // also skips the tracker launch below.
                        val propertyTypeValue = propertyType.value ?: return
                        val propertyAge = adViewStore.ad.attributes.propertyAge?.value ?: return
                        val zipcode = adViewStore.ad.zipcode ?: return
                        events.postEvent(
                            OpenMeilleurTauxSimulation(
                                adPrice,
                                loanAmount,
                                adId,
                                propertyTypeValue,
                                propertyAge,
                                zipcode,
                                partnerName
                            )
                        )
                    }
                }
                // Reached only after an event was posted for the chosen partner.
                viewModel.viewModelScope.launch(block = RedirectPartnershipTracker(partnerName, viewModel, null))
            }

            12 -> {
                (receiver as AdViewRealEstateLoanCalculatorLegalsDialog).dismiss()
            }

            13 -> {
                val fragment = receiver as BookInformationResultBottomSheetDialogFragment
                // Safe call: with no listener the sheet still closes, but no cancel callback
                // fires.
                fragment.listener?.onCancel()
                fragment.dismiss()
            }

            14 -> {
                val fragment = receiver as BookInformationResultBottomSheetDialogFragment
                val clickListener = fragment.listener
                if (clickListener != null) {
                    // The "BOOK" argument is read only when a listener will receive it. !! throws
                    // NullPointerException if the argument is absent, so the sheet must be created
                    // with it.
                    val book = fragment.requireArguments().getParcelable<BookInformationIsbn>("BOOK")!!
                    clickListener.onBookConfirmed(book)
                }
                // Dismissed whether or not a listener was set.
                fragment.dismiss()
            }

            15 -> {
                (receiver as LicensesActivity).finish()
            }

            16 -> {
                (receiver as P2PLegalInformationBottomSheet).dismiss()
            }

            17 -> {
                val activity = receiver as PictureGalleryActivity
                val intent = Intent()
                intent.putExtra("activity_result:gallery_type", PictureGalleryType.VIRTUAL_TOUR_PLACE_HOLDER as Parcelable)
                // The result is set before finish, so the caller receives RESULT_OK with
                // VIRTUAL_TOUR_PLACE_HOLDER under "activity_result:gallery_type".
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            18 -> {
                val activity = receiver as PictureGalleryActivity
                val intent = Intent()
                // Same as case 17, but it returns VIDEO_PLACE_HOLDER.
                intent.putExtra("activity_result:gallery_type", PictureGalleryType.VIDEO_PLACE_HOLDER as Parcelable)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            19 -> {
                val dispatcher = receiver as OnBackPressedDispatcher
                dispatcher.d()
            }

            20 -> {
                (receiver as OldTelmeRexModalActivity).finish()
            }

            21 -> {
                (receiver as TelmeRexActivity).finish()
            }

            22 -> {
                val viewModel = receiver as ScreenViewModel
                viewModel.viewModelScope.launch(block = SuspendCaseLambda(28, null, viewModel))
            }

            23 -> {
                val viewModel = receiver as AccountCreationTypeSelectionViewModel
                // copy keeps every other field of the current state; only isLoading is cleared and
                // event is reset to None.
                viewModel.updateState(
                    viewModel.stateHolder.state.value.copy(
                        isLoading = false,
                        event = AccountCreationTypeSelectionState.Event.None
                    )
                )
            }

            // Same call as case 19, on the same receiver type.
            24 -> {
                (receiver as OnBackPressedDispatcher).d()
            }

            25 -> {
                (receiver as BookingHostApprovalViewModel).onRetry()
            }

            26 -> {
                val viewModel = receiver as BookingHostApprovalViewModel
                // Loading is stored in the saved state before the coroutine starts, so it is in
                // place before LoadApprovalDetailLambda runs.
                viewModel.savedStateHandle["saved_state:state"] = BookingHostApprovalViewModel.State.Loading
                viewModel.viewModelScope.launch(block = LoadApprovalDetailLambda(viewModel, null))
            }

            27 -> {
                val viewModel = receiver as BookingHostApprovalViewModel
                val events = viewModel.events
                val helpUrl = StringTextResource("https://support.example/hc/fr/articles/4487304934802")
                val bookingId = viewModel.getBookingId()
                // Both acceptance values are null unless the current state is Loaded with a
                // non-null approvedUi. The help text resource and booking id are sent with them
                // unchanged.
                val acceptanceRateLevel =
                    (viewModel.state.value as? BookingHostApprovalViewModel.State.Loaded)?.approvedUi?.acceptanceRateLevel
                val acceptanceRatePercent =
                    (viewModel.state.value as? BookingHostApprovalViewModel.State.Loaded)?.approvedUi?.acceptanceRatePercent
                events.postEvent(
                    OpenUrlAction(helpUrl, false, bookingId, acceptanceRateLevel, acceptanceRatePercent)
                )
            }

            28 -> {
                val viewModel = receiver as BookingHostApprovalViewModel
                val events = viewModel.events
                val savedStateHandle = viewModel.savedStateHandle
                val adId = savedStateHandle.get<String>("booking_host_management_ad_id_arg")
                val tripperId = savedStateHandle.get<String>("booking_host_management_tripper_id_arg")
                // requireNotNull throws IllegalArgumentException when the origin argument is
                // absent, while the ad and tripper ids may be null.
                val origin = requireNotNull(savedStateHandle.get<BookingEventSource>("booking_host_management_origin_arg"))
                val bookingId = viewModel.getBookingId()
                val acceptanceRateLevel =
                    (viewModel.state.value as? BookingHostApprovalViewModel.State.Loaded)?.approvedUi?.acceptanceRateLevel
                val acceptanceRatePercent =
                    (viewModel.state.value as? BookingHostApprovalViewModel.State.Loaded)?.approvedUi?.acceptanceRatePercent
                // A MESSAGING origin always dismisses; any other origin opens a conversation only
                // when both ids exist. Example: a non-MESSAGING origin with adId present and
                // tripperId null posts DismissAction.
                if (origin == BookingEventSource.MESSAGING) {
                    events.postEvent(DismissAction(acceptanceRatePercent, bookingId, acceptanceRateLevel))
                } else if (adId != null && tripperId != null) {
                    events.postEvent(
                        OpenConversationAction(adId, tripperId, bookingId, acceptanceRateLevel, acceptanceRatePercent)
                    )
                } else {
                    events.postEvent(DismissAction(acceptanceRatePercent, bookingId, acceptanceRateLevel))
                }
            }

            else -> (receiver as InboxActivity).finish()
        }
    }
}
