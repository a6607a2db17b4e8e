/*
 * Packs many small UI callbacks into one zero-argument function object: the kind number picks a
 * branch in invoke, which casts the stored target and argument to the types that branch expects.
 * Most branches pass a click or model on to a stored lambda. Two branches send an analytics event
 * and then run an action, and kind 22 trims a back stack under a lock. Kinds 4, 15, 16 and 26
 * build and return a new fragment, while every other branch returns Unit. Kind, target and
 * argument must match, since any mismatch fails with a ClassCastException only when the function
 * is invoked.
 */
package app.ui.content

import adoptions.ui.HighlightDescriptionUi
import adoptions.ui.SectionActionUi
import adoptions.ui.SectionDetailsUi
import adoptions.ui.SectionEntryUi
import adoptions.ui.SectionLinkUi
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.badge.ResponsivenessScreenBadge
import app.config5.BundleFactory
import app.navigation.handlers.NavigationHandler
import app.navigation.handlers.UiActionRunner
import app.parcel.FenveTraViewModel
import app.parcel.intent.ShipmentConfirmationDialogLauncher
import app.photo.actions.RemovePictureBackgroundAction
import app.payment2.RemoteRepository
import app.room.tracker.CoroutineLauncher
import app.fenvetra.ui.DoubleDoorAnalyticsViewModel
import app.fenvetra.ui.DoubleDoorViewModel
import app.ui.base.ParentCategory
import app.ui.compose.ActionDelegate
import ui.compose.util.ComposeUiUtils
import app.ui.marker.DashboardWelvaRexUi
import app.ui4.Interpolator
import accessibility.touchexploration.UserTrackingManager
import meltarex.creation.CivilityOption
import account.delete.ui.DeleteAccountNavGraph
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import com.google.maps.android.compose.d0_2
import fr.ixvator.common.android.ui.fragments.MessageDialogFragment
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.bookingreservation.entities.BookingPriceDetailsInfo
import fr.ixvator.features.deletead.DeleteAdActivity
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.model.PurchaseRatingFlow
import fr.ixvator.features.model.PurchaseSource
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.payment.inapp.confirmation.PaymentConfirmationFragment
import fr.ixvator.features.zalrevik.ui.ProfileInfoLoadCoroutine
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.zalrevik.ui.ZalreVikFragment
import fr.ixvator.features.quabeza.ui.QuabeZaActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodFragment
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import fr.ixvator.payment.inapp.controller.PaymentFragmentController
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import navigation.BackStackEntry
import navigation.BackStackState
import parcel.tracking.ParcelTrackingData
import prolong.ProlongAd
import java.util.UUID

/**
 * Each instance is immutable, and the meaning of target and argument depends entirely on kind, so
 * whoever builds one must pair the objects as the matching branch in invoke casts them.
 */
class DispatchLambda : () -> Any {
    /**
     * Values 0 to 28 have their own branch; any other value falls through to the
     * navigation-handler branch.
     */
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Stores purchaseId as target and shippingType as argument under kind 4; the launcher itself
     * is not kept.
     */
    constructor(launcher: ShipmentConfirmationDialogLauncher, purchaseId: String, shippingType: String) : this(4, purchaseId, shippingType)

    /**
     * Builds a kind 22 callback with the store as target and the entry as argument; flag is not
     * kept.
     */
    constructor(store: BackStackState, entry: BackStackEntry, flag: Boolean) : this(22, store, entry)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Kind 0 passes only the profile's star rating to the fragment's view model, not
                // the whole profile info.
                val fragment = target as AdViewProfileFragment
                val info = argument as PrivateProfileInfo
                fragment.viewModel.onRatingClicked(info.ratingStars)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (BookingPriceDetailsInfo) -> Unit).invoke(argument as BookingPriceDetailsInfo)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as SectionDetailsUi).clickData)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (RealEstateLotGroup) -> Unit).invoke(argument as RealEstateLotGroup)
            }

            4 -> {
                val purchaseId = target as String
                val shippingType = argument as String
                // A new modal fragment is created on every call and returned in place of Unit, so
                // the caller receives the fragment to show.
                val fragment: Fragment = RenleRenShipmentConfirmationProModalFragment()
                val pairs = arrayOf<Pair<String, Any?>>(Pair("purchaseId", purchaseId), Pair("shipping_type", shippingType))
                fragment.arguments = BundleFactory.create(pairs)
                return fragment
            }

            5 -> {
                val model = target as AdCarouselModel
                val action = argument as (Uri, Any?) -> Unit
                // When linkTo is null nothing is invoked; otherwise the URI and the model's
                // tracking value go to the action together.
                model.linkTo?.let { action.invoke(it, model.tracking) }
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as SectionEntryUi).clickData)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as HighlightDescriptionUi).clickData)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as SectionActionUi).clickData)
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke((argument as SectionLinkUi).clickData)
            }

            10 -> {
                val action = target as (Any?) -> Unit
                val photo = argument as PhotoBackgroundRemovalState
                // Copies the photo state with shouldShowModal forced to false while keeping the
                // original filename, original URL and backgroundless URL, then wraps the copy in a
                // close action for the stored callback.
                val closed = PhotoBackgroundRemovalState(
                    originalPhotoFilename = photo.originalPhotoFilename,
                    originalPhotoUrl = photo.originalPhotoUrl,
                    backgroundlessPhotoUrl = photo.backgroundlessPhotoUrl,
                    shouldShowModal = false
                )
                action.invoke(RemovePictureBackgroundAction.ClosePictureBackgroundRemovalModal(closed))
            }

            11 -> {
                val viewModel = target as FenveTraViewModel
                val actionDelegate = argument as ActionDelegate
                // Like kind 28, this branch builds the tracking data from view-model values, sends
                // the navigation event first and only then runs the stored action.
                val tracker = viewModel.analytics
                // Casts the current state without checking, so this branch assumes the state
                // holder already holds a FenveTraUiState.
                val shippingType = (viewModel.stateHolder.state.value as FenveTraUiState).shippingType
                // The delivery step label fills the last tracking field, after the shipping type
                // read from the state.
                val deliveryStepLabel = viewModel.getDeliveryStepLabel()
                val trackingData = ParcelTrackingData(
                    "package_incident",
                    "delivery_incident_help_form",
                    "event_cta",
                    "more_solutions",
                    shippingType,
                    deliveryStepLabel
                )
                UserTrackingManager.trackNavigation(
                    tracker.domainTracker,
                    "bdc_care-shipping_incident_v2-delivery_incident_help_form_solutions",
                    "p2p",
                    Interpolator.toAnalyticsParams(trackingData)
                )
                actionDelegate.invoke()
            }

            12 -> {
                val fragment = target as ZalreVikFragment
                val viewModel = argument as ProfileInfoViewModel
                // -1 is Activity.RESULT_OK, so the host activity reports success before the
                // profile reload starts.
                fragment.requireActivity().setResult(-1)
                // Starts the profile reload with the view model's viewModelScope as its scope.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ProfileInfoLoadCoroutine(viewModel, null), 3)
            }

            13 -> {
                val activity = target as QuabeZaActivity
                val flow = argument as PurchaseRatingFlow
                val navigator = activity.feedbackNavigator
                val itemType = flow.itemType
                val itemValue = flow.itemValue
                val purchaseSource = flow.purchaseSource
                // The three purchase-completion sources all map to FROM_TRANSACTION, while
                // messaging and deeplink keep their own source. The when is used as a value and
                // has no else, so a new PurchaseSource constant will not compile until it is
                // mapped here.
                val source = when (purchaseSource) {
                    PurchaseSource.FROM_PURCHASE_CONFORMITY_VALIDATED -> TransactionFeedbackNavigator.Source.FROM_TRANSACTION
                    PurchaseSource.FROM_PURCHASE_INCIDENT_SOLVED_BUYER_RELEASES_PAYMENT -> TransactionFeedbackNavigator.Source.FROM_TRANSACTION
                    PurchaseSource.FROM_PURCHASE_INCIDENT_SOLVED_SELLER_REFUND_BUYER -> TransactionFeedbackNavigator.Source.FROM_TRANSACTION
                    PurchaseSource.FROM_MESSAGING -> TransactionFeedbackNavigator.Source.FROM_MESSAGING
                    PurchaseSource.FROM_DEEPLINK -> TransactionFeedbackNavigator.Source.FROM_DEEPLINK
                }
                // The rating screen gets the flow's item type, item value, mapped source and
                // rating.
                activity.startActivity(
                    navigator.newIntent(
                        activity,
                        TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType(
                            itemType,
                            itemValue,
                            source,
                            flow.rating
                        )
                    )
                )
                // After the rating screen is launched, the activity reports RESULT_OK and closes
                // itself.
                activity.setResult(-1)
                activity.finish()
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (d0_2) -> Unit).invoke(argument as d0_2)
            }

            15 -> {
                val controller = target as PaymentFragmentController
                val orderUuid = argument as String
                // Reading the lateinit navigator fails early when it is not set yet.
                controller.paymentConfirmationNavigator
                // UUID.fromString throws IllegalArgumentException for a malformed order id, before
                // any fragment is created.
                val uuid = UUID.fromString(orderUuid)
                val legalText = controller.paymentArgs.customization.legalText
                val fragment = PaymentConfirmationFragment()
                // The confirmation fragment's arguments are the parsed UUID and the
                // customization's legal text.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("extra:order_uuid", uuid), Pair("extra:legal_text", legalText))
                ComposeUiUtils.setFragmentArguments(fragment, *pairs)
                return fragment
            }

            16 -> {
                val controller = target as PaymentFragmentController
                val transactionData = argument as SplitPaymentTransactionData
                // Reading the lateinit navigator fails early when it is not set yet.
                controller.selectPaymentMethodNavigatorForSplit
                val customization = controller.paymentArgs.customization
                val fragment: Fragment = SelectPaymentMethodFragment()
                // Arguments carry the split transaction data and the whole payment customization.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("arg:transaction-data-info", transactionData), Pair("arg:customization", customization))
                fragment.arguments = BundleFactory.create(pairs)
                return fragment
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Float) -> Unit).invoke(argument as Float)
            }

            18 -> {
                val action = target as (ResponsivenessScreenBadge) -> Unit
                val info = argument as PrivateProfileInfo
                action.invoke(
                    ResponsivenessScreenBadge(
                        level = info.responsivenessBadgeLevel,
                        isOwnAd = info.isOwnAd,
                        replyTime = info.replyTimeText ?: "",
                        replyRate = info.replyRatePercentage
                    )
                )
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (RealEstateLot) -> Unit).invoke(argument as RealEstateLot)
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?, Boolean) -> Unit).invoke((argument as ParentCategory).id, false)
            }

            21 -> {
                val context = target as Context
                // The argument is cast only as a type check; the form activity never receives it.
                argument as DeleteAccountNavGraph
                // Opens the form activity with an explicit intent that carries no extras.
                context.startActivity(Intent(context, Dac7FormActivity::class.java))
            }

            22 -> {
                val store = target as BackStackState
                val entry = argument as BackStackEntry
                // The read, filter and write all happen inside one synchronized block on the
                // store's lock, so other code holding the same lock never sees a half-updated
                // stack.
                val lock = store.lock
                synchronized(lock) {
                    val flow = store.backStack
                    @Suppress("UNCHECKED_CAST")
                    val value = flow.value as Iterable<Any?>
                    // Keeps only the entries placed before the given one.
                    val list = ArrayList<Any?>()
                    // For a stack [A, B, C, D] and entry C the result is [A, B]. If the entry is
                    // absent, the whole stack is copied. Matching uses equals, so the first equal
                    // entry stops the copy.
                    for (item in value) {
                        if (item as BackStackEntry == entry) {
                            break
                        }
                        list.add(item)
                    }
                    // Writes a new list back instead of changing the old one in place.
                    flow.updateState(null, list)
                }
            }

            23 -> {
                val model = target as ButtonModel
                val action = argument as (Uri) -> Unit
                // A button whose link has no URI does nothing when clicked.
                model.link.uri?.let { action.invoke(it) }
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (CivilityOption) -> Unit).invoke(argument as CivilityOption)
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (ProlongAd) -> Unit).invoke(ProlongAd(argument as DashboardWelvaRexUi))
            }

            26 -> {
                val message = target as String
                val activity = argument as DeleteAdActivity
                // The message dialog gets the message text as its only argument, and its listener
                // is built around the delete-ad activity.
                val pairs = arrayOf<Pair<String, Any?>>(Pair("message", message))
                val bundle = BundleFactory.create(pairs)
                val fragment = MessageDialogFragment()
                fragment.setArguments(bundle)
                fragment.listener = RemoteRepository(7, activity)
                return fragment
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (Any?, Any?, Any?) -> Unit
                // The argument must be the Success state; its shipping type, item coordinates and
                // estimated weight are passed to the callback in that order.
                val success = argument as PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success
                action.invoke(success.shippingType, success.itemCoordinates, success.itemEstimatedWeight)
            }

            28 -> {
                val viewModel = target as DoubleDoorViewModel
                val runner = argument as UiActionRunner
                val tracker = viewModel.analytics
                val shippingType = viewModel.shippingType
                val incidentStepTrackingPath = viewModel.incidentStepTrackingPath
                // Describes the double-door previous-step CTA with the view model's shipping type
                // and incident step path; the event is sent before the runner runs.
                val trackingData = ParcelTrackingData(
                    "package_incident",
                    "conformity_parcel_reception_double_door",
                    "event_cta",
                    "previous_step",
                    shippingType,
                    incidentStepTrackingPath
                )
                UserTrackingManager.trackNavigation(
                    tracker.domainTracker,
                    "bdc_care-shipping_incident_v2-conformity_parcel_previous_step_double_door_cta",
                    "p2p",
                    Interpolator.toAnalyticsParams(trackingData)
                )
                runner.invoke()
            }

            else -> {
                (target as NavigationHandler).invoke((argument as DoubleDoorAnalyticsViewModel).destination)
            }
        }
        // Fragment-building branches return early, and every other branch reaches this line and
        // returns Unit.
        return Unit
    }
}
