/*
 * Turns one shared three-argument callback into one of twenty numbered behaviours plus a fallback,
 * chosen by caseId. Each branch casts p1, p2 and p3 to the types it expects and casts the bound
 * receiver to its own screen type. A caseId paired with the wrong receiver or arguments therefore
 * fails with a ClassCastException at the cast. Some branches start activities or dialogs directly,
 * some build a new immutable state and pass it to savedStateHandle, and some launch a coroutine in
 * the view model's viewModelScope. Nothing is kept between calls except the receiver fixed at
 * construction.
 */
package app.callbacks

import app.agreement.ui.AgreementViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.background2.BackgroundTask
import bundles.createArgs
import collections.mutableCopy
import collections.toLinkedMap
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import app.room.tracker.CoroutineLauncher
import criteria.CriteriaUpdate
import dialogs.showComposeDialog
import forms.TalviViaCounter
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaViewModel
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.p2pavailabilityconfirmation.rcxlavailabilityconfirmed.RelaisColisXLAvailabilityConfirmedActivity
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationActivity
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.garnotec.ui.details.RealEstatePropertyDetails
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationViewModel
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.FieldStatus
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import app.delivery6.Coordinates2
import kotlin.jvm.internal.FunctionReferenceImpl
import lists.replaceAt
import app.alritor.AdMediaType
import navigation.AppNavController
import parsing.parseDoubleOrNull
import app.proposal.securedpayment.SellerProposalViewModel
import paymentconfirmation.ui.compose.NavigationRoute
import app.ads.ui2.KeywordSearchLambda
import app.ads.ui2.SearchFiltersViewModel
import app.coroutines15.MultiStateSuspendLambda
import app.navigation6.ResumableLambda
import tenantsharing.DeleteLinkDialogContent
import transforms.CriteriaTransform
import variants.AdVariantViewModel
import variantselection.AdVariantSelectionViewModel

/**
 * Function reference shared by several screens: [caseId] selects which member of the bound receiver runs.
 */
class CallbackDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function3<Any?, Any?, Any?, Unit> {

    /**
     * Always returns Unit. A branch that finds no usable state returns early without side effects.
     * Index-based branches throw if an index is out of range.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Each branch reads the arguments in the same order: p1, then p2, then p3. Numeric
        // arguments are cast to Number before conversion, so any boxed numeric type is accepted.
        when (caseId) {
            0 -> {
                // For a professional buyer the modal is shown and the activity stays open.
                // Otherwise the activity closes with RESULT_OK.
                val isPro = p1 as Boolean
                val purchaseId = p2 as String
                val shippingType = p3 as String?
                val activity = receiver as PelbeRaConfirmationActivity
                // The modal branch leaves the activity open, so the caller still sees the screen
                // behind the dialog.
                if (isPro) {
                    // Reading the lateinit navigator fails fast when it was never injected
                    activity.renleRenProReceivedNavigator
                    // Looking up the tag first means repeated taps show at most one modal. A
                    // second call while it is open does nothing.
                    val fragmentManager = activity.supportFragmentManager
                    val tag = RenleRenProReceivedModalFragment::class.java.name
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        val fragment = RenleRenProReceivedModalFragment()
                        // The fragment reads these two keys from its arguments, and a null
                        // shipping type is stored as is.
                        fragment.arguments = createArgs(
                            "purchaseId" to purchaseId,
                            "shipping_type" to shippingType
                        )
                        fragment.show(fragmentManager, tag)
                    }
                } else {
                    // Setting the result before finish() is required, or the caller would receive
                    // the default cancelled result.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            1 -> {
                // Coordinates are narrowed to Float here, unlike case 5, which keeps Double for
                // the same kind of map request.
                val lat = (p1 as Number).toFloat()
                val lng = (p2 as Number).toFloat()
                val buyerName = p3 as String
                val activity = receiver as PelbeRaConfirmationActivity
                // Builds a geo URI whose query carries the point and a label in parentheses. For
                // example, 48.85, 2.35 and "Ana" give geo:0,0?q=48.85,2.35(Ana).
                val data = Uri.parse("geo:0,0?q=$lat,$lng($buyerName)")
                val intent = Intent(Intent.ACTION_VIEW, data)
                // If no installed app can handle the intent, nothing happens. Without this check
                // startActivity would throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }

            // Forwards the key and both optional bounds unchanged. A null bound is passed as null.
            2 -> {
                val key = p1 as String
                val min = p2 as Int?
                val max = p3 as Int?
                val viewModel = receiver as SearchFiltersViewModel
                viewModel.updateRangeCriteria(key, min, max)
            }

            // Uses the same arguments as case 2, but handles the case where both bounds are null
            // differently.
            3 -> {
                val key = p1 as String
                val min = p2 as Int?
                val max = p3 as Int?
                val viewModel = receiver as SearchFiltersViewModel
                // If at least one bound is set, the range is updated as usual, so min 10 with max
                // null still goes through updateRangeCriteria.
                if (min != null || max != null) {
                    viewModel.updateRangeCriteria(key, min, max)
                } else {
                    // When both bounds are null, the range is cleared by mapping the key to an
                    // empty RangeItem(null, null). The search is then refreshed through the
                    // coroutine below.
                    val update = CriteriaUpdate(16, mapOf(key to RangeItem(null, null)), CriteriaTransform(20))
                    // The update is applied only to the criteria value that is already there. If
                    // the live data holds null, the criteria are left unchanged, but the coroutine
                    // is still launched.
                    val criteria = viewModel.criteriaLiveData
                    // The live data only changes once it already holds a value
                    criteria.value?.let { criteria.l(update.invoke(it)) }
                    // The launch happens in viewModelScope, so the coroutine is cancelled when the
                    // view model is cleared.
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        KeywordSearchLambda(viewModel, key, null, 1),
                        3
                    )
                }
            }

            // Same forwarding as case 2, for another screen that uses the same callback shape.
            4 -> {
                val key = p1 as String
                val min = p2 as Int?
                val max = p3 as Int?
                val viewModel = receiver as SearchFiltersViewModel
                viewModel.updateRangeCriteria(key, min, max)
            }

            // Same map-app request as case 1, but on the purchase details screen and with Double
            // precision.
            5 -> {
                val lat = (p1 as Number).toDouble()
                val lng = (p2 as Number).toDouble()
                val buyerName = p3 as String
                val activity = receiver as PelroTixPurchaseDetailsComposeActivity
                val data = Uri.parse("geo:0,0?q=$lat,$lng($buyerName)")
                val intent = Intent(Intent.ACTION_VIEW, data)
                // Does nothing if no activity can handle the geo URI.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }

            // Opens the pickup-points map centred on the given coordinates. The optional shipment
            // id is passed through, even when it is null.
            6 -> {
                val buyerId = p1 as String
                val coordinates = p2 as Coordinates2
                val shipmentId = p3 as Int?
                val activity = receiver as PelroTixPurchaseDetailsComposeActivity
                // The navigator builds the intent. This branch only supplies the coordinates, the
                // shipment, the source and the buyer id.
                val navigator = activity.showPickupPointsMapNavigator
                activity.startActivity(
                    navigator.newIntent(
                        activity,
                        coordinates.lat,
                        coordinates.lng,
                        shipmentId,
                        PickupPointsMapSource.SELLER_POST_PAYIN,
                        buyerId
                    )
                )
            }

            // Changes the type of one additional income of one tenant and keeps every other field.
            7 -> {
                val tenantIndex = (p1 as Number).toInt()
                val incomeIndex = (p2 as Number).toInt()
                val incomeType = p3 as AdditionalIncomeType
                val viewModel = receiver as TenantProfileSituationViewModel
                // With no current state there is nothing to edit, so the call is ignored.
                val state = viewModel.stateLiveData.value ?: return
                val rentalProfile = state.rentalProfile
                // Both tenantIndex and incomeIndex must be valid positions. For example,
                // tenantIndex 1 with a single tenant throws IndexOutOfBoundsException before
                // anything is stored.
                val incomes = rentalProfile.tenants[tenantIndex].additionalIncomes.mutableCopy()
                // The new state is built from the innermost level outwards. The income is copied
                // with the new type, then placed into its tenant, that tenant into the tenants
                // list, and the profile into the state. The result is handed over under the
                // situation key.
                viewModel.savedStateHandle.e(
                    state.copy(
                        rentalProfile = rentalProfile.copy(
                            tenants = rentalProfile.tenants.replaceAt(
                                tenantIndex,
                                rentalProfile.tenants[tenantIndex].copy(
                                    additionalIncomes = incomes.replaceAt(
                                        incomeIndex,
                                        incomes[incomeIndex].copy(type = incomeType)
                                    )
                                )
                            )
                        )
                    ),
                    "saved_state:situation"
                )
            }

            // Changes the amount of one tenant's additional income from the raw text of the field.
            8 -> {
                val tenantIndex = (p1 as Number).toInt()
                val incomeIndex = (p2 as Number).toInt()
                val amount = p3 as String
                val viewModel = receiver as TenantProfileSituationViewModel
                // Input longer than 8 characters is dropped before any parsing. For example,
                // "123456789" is ignored, while "12345.50" is accepted.
                if (amount.length > 8) return
                val state = viewModel.stateLiveData.value ?: return
                val rentalProfile = state.rentalProfile
                // Text that is not a number gives a null Price, so the income amount is stored as
                // null rather than keeping its old value. For example, "12a" gives null and "1500"
                // gives Price(1500.0).
                val price = amount.parseDoubleOrNull()?.let { Price(it) }
                val incomes = rentalProfile.tenants[tenantIndex].additionalIncomes.mutableCopy()
                viewModel.savedStateHandle.e(
                    state.copy(
                        rentalProfile = rentalProfile.copy(
                            tenants = rentalProfile.tenants.replaceAt(
                                tenantIndex,
                                rentalProfile.tenants[tenantIndex].copy(
                                    additionalIncomes = incomes.replaceAt(
                                        incomeIndex,
                                        incomes[incomeIndex].copy(amount = price)
                                    )
                                )
                            )
                        )
                    ),
                    "saved_state:situation"
                )
            }

            // The guarantor counterpart of case 7: it changes an income type in the guarantors
            // list.
            9 -> {
                val guarantorIndex = (p1 as Number).toInt()
                val incomeIndex = (p2 as Number).toInt()
                val incomeType = p3 as AdditionalIncomeType
                val viewModel = receiver as TenantProfileSituationViewModel
                val state = viewModel.stateLiveData.value ?: return
                // Guarantors are optional on the rental profile. If the list is null, the call is
                // ignored instead of creating a list.
                val guarantors = state.rentalProfile.guarantors ?: return
                val updatedIncomes = guarantors[guarantorIndex].additionalIncomes.mutableCopy()
                // The same nested copy as case 7, with guarantors in place of tenants, is stored
                // under the same situation key.
                viewModel.savedStateHandle.e(
                    state.copy(
                        rentalProfile = state.rentalProfile.copy(
                            guarantors = guarantors.replaceAt(
                                guarantorIndex,
                                guarantors[guarantorIndex].copy(
                                    additionalIncomes = updatedIncomes.replaceAt(
                                        incomeIndex,
                                        updatedIncomes[incomeIndex].copy(type = incomeType)
                                    )
                                )
                            )
                        )
                    ),
                    "saved_state:situation"
                )
            }

            // The guarantor counterpart of case 8. The text is parsed here without the length
            // check that case 8 applies.
            10 -> {
                val guarantorIndex = (p1 as Number).toInt()
                val incomeIndex = (p2 as Number).toInt()
                val amount = p3 as String
                val viewModel = receiver as TenantProfileSituationViewModel
                val state = viewModel.stateLiveData.value ?: return
                val guarantors = state.rentalProfile.guarantors ?: return
                val updatedIncomes = guarantors[guarantorIndex].additionalIncomes.mutableCopy()
                // Text that does not parse sets the guarantor income amount to null.
                val price = amount.parseDoubleOrNull()?.let { Price(it) }
                viewModel.savedStateHandle.e(
                    state.copy(
                        rentalProfile = state.rentalProfile.copy(
                            guarantors = guarantors.replaceAt(
                                guarantorIndex,
                                guarantors[guarantorIndex].copy(
                                    additionalIncomes = updatedIncomes.replaceAt(
                                        incomeIndex,
                                        updatedIncomes[incomeIndex].copy(amount = price)
                                    )
                                )
                            )
                        )
                    ),
                    "saved_state:situation"
                )
            }

            // Moves to the result destination and passes the estimation, its origin and the
            // property as arguments.
            11 -> {
                val result = p1 as EstimationModel
                val origin = p2 as OriginModel
                val property = p3 as RealEstatePropertyDetails
                val navController = receiver as AppNavController
                val args = createArgs(
                    "estimation_result" to result,
                    "origin" to origin,
                    "property_details" to property
                )
                // Looks up the destination id from the route in the current graph. If no node
                // matches, the value is null.
                val destId = navController.core.graph().findNode(NavigationRoute.Result.route())?.details?.id
                // If the route is missing, requireNotNull throws IllegalArgumentException instead
                // of navigating.
                navController.navigate(requireNotNull(destId), args, null)
            }

            // Opens the delete-link confirmation dialog for one shared link. The third argument is
            // widened to Long.
            12 -> {
                val id = p1 as String
                val name = p2 as String
                val idx = (p3 as Number).toLong()
                val view = receiver as DralaTraSharingDialogFragment
                // The dialog is attached to the parent fragment manager under a fixed tag. The
                // sharing fragment itself is passed into the content.
                view.parentFragmentManager.showComposeDialog(
                    "DralaTraDeleteLinkDialogComposeFragment",
                    DeleteLinkDialogContent(id, name, idx, view)
                )
            }

            // Records a dropdown selection in the long contact form and recomputes the counter for
            // the form.
            13 -> {
                val fieldKey = p1 as String
                val selectedValue = p2 as String
                val selectedLabel = p3 as String
                val viewModel = receiver as ContactFormRealEstateTalviViaViewModel
                val formState = viewModel.formState
                // Only a loaded form can be edited. In any other state the selection is ignored.
                val state = formState.value.talviViaState as? ContactFormRealEstateTalviViaState.TalviViaState.Loaded
                    ?: return
                val fieldsState = state.fieldsState
                // If the seller lead state is not the contract-holding variant, the counter is
                // computed with false.
                val hasPivContract =
                    (formState.value.sellerLeadState as? ContactFormRealEstateState.HasPivContract)?.value ?: false
                // Works on a linked copy of the fields, so their order is kept in the new state.
                val updatedFields = fieldsState.fields.toLinkedMap()
                // An unknown key, or a key whose field is not a dropdown, leaves the fields
                // unchanged. The counter is still recomputed and the state saved.
                if (updatedFields.containsKey(fieldKey)) {
                    val selectedField = updatedFields[fieldKey]
                    if (selectedField is FieldState.DropDownFieldState) {
                        // A selected option is always marked Valid. The stored value and the label
                        // shown are kept separately.
                        updatedFields[fieldKey] = FieldState.DropDownFieldState(
                            selectedValue,
                            FieldStatus.Valid,
                            selectedLabel
                        )
                    }
                }
                // The counter uses the message content, with null treated as empty, together with
                // the updated fields. The state is stored under the long-form key, not the
                // situation key.
                viewModel.savedStateHandle.e(
                    state.copy(
                        fieldsState = fieldsState.copy(
                            fields = updatedFields,
                            counter = TalviViaCounter.computeCounter(
                                viewModel.getState().contactForm.content.orEmpty(),
                                updatedFields,
                                hasPivContract
                            )
                        )
                    ),
                    "saved_state_key:longer_form"
                )
            }

            // Opens the ad view for a search result. The search id is converted from any Number to
            // Int.
            14 -> {
                val searchId = (p1 as Number).toInt()
                val searchRequest = p2 as AdReferrerInfo
                val requestModel = p3 as SearchRequestModel
                val activity = receiver as TorteNiaActivity
                // The source is fixed to search results. The referrer info and the request model
                // are passed on unchanged.
                val navigator = activity.adViewNavigator
                activity.startActivity(
                    navigator.createSearchIntent(
                        searchId,
                        AdSource.SEARCH_RESULTS,
                        searchRequest,
                        requestModel
                    )
                )
            }

            // Passes the toggle straight to the view model. The option may be null.
            15 -> {
                val field = p1 as WelnoZaField
                val option = p2 as WelnoZaOption?
                val checked = p3 as Boolean
                val viewModel = receiver as AdVariantViewModel
                viewModel.onOptionToggled(field, option, checked)
            }

            // Launches the agreement work in viewModelScope with both date strings and the
            // optional owner id.
            16 -> {
                val firstDate = p1 as String
                val secondDate = p2 as String
                val ownerId = p3 as Long?
                val viewModel = receiver as AgreementViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ResumableLambda(viewModel, firstDate, secondDate, ownerId, null, 5),
                    3
                )
            }

            // Reacts only when an option becomes checked. Unchecking does nothing on this screen.
            17 -> {
                val field = p1 as WelnoZaField
                val option = p2 as WelnoZaOption?
                val checked = p3 as Boolean
                val viewModel = receiver as AdVariantSelectionViewModel
                // When checked is true, the selection is processed in a coroutine launched in
                // viewModelScope.
                if (checked) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        MultiStateSuspendLambda(viewModel, field, option, null, 29),
                        3
                    )
                }
            }

            // Opens the same pickup-points map as case 6 from the availability-confirmed screen.
            // Here the first argument is a country string.
            18 -> {
                val country = p1 as String
                val latitude = (p2 as Number).toDouble()
                val longitude = (p3 as Number).toDouble()
                val activity = receiver as RelaisColisXLAvailabilityConfirmedActivity
                // No shipment is known at this point, so null is passed, and the country goes
                // where case 6 passes the buyer id.
                val navigator = activity.showPickupPointsMapNavigator
                activity.startActivity(
                    navigator.newIntent(
                        activity,
                        latitude,
                        longitude,
                        null,
                        PickupPointsMapSource.SELLER_POST_PAYIN,
                        country
                    )
                )
            }

            // Launches the seller proposal work in viewModelScope for the given parcel and
            // shipment. The view id may be null.
            19 -> {
                val parcelId = p1 as String
                val shipmentId = p2 as String
                val viewId = p3 as Long?
                val viewModel = receiver as SellerProposalViewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    BackgroundTask(viewModel, parcelId, shipmentId, viewId, null, 6),
                    3
                )
            }

            else -> {
                // Every caseId that is not listed above, including negative values, falls through
                // to the gallery click handler.
                val position = (p1 as Number).toInt()
                val mediaType = p2 as AdMediaType
                val ad = p3 as Ad
                val fragment = receiver as AdViewGalleryFragment
                // Hands the clicked position, media type and ad to the fragment, which decides
                // what to open.
                fragment.onMediaClicked(position, mediaType, ad)
            }
        }
    }
}
