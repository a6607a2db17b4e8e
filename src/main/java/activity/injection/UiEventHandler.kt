/*
 * Implements one callback object that dispatches on a fixed case id to unrelated bodies for
 * several screens: returning activity results, setting semantics labels, matching keys, building
 * objects through factories, choosing map items and routing UI events to view models. The
 * constructor fixes both the case id and one captured object. Each invoke casts that object and
 * the input to the types its case expects, so a wrong pairing fails with a ClassCastException only
 * when the callback runs, not when it is built. Cases return Unit, a Boolean or a newly built
 * object, so a caller must know which case it holds to use the result. Several cases update
 * view-model state first and then launch suspending work in viewModelScope, so that work stops
 * when the view model is cleared.
 */
package activity.injection

import ad.viewlinks.AdViewActionsViewModel
import ad.viewmodel.flow.AdMapViewModel
import ad.viewmodel.flow.GeometryMapItem
import ad.viewmodel.flow.MarkerMapItem
import adview.equipments.AdViewEquipmentsViewModel
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.adcard2.Param
import app.calendar2.CalendarEventMarker
import app.calendar2.WithResultsState
import app.cancellationreasons.CancellationEvent
import app.cancellationreasons.OnCancellationCancelled
import app.cancellationreasons.OnCancellationConfirmationWithNextFlow
import app.cancellationreasons.OnCancellationSubmitted
import app.di2.ParcelSerializer
import app.di2.PaymentSheetFactory
import app.di2.PickupOpeningHoursSerializer
import app.di2.RealEstateProgramFactory
import app.forceupdate.UpdateStatus
import app.forceupdate.UpdateStatusBase
import app.inappupdate.ui.GoBack
import app.inappupdate.ui.OpenWebsite
import app.inappupdate.ui.UiState2
import app.p2p.modifyaddress.ClearTextClicked
import app.p2p.modifyaddress.CloseClicked
import app.p2p.modifyaddress.CloseScreen
import app.p2p.modifyaddress.DrasaNixEvent
import app.p2p.modifyaddress.SendModifiedAddressToSeller
import app.p2p.modifyaddress.ValidateClicked
import app.parcel10.LoginFailure
import app.parcel10.LoginSuccess
import app.parcel10.SerializableTarget
import app.telmerex.state.ClickAdEvent
import app.search.location2.ValroRixViewModel
import app.coroutines10.AppUtils
import com.fenlelia.features.adview.verticals.obsadex.equipments.AdViewEquipmentsFragment
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaField
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOverrides
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.common.location.AdViewLocationFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.AdViewRealEstateProfitabilityCriteriaFragment
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
import fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity
import fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsActivity
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import fr.ixvator.libraries.corelocationmap.toDrawableGeometry
import fr.ixvator.libraries.geojson.GeoJson
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Single-argument callback shared by several screens; [caseId] selects which body runs
 * against the captured object.
 */
public class UiEventHandler(
    private val caseId: Int,
    capturedFirst: Any,
) : (Any) -> Any {
    /**
     * The one object every case casts to its own expected type; what it holds depends entirely on
     * caseId.
     */
    private val captured0: Any = capturedFirst

    /**
     * Ids 0 to 19 have their own branch; any other id, including negatives or ids above 19, falls
     * through to the calendar date-tracking body at the end.
     */
    override fun invoke(input: Any): Any {
        return when (caseId) {
            0 -> {
                val activity = captured0 as PayPalWebViewActivity
                val result = input as PayPalWebViewViewModel.PayPalRedirectResult
                val intent = Intent()
                // The redirect result goes under a fixed extra key, so the activity's caller reads
                // it from the returned intent; setResult comes before finish so the result is
                // attached when the activity closes.
                intent.putExtra("paypal:redirect_result_key", result)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                Unit
            }

            // Used as a semantics block: it copies the captured param's description into the
            // node's accessibility content description.
            1 -> {
                val annotated = captured0 as Param
                (input as SemanticsPropertyReceiver).contentDescription = annotated.description
                Unit
            }

            // Cases 2 to 6 are Boolean predicates for filtering or searching. Each compares one
            // field of the input with one field of the captured object: case 2 compares a param
            // key with the field's id, case 3 compares two param keys, case 4 compares two variant
            // ids, case 5 compares a key with an attribute key, and case 6 compares a key with an
            // option's fieldId. For example, case 3 with a captured param whose key is "color"
            // returns true only for params keyed "color".
            2 -> {
                val fieldId = captured0 as WelnoZaField
                val it = input as AdParam
                it.key == fieldId.id
            }

            3 -> {
                val targetKey = captured0 as AdParam
                val it = input as AdParam
                it.key == targetKey.key
            }

            4 -> {
                val targetVariant = captured0 as WelnoZa
                val it = input as WelnoZa
                it.id == targetVariant.id
            }

            5 -> {
                val targetAttr = captured0 as WelnoZaOverrides.Attribute
                val it = input as AdParam
                it.key == targetAttr.key
            }

            6 -> {
                val targetOption = captured0 as WelnoZaOption
                val it = input as AdParam
                it.key == targetOption.fieldId
            }

            7 -> {
                val viewModel = captured0 as AccountEmailPartViewModel
                // Only a Success carrying a non-null challenge changes anything; any other result,
                // or a null challenge, leaves the view model untouched and still returns Unit.
                val validationResult = input as DallaNoResult
                if (validationResult is DallaNoResult.Success) {
                    validationResult.challenge?.let { email ->
                        viewModel.changeEmailChallenge = email
                        val currentState = viewModel.state.value
                        // In Consult mode the challenge switches the screen to Edit and remembers
                        // the email shown. In Edit mode it needs both a stored request id and a
                        // challenge to request verification; without them it emits a
                        // technical-error event instead.
                        when (val screenMode = currentState.screenModeState) {
                            is AccountEmailPartState.ScreenModeState.Consult -> {
                                viewModel.currentEmail = screenMode.email
                                viewModel.updateState(
                                    viewModel.state.value.copy(
                                        isCorrect = false,
                                        screenModeState = AccountEmailPartState.ScreenModeState.Edit,
                                    ),
                                )
                            }

                            is AccountEmailPartState.ScreenModeState.Edit -> {
                                val emailChallengeRequestId = viewModel.changeEmailRequestId
                                val emailChallenge = viewModel.changeEmailChallenge
                                if (emailChallengeRequestId != null && emailChallenge != null) {
                                    // The loading flag is set before the coroutine is launched, so
                                    // it is already in state while the suspending verification
                                    // request runs.
                                    viewModel.updateState(viewModel.state.value.copy(isLoading = true))
                                    val vm = viewModel
                                    viewModel.viewModelScope.launch {
                                        vm.requestChangeEmailVerification(
                                            validatedEmailChallenge = emailChallenge,
                                            requestId = emailChallengeRequestId,
                                        )
                                    }
                                } else {
                                    viewModel.updateState(
                                        viewModel.state.value.copy(event = AccountEmailPartState.Event.TechnicalError),
                                    )
                                }
                            }
                        }
                    }
                }
                Unit
            }

            8 -> {
                val activity = captured0 as ForceUpdateActivity
                val updateStatus = input as UpdateStatusBase
                // Each update status maps to one action: start the in-app update flow, close the
                // app, or open the impossible-update screen.
                when (updateStatus) {
                    UpdateStatus.START_UPDATE -> activity.startActivity(
                        activity.inAppUpdateNavigator.newIntent(activity, InAppUpdateNavigator.Action.START_UPDATE),
                    )

                    UpdateStatus.CLOSE_APP -> AppUtils.closeApp(activity)

                    UpdateStatus.IMPOSSIBLE_UPDATE -> {
                        val intent = Intent()
                        // The target activity is named by class string within this app's own
                        // package rather than by a class reference.
                        intent.setClassName(
                            activity.packageName,
                            "fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity",
                        )
                        // The OS-deprecation flag is always false on this path.
                        intent.putExtra("is_os_depreciation", false)
                        activity.startActivity(intent)
                    }
                }
                Unit
            }

            9 -> {
                val viewModel = captured0 as AdViewActionsViewModel
                val loginDidSucceed = input as SerializableTarget
                // Only a failed login triggers another report-or-login request; a successful login
                // does nothing here.
                when (loginDidSucceed) {
                    is LoginSuccess -> Unit
                    is LoginFailure -> viewModel.requestReportOrLogin()
                }
                Unit
            }

            // Cases 10, 11 and 14 pass the fragment's dynamic store to the supplied factory and
            // return whatever that factory creates. Case 16 builds the equipments view model
            // directly from the store.
            10 -> {
                val fragment = captured0 as AdViewLinksFragment
                val factory = input as PickupOpeningHoursSerializer
                factory.create(fragment.adViewDynamicStore)
            }

            11 -> {
                val fragment = captured0 as AdViewRealEstateProfitabilityCriteriaFragment
                val factory = input as RealEstateProgramFactory
                factory.createRealEstateProgram(fragment.adViewDynamicStore)
            }

            12 -> {
                val activity = captured0 as ImpossibleUpdateActivity
                val updateState = input as UiState2
                // OpenWebsite opens a fixed web address in the given activity; GoBack hands the
                // press on to the dispatcher.
                when (updateState) {
                    is OpenWebsite -> AppUtils.openUrl(activity, "https://www.marketplace.example")
                    is GoBack -> {
                        // Disable our own callback so the dispatcher falls through to the default back handling
                        activity.onBackPressedCallback.isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
                Unit
            }

            13 -> {
                val viewModel = captured0 as TelmeRexViewModel
                // The input string is the listing id, sent on to the view model as a click action.
                val listId = input as String
                viewModel.onAction(ClickAdEvent(listId = listId))
                Unit
            }

            14 -> {
                val fragment = captured0 as AdViewLocationFragment
                val factory = input as PaymentSheetFactory
                factory.createPaymentSheet(fragment.adViewDynamicStore)
            }

            15 -> {
                val vm = captured0 as AdMapViewModel
                val geoJsonGeometry = input as GeoJson.Geometry
                val ad = vm.adViewDynamicStore.ad
                // The real-estate flag for the conversion comes only from whether the ad's
                // category id belongs to the real-estate group, separately from the marker check
                // below.
                val drawableGeometry = toDrawableGeometry(
                    geoJsonGeometry = geoJsonGeometry,
                    isRealEstate = CategoryId.RealEstate.contains(categoryId = vm.adViewDynamicStore.ad.category?.id),
                )
                val category = ad.category
                // A marker item is returned only when the geometry converts to a Point and the
                // ad's category id, compared as a string, is one of the listed holiday-rental or
                // real-estate ids. Any other shape, or a point in any other category, becomes a
                // plain geometry item. For example, a polygon for a for-sale real-estate ad still
                // yields GeometryMapItem.
                if (drawableGeometry !is DrawableGeometry.Point ||
                    (
                        (category?.id ?: "") !in listOf(CategoryId.HolidayRentals, CategoryId.HolidayRentals.VacationRentals).map { it.toString() } &&
                            (category?.id ?: "") !in listOf(
                                CategoryId.RealEstate,
                                CategoryId.RealEstate.ForSale,
                                CategoryId.RealEstate.ForRent,
                                CategoryId.RealEstate.ApartmentShare,
                                CategoryId.RealEstate.OfficesAndShops,
                            ).map { it.toString() }
                    )
                ) {
                    GeometryMapItem(drawableGeometry = drawableGeometry)
                } else {
                    MarkerMapItem(geometry = drawableGeometry, ad = ad)
                }
            }

            16 -> {
                val fragment = captured0 as AdViewEquipmentsFragment
                val factory = input as ParcelSerializer
                // The input is cast but not read; the view model is built from the fragment's
                // dynamic store alone.
                AdViewEquipmentsViewModel(adViewDynamicStore = fragment.adViewDynamicStore)
            }

            17 -> {
                val activity = captured0 as JobApplicationActivity
                val selectedResumeId = input as String
                val viewModel = activity.viewModel
                val savedState = viewModel.savedState
                // Selecting a resume sets its id and marks a resume as present. Completion is
                // recomputed after both of those fields change, so it counts the new resume. The
                // missing-resume error is cleared only when an errors object exists.
                val contract = viewModel.uiModel
                contract.resumeId = selectedResumeId
                contract.hasResume = true
                contract.completion = JobApplicationViewModel.computeCompletion(contract, null)
                contract.fieldsError?.isResumeMissing = false
                savedState.e(JobApplicationViewModel.PageState.Loaded(contract, false), "saved_state:saved_page_state")
                // The application is fetched again in the background once the updated page state
                // has been passed to the saved state.
                viewModel.viewModelScope.launch {
                    viewModel.fetchApplication()
                }
                Unit
            }

            18 -> {
                val activity = captured0 as CancellationReasonsActivity
                // Cancel just finishes, so the caller gets the default canceled result. Submit
                // reports RESULT_OK. The next-flow case first starts the follow-up activity,
                // passing the ad id, reason type, seller id, partner type and item type as extras,
                // and then also reports RESULT_OK.
                when (val event = input as CancellationEvent) {
                    is OnCancellationCancelled -> {
                        activity.finish()
                    }

                    is OnCancellationSubmitted -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    is OnCancellationConfirmationWithNextFlow -> {
                        activity.startActivity(
                            Intent(activity, CancellationReasonsNextFlowActivity::class.java)
                                .putExtra("ad_id", event.adId)
                                .putExtra("cancellation_reason_item_type", event.nextFlowType as Parcelable)
                                .putExtra("seller_id", event.sellerId)
                                .putExtra("partner_type", event.partnerType as Parcelable?)
                                .putExtra("item_type", event.itemType as Parcelable?),
                        )
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
                Unit
            }

            19 -> {
                val activity = captured0 as DrasaNixActivity
                val event = input as DrasaNixEvent
                val viewModel = activity.viewModel
                // Sending the address needs a purchase id in the saved state; without one the
                // event is ignored and no loading state is set. Close emits a one-off close-screen
                // event, clear resets the text to an empty string, and validate shows loading
                // before launching validation.
                when (event) {
                    is SendModifiedAddressToSeller -> {
                        val purchaseId = viewModel.savedStateHandle.getLiveData<String>("purchaseID").value
                        if (purchaseId != null) {
                            viewModel.setScreenState(DrasaNixRequestState.LoadingTransferModifiedAddressToSeller)
                            viewModel.viewModelScope.launch {
                                viewModel.sendModifiedAddressToSeller(purchaseId)
                            }
                        }
                    }

                    is CloseClicked -> viewModel.screenEvent.value = CloseScreen

                    is ClearTextClicked -> viewModel.text.update { String() }

                    is ValidateClicked -> {
                        viewModel.setScreenState(DrasaNixRequestState.LoadingModifiedAddressValidation(true))
                        viewModel.viewModelScope.launch {
                            viewModel.validateAddressModification()
                        }
                    }
                }
                Unit
            }

            else -> {
                val vm = captured0 as ValroRixViewModel
                val event = input as CalendarEventMarker
                // Dates are read only from WithResultsState events; any other calendar event is
                // tracked with null check-in and check-out.
                val checkin = (event as? WithResultsState)?.checkIn
                val checkout = (event as? WithResultsState)?.checkOut
                vm.viewModelScope.launch {
                    vm.trackDateSelected(
                        checkin = checkin,
                        checkout = checkout,
                    )
                }
                Unit
            }
        }
    }
}
