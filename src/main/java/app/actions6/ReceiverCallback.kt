/*
 * Runs one of 29 single-argument handlers, picked by the fixed index of each instance; any index
 * outside 0 to 28 runs the PhotoViewModel handler. Each branch casts the bound receiver and the
 * argument to the types it expects. It then launches a coroutine in the receiver's viewModelScope,
 * sends a navigation event, starts an activity or launcher, or updates view-model state. Branches
 * 4, 5, 6, 7, 9 and 10 return a value, and branch 8 always throws. The other branches fall through
 * to Unit, so callers get a result only from the value branches.
 */
package app.actions6

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.K_2
import androidx.lifecycle.viewModelScope
import app.ads.grid.OnBundleNegotiationCreated
import app.ads.grid.OnZenleRelCreated
import app.ads.grid.OnSingleAdVelveLix
import app.jaltevex.JalteVexData
import app.collections.CollectionUtils
import app.coroutines11.SuspendTask
import app.finish.FinishAction
import media.crop.CropResult
import app.injection2.RetryState
import app.injection2.ShowOrderDetails
import app.dallano.ValidateCodeHolder
import app.negotiation.NegotiationOrigin
import app.offers.AbstractMarker
import app.order3.AvailabilityStatus
import app.payment.viewmodel.PaymentDestinationViewModel
import app.deposit.photo.PhotoViewModel
import app.dralatra.EffectLambda
import app.room.tracker.CoroutineLauncher
import app.search.route.SearchActivityRequest
import app.tasks.ViewModelToggleTask
import app.tracking.event.ActionKind
import app.ui.support.EventParams
import app.values.ValueConverter
import app.values.ValuePredicate
import velvelix.VelveLixViewModel
import velvelix.BundleItemSelectCoroutine
import com.fenlelia.features.welrera.ui.ImageSelectedCoroutine
import com.fenlelia.features.welrera.ui.ImageSelectionRecapEffect
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import com.fenlelia.libraries.kbishandler.ui.KbisConsultCoroutine
import com.fenlelia.libraries.kbishandler.ui.KbisPickerViewModel
import com.fenlelia.libraries.kbishandler.ui.KbisValidateCoroutine
import com.google.android.gms.maps.model.LatLngBounds
import contact.validation.ContactInfoValidator
import contact.validation.ValidationResult
import ad.viewmodel.flow.AdMapViewModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.dallatra.emailselection.EmailSelectionState
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionViewModel
import fr.ixvator.features.velvelix.model.BundleListState
import fr.ixvator.features.velvelix.ui.VelveLixActivity
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment
import fr.ixvator.features.proorderdetails.OrderDetailsArgs
import fr.ixvator.features.proorderdetails.OrderModel
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.p2pcore.models.ItemType
import kotlin.jvm.internal.k_2

// Bound function reference; [index] selects which target is invoked.
class ReceiverCallback(adArity: Int, adReceiver: Any?, adOwner: Class<*>?,
                       adName: String?, adSignature: String?, adFlags: Int,
                       val index: Int) : k_2(adArity, adFlags, adOwner, adReceiver, adName, adSignature), Function1<Any?, Any?> {
  /**
   * The index never changes, so one instance always runs the same branch. Branches 17, 20 and 21
   * cast the argument to a nullable type and accept null. Branches that cast to a non-null type
   * fail on null, and a receiver of the wrong type fails with ClassCastException.
   */
  override fun invoke(p1: Any?): Any? {
    when (index) {
        0 -> {
          val cause = p1 as Throwable
          var holder = receiver as ValidateCodeHolder
          val viewModel = holder.validateCode
          // The failure is reported asynchronously in the validate-code view model's scope, so the
          // report is cancelled if that view model is cleared.
          CoroutineLauncher.launchDefault(viewModel.viewModelScope, ReportTechnicalFailure(viewModel, cause, null))
        }
        1 -> {
          val navigation = p1 as ShowOrderDetails
          var holder = receiver as ProOrdersComposeActivity
          // Opens order details with the args carried by the event, passing no launch options.
          with(holder.proOrderDetailsLauncher) { launch(navigation.args, null) }
        }
        2 -> {
          val order = p1 as OrderUIModel
          var view = receiver as ProOrdersComposeViewModel
          val channel = view.navigationEventChannel
          // Copies the UI order into an OrderModel field by field. vat comes from order.step.value
          // and deliveryMethod from shippingMethod. Each param becomes an OrderModel.Param in the
          // same order, so two params give two entries.
          val args = OrderDetailsArgs.ByOrder(order = OrderModel(id = order.id,
              orderIdentifierLabel = order.name,
              type = order.type,
              buyerName = order.buyerName,
              price = order.price,
              date = order.date,
              vat = order.step.value,
              imageUrl = order.pictureUrl,
              thumbnailOverlay = order.thumbnailOverlay,
              customRef = order.customRef,
              deliveryMethod = order.shippingMethod,
              params = order.params.mapTo(ArrayList(CollectionUtils.collectionSizeOrDefault(order.params, 10))) { OrderModel.Param(name = it.name, value = it.value) }))

          // ShowOrderDetails is the same event type that branch 1 opens from
          // ProOrdersComposeActivity.
          channel.send(ShowOrderDetails(args))
        }
        3 -> {
          val availability = p1 as AvailabilityStatus
          var viewModel = receiver as ProOrdersComposeViewModel
          // Toggles membership: starting from {A}, choosing B gives {A, B}, and choosing A again
          // gives {B}.
          with(viewModel.pendingActions) {
            if (contains(availability)) {
              remove(availability)
            } else {
              add(availability)
            }
          }
          // pending is cleared and refilled so it mirrors the toggled set exactly. RETRYING is
          // published last, after pending, holder and active are already set.
          with(viewModel.ongoingRequest){
            pending.clear()
            pending.addAll(viewModel.pendingActions)

            holder = null
            active = true

            queue.stateFlow.publish(RetryState.RETRYING)
          }
        }
        // Returns whatever the converter produces; branches 9 and 10 do the same.
        4 -> return with(index) { (receiver as ValueConverter).convert(p1) }
        5 -> {
          // Returns the converter's map entry for the argument rather than converting it.
          return (receiver as ValueConverter).map.get(p1)
        }
        // Returns the predicate's result for the argument.
        6 -> return with(index) { (receiver as ValuePredicate).test(p1) }
        // Ignores the argument.
        7 -> return true
        // Throws for any argument, null included.
        8 -> throw NullPointerException()
        9 -> return with(index) { (receiver as ValueConverter).convert(p1) }
        10 -> return with(index) { (receiver as ValueConverter).convert(p1) }
        11 -> {
          val result = p1 as OnSingleAdVelveLix
          var activity = receiver as VelveLixActivity

          // The purchase intent is built from the activity's base context and the result's
          // purchaseId.
          activity.startActivity(with(activity) { lanmeTraCreationNavigator.createPurchaseIntent(baseContext, result.purchaseId) })

        }
        12 -> {
          val result = p1 as OnZenleRelCreated
          var activity = receiver as VelveLixActivity

          // Same pattern as the purchase branch, but keyed by the created bundle's bundleId.
          activity.startActivity(

              with(activity) { lanmeTraCreationNavigator.createBundleIntent(baseContext, result.bundleId) }

          )
        }
        13 -> {
          // The bundle id is used as the ad id and the seller id goes into saveDraftAsyncNoReply;
          // urgentMessageIntent stays null.
          val result = p1 as OnBundleNegotiationCreated
          val activity = receiver as VelveLixActivity

          with(activity) {
            // The offer screen is launched for a result through velveLixResultLauncher,
            // unlike the purchase branches that use startActivity.
            velveLixResultLauncher.launch(negotiationNavigator.createMakeAnOfferIntent(context = activity,
                itemType = ItemType.BUNDLE.rawValue,
                adId = result.bundleId,
                urgentMessageIntent = null,
                saveDraftAsyncNoReply = result.sellerId,
                isBundleAd = true,
                actionKind = NegotiationOrigin.BUNDLE_CREATION),null)
          }
        }
        14 -> {
          val result = p1 as SearchRequestModel
          var activity = receiver as VelveLixActivity

          with (activity) {
            // The request carries only the search model's id, with no requested result type.
            val request = SearchActivityRequest(

                searchTarget = SearchTarget.BUNDLE_CREATION,
                caller = SearchCaller.LISTING,
                request = result.id,
                requestedResultType = null
            )

            searchActivityLauncher.launch(request, null)
          }
        }
        15 -> {
          val add = p1 as Boolean
          var viewModel = receiver as WelreRaViewModel

          // The boolean from the caller is passed unchanged into the recap effect.
          CoroutineLauncher.launchDefault(viewModel.viewModelScope, ImageSelectionRecapEffect(viewModel, add, null))
        }
        16 -> {
          val result = p1 as CropResult
          var viewModel = receiver as WelreRaViewModel

          CoroutineLauncher.launchDefault(viewModel.viewModelScope, EffectLambda(result, viewModel, null, 16))
        }
        17 -> {
          // A null Uri is not filtered here; it goes straight into ImageSelectedCoroutine.
          val uri = p1 as Uri?
          var viewModel = receiver as WelreRaViewModel

          CoroutineLauncher.launchDefault(viewModel.viewModelScope, ImageSelectedCoroutine(uri, viewModel, null))
        }
        18 -> {
          val result = p1 as FinishAction
          var dialogFragment = receiver as MessagingActivationDialogFragment

          // Only an activation posts "result:activated" (with an empty Bundle), so a parent
          // listening for that key hears nothing when activation did not happen.
          if (result.hasBeenActivated) {
            dialogFragment.parentFragmentManager.setFragmentResult("result:activated", Bundle())
          }

          // Dismissal happens on both outcomes.
          dialogFragment.dismiss()
        }
        19 -> {
          // The marker is forwarded unchanged to the payment view model's navigation.
          val event = p1 as AbstractMarker

          (receiver as PaymentDestinationViewModel).navigateTo(event)
        }
        20 -> {
          // A null intent is passed through as is.
          val intentCompat = p1 as Intent?
          (receiver as K_2).startActivity(intentCompat)
        }
        // The SIRET may be null and is handed unchecked to the consult coroutine.
        21 -> {
          val siret = p1 as String?
          var viewModel = receiver as KbisPickerViewModel

          CoroutineLauncher.launchDefault(viewModel.viewModelScope, KbisConsultCoroutine(null, viewModel, siret))
        }
        22 -> {
          // Unlike branch 21, the token must be non-null.
          val kbisToken = p1 as String
          var viewModel = receiver as KbisPickerViewModel

          CoroutineLauncher.launchDefault(viewModel.viewModelScope, KbisValidateCoroutine(null, viewModel, kbisToken))
        }
        23 -> {
          val email = p1 as String

          var viewModel = receiver as EmailSelectionViewModel

          // Stores the typed email directly, with no validation in this branch.
          viewModel.emailFlow.setState(null, email)
        }
        24 -> {
          val email = p1 as String

          var viewModel = receiver as EmailSelectionViewModel

          // isLoading is set before the submit task is launched, so the state already shows
          // loading while SuspendTask runs with the email.
          viewModel.updateState((viewModel.stateFlow.flow.value as EmailSelectionState).copy(isLoading = true))

          CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SuspendTask(viewModel, email, null, 25),
              3)
        }
        25 -> {
          val username = p1 as String

          var viewModel = receiver as UsernameSelectionViewModel

          // Clears the previous verdict first, so the state never keeps an old error for the new
          // text.
          viewModel.updateState((viewModel.state.flow.value as UsernameSelectionState).copy(isCorrect = false, error = UsernameSelectionState.Error.None))

          // Expression when with no else covers all six ValidationResult values; adding a value
          // stops this from compiling until it is mapped.
          fun ValidationResult.toErrorStateEnum() = when (this){
            ValidationResult.VALID -> UsernameSelectionState.Error.None
            ValidationResult.EMPTY -> UsernameSelectionState.Error.Empty
            ValidationResult.TOO_LONG -> UsernameSelectionState.Error.TooLong
            ValidationResult.TOO_SHORT -> UsernameSelectionState.Error.TooShort
            ValidationResult.EMAIL_DETECTED -> UsernameSelectionState.Error.EmailDetected
            ValidationResult.PHONE_NUMBER_DETECTED -> UsernameSelectionState.Error.PhoneNumberDetected
          }

          // For example, a result of TOO_SHORT becomes Error.TooShort, and the next update sets
          // isCorrect to false.
          val error = ContactInfoValidator.classify(username).toErrorStateEnum()

          // isCorrect is true only when the mapped error is None.
          viewModel.updateState((viewModel.state.flow.value as UsernameSelectionState).copy(
              isCorrect = error is UsernameSelectionState.Error.None,
              error = error
          ))
        }
        // The new visible map bounds are forwarded to the map view model.
        26 -> {
          var latLngBounds = p1 as LatLngBounds
          (receiver as AdMapViewModel).onBoundsChanged(latLngBounds)
        }
        27 -> {
          val uid = p1 as String

          var viewModel = receiver as VelveLixViewModel

          val tracker = viewModel.analyticsTracker
          // Selected ids [a, b] with uid b give contains true, so the coroutine gets action false
          // (remove) and the remove click is tracked.
          val contains = (viewModel.uiState.value as BundleListState).selectedItems.any { it.id == uid }

          // contains is read before the launch, so the tracking below reflects the selection as it
          // was before the toggle.
          CoroutineLauncher.launch(viewModel.viewModelScope, null, null, BundleItemSelectCoroutine(null, viewModel, uid, action = !contains), 3)

          // Tracking for adding an article to the bundle.
          if (!contains) {
            tracker.domainTracker.trackClick(
              "bdc_domains-bundle-cta_add_article_bundle_page",
              "p2p",
              EventParams.build(JalteVexData(isPro = viewModel.isSellerPro),
                "bundle_page", "cta_add_article_bundle_page", "event_cta", "cta_add"),
              ActionKind.NAVIGATION
            )
          } else {
            // Tracking for removing an article from the bundle.
            tracker.domainTracker.trackClick(
              "bdc_domains-bundle-cta_remove_article_bundle_page",
              "p2p",
              EventParams.build(JalteVexData(isPro = viewModel.isSellerPro),
                "bundle_page", "cta_remove_article_bundle_page", "event_cta", "cta_remove"),
              ActionKind.NAVIGATION
            )
          }

        }
        28 -> {
          val profileId = p1 as String

          var viewModel = receiver as VelveLixViewModel

          // Only owners changes; copy keeps every other field of the current search request.
          with (viewModel.searchRequestState) {
            setState(null, (value).copy(owners = profileId))
          }
        }
        else -> {
          // Reached for every index not matched above, including negative ones.
          var result = p1 as Boolean

          var viewModel = receiver as PhotoViewModel

          // The boolean is passed to ViewModelToggleTask unchanged.
          CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ViewModelToggleTask(viewModel, result, null, 10), 3)
        }
    }
    // Every branch without its own return ends here, so its caller receives Unit.
    return Unit
  }
}
