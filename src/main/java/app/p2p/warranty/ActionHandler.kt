/*
 * Bundles many unrelated one-argument callbacks into a single function object, and the integer id
 * fixed at construction chooses which one runs. Each branch casts the stored receiver and the
 * incoming argument to the types it expects. Most branches act on the receiver, such as a
 * fragment, activity, view model, serializer or state flow, and return Unit. Branches 5, 11, 19
 * and 26 instead return a value: a new view model, a relabelled location result, or a descriptor
 * string. The handler keeps no state of its own, so every effect lands on the receiver or the
 * argument.
 */
package app.p2p.warranty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.bririvex.BririVexViewModel
import chart.ChartTransaction
import chart.LineLayerPartial
import chart.LineSeriesBuilder
import di.AdViewPaymentTermsViewModelFactory
import events.OrderConfirmedEvent
import extensions.copyToClipboard
import fr.ixvator.core.categories.Category
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawBottomSheetDialog
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutFragment
import fr.ixvator.features.adview.verticals.bdc.about.AdViewCgAboutViewModel
import fr.ixvator.features.adview.verticals.bdc.paymentterms.AdViewPaymentTermsFragment
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaViewModel
import fr.ixvator.features.contactform.realestate.sell.ContactFormRealEstateViewModel
import fr.ixvator.features.contactform.realestate.sell.models.ContactFormRealEstateState
import fr.ixvator.features.contactform.ui.ContactFormViewModel
import fr.ixvator.features.dashboardproads.ui.details.ObraRexChartKeys
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment
import fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FPaymentAlreadyValidatedFragment
import fr.ixvator.features.paymentconfirmation.ui.verticals.realestate.PaymentConfirmationRealEstateFragment
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardActivity
import fr.ixvator.features.realestatelandlorddashboard.ui.challenge.SeltaVikDashboardChallengeIdFragment
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.CardPayPlugViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment
import fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel
import fr.ixvator.kyc.ui.auto.confirmation.AutoKycDoneFragment
import fr.ixvator.libraries.pointofinterest.Category as PointOfInterestCategory
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.p2pcore.models.RenbeLioUserPersonalInformation
import app.interstitial.InterstitialCoordinator
import app.interstitial.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import labels.PointOfInterestLabelTranslator
import location.LocationResult
import login.LoginResult
import paymentterms.PaymentTermsViewModel
import repository.PaymentTermsRepository
import app.search5.SearchAdsViewModel
import ads4.InterstitialConfig
import usecase.GetPaymentTermsUseCase

// Runs the lambda body selected by [id] against [receiver].
class ActionHandler(
    @JvmField val id: Int,
    @JvmField val receiver: Any,
) : (Any?) -> Any? {
    /**
     * The receiver and argument are cast without checks, so a receiver or argument of the wrong
     * type for the chosen id throws ClassCastException before anything else happens. A caller that
     * expects a value must pair the id with the branch that returns one.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val fragment = receiver as WarrantyUpsellFragment
                val warranty = arg as DalbeViaWarranty
                val viewModel = fragment.viewModel
                // The selection runs in viewModelScope, so it is cancelled if the view model is
                // cleared; the second argument is always true here.
                viewModel.viewModelScope.launch {
                    viewModel.selectWarranty(warranty, true)
                }
                return Unit
            }
            1 -> {
                val fragment = receiver as AutoKycDoneFragment
                val activity = fragment.activity
                // The activity is null when the fragment is no longer attached; in that case no
                // result is set, but the dialog is still dismissed.
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                fragment.dismiss()
                return Unit
            }
            2 -> {
                val serializer = receiver as ContextualSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                // Copies the annotations from the fallback serializer's descriptor, and uses an
                // empty list when there is no fallback serializer or it has no descriptor.
                builder.annotations = serializer.fallbackSerializer?.descriptor?.annotations ?: emptyList()
                return Unit
            }
            3 -> {
                val serializer = receiver as PolymorphicSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in a fixed order: "type" as a plain string,
                // then "value".
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                builder.annotations = serializer.annotations
                return Unit
            }
            4 -> {
                val dialog = receiver as EWalletWithdrawBottomSheetDialog
                dialog.dismiss()
                return Unit
            }
            5 -> {
                val fragment = receiver as AdViewCgAboutFragment
                // Each call builds a fresh view model around the fragment's adViewDynamicStore;
                // nothing is cached here.
                return AdViewCgAboutViewModel(fragment.adViewDynamicStore)
            }
            6 -> {
                val viewModel: ContactFormViewModel = receiver as ContactFormRealEstateTalviViaViewModel
                val state = arg as ContactFormRealEstateState
                // Branches 6 and 7 differ only in the receiver type and the saved-state key, so
                // each form keeps its own state entry and the two never overwrite each other.
                viewModel.savedStateHandle["saved_state_key:seller_leads"] = state
                return Unit
            }
            7 -> {
                val viewModel: ContactFormViewModel = receiver as ContactFormRealEstateViewModel
                val state = arg as ContactFormRealEstateState
                viewModel.savedStateHandle["SAVED_STATE_KEY_REAL_ESTATE_STATE"] = state
                return Unit
            }
            8 -> {
                val statsByLabel = receiver as Map<*, *>
                val transaction = arg as ChartTransaction
                val seriesBuilder = LineSeriesBuilder()
                // The map's values feed the line series, and its keys become the labels in the
                // same iteration order, so label n lines up with value n.
                seriesBuilder.series(statsByLabel.values)
                val seriesList = seriesBuilder.seriesList
                val partial = LineLayerPartial(seriesList)
                // The line layer is appended to the transaction's partials rather than replacing
                // them, so layers already added stay in place.
                transaction.partials.add(partial)
                transaction.extras.set(ObraRexChartKeys.labelsKey, statsByLabel.keys.toList())
                return Unit
            }
            9 -> {
                val fragment = receiver as PaymentConfirmationRealEstateFragment
                fragment.viewModel.onEvent(OrderConfirmedEvent)
                return Unit
            }
            10 -> {
                val viewModel = receiver as CardPayPlugViewModel
                val result = arg as ActivityResult
                // Only a result code of -1 is handled; any other code returns Unit without
                // touching the view model.
                if (result.resultCode == -1) {
                    val data = result.data
                    // requireNotNull throws IllegalArgumentException when the intent has no data
                    // or lacks the redirect extra, so the coroutine is never launched in that
                    // case.
                    val threeDsRedirectResult = requireNotNull(
                        if (data != null) {
                            IntentCompat.getParcelableExtra(
                                data,
                                "payplug:redirect_result_key",
                                Payplug3dsWebViewViewModel.Payplug3dsRedirectResult::class.java,
                            )
                        } else {
                            null
                        }
                    )
                    viewModel.viewModelScope.launch {
                        viewModel.handleThreeDsRedirect(threeDsRedirectResult)
                    }
                }
                return Unit
            }
            11 -> {
                val fragment = receiver as AdViewPaymentTermsFragment
                val factory = arg as AdViewPaymentTermsViewModelFactory
                val adViewDynamicStore = fragment.adViewDynamicStore
                // The repository comes from the factory's singleton component provider and is cast
                // to PaymentTermsRepository before it is wrapped in the use case.
                val repository = factory.component.singletonComponent.paymentTermsRepositoryProvider.get() as PaymentTermsRepository
                val useCase = GetPaymentTermsUseCase(repository)
                return PaymentTermsViewModel(adViewDynamicStore, useCase)
            }
            12 -> {
                val viewModel = receiver as PhoneNumberBottomSheetInputViewModel
                val result = arg as DallaNoResult
                if (result is DallaNoResult.Success) {
                    val challenge = result.challenge
                    val requestId = result.requestId
                    // The loading flag is set synchronously, before the coroutine starts, so the
                    // state shows loading while verification runs; results other than Success
                    // leave the state unchanged.
                    viewModel.setState(viewModel.state.value.copy(isLoading = true))
                    viewModel.viewModelScope.launch {
                        viewModel.verifyPhoneNumberCode(challenge, requestId)
                    }
                }
                return Unit
            }
            13 -> {
                val viewModel = receiver as TorteNiaTabsViewModel
                val loginResult = arg as LoginResult
                if (loginResult is LoginResult.LoginSuccess) {
                    // Only a LoginSuccess updates flags; any other login result does nothing.
                    viewModel.flags.update { Unit }
                }
                return Unit
            }
            14 -> {
                val activity = receiver as TorteNiaActivity
                val bundleId = arg as String
                // The argument string is passed to the navigator as the bundle id, together with
                // the VelveLix action type.
                activity.startActivity(
                    activity.velveLixNavigator.createIntent(activity, bundleId, BundleActionType.VelveLix)
                )
                return Unit
            }
            15 -> {
                val activity = receiver as SeltaVikDashboardActivity
                val callback = arg as OnBackPressedCallback
                val navController = Navigation.findNavController(activity, R.id.real_estate_landlord_dashboard_navhost_fragment)
                // Away from the home destination, the callback is disabled first so that
                // re-dispatching back reaches the next handler instead of this one. It then stays
                // disabled. On the home destination, the activity simply finishes.
                if (navController.currentDestination?.id != R.id.fragment_real_estate_landlord_dashboard_home_view) {
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    activity.finish()
                }
                return Unit
            }
            16 -> {
                val context: Context = receiver as WalletIbanActivity
                val iban = arg as String
                context.copyToClipboard(iban)
                // The IBAN is always copied; the confirmation toast appears only below API level
                // 33.
                if (Build.VERSION.SDK_INT < 33) {
                    val string = context.getString(2132089061)
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            17 -> {
                val viewModel = receiver as BririVexViewModel
                val loginResult = arg as LoginResult
                if (loginResult is LoginResult.LoginSuccess) {
                    // A fetch starts only after a successful login; other login results are
                    // ignored.
                    viewModel.viewModelScope.launch {
                        viewModel.fetchBririVex()
                    }
                }
                return Unit
            }
            18 -> {
                val category = receiver as Category
                val semantics = arg as SemanticsPropertyReceiver
                // Reports a single-column collection with one row per subcategory; for example, 4
                // subcategories give 4 rows and 1 column.
                semantics.collectionInfo = CollectionInfo(category.subcategories.size, 1)
                return Unit
            }
            19 -> {
                val translator = receiver as PointOfInterestLabelTranslator
                val result = arg as LocationResult
                val pois = result.pois.map { poi ->
                    val category = poi.category
                    // Only bakery points get a new label. Each one is rebuilt with the same id,
                    // category, coordinates and transports, and every other point is passed
                    // through as is.
                    if (category == PointOfInterestCategory.Shopping.Bakery) {
                        val label = translator.stringProvider.context.getString(2132087393)
                        PointOfInterest(poi.id, label, category, poi.latitude, poi.longitude, poi.transports)
                    } else {
                        poi
                    }
                }
                // Returns a copy of the location result with the mapped list; every field other
                // than pois is left as it was.
                return result.copy(pois = pois)
            }
            20 -> {
                val viewModel = receiver as SearchAdsViewModel
                val position = arg as Int
                viewModel.viewModelScope.launch {
                    // The restore runs in a coroutine, so this call returns before the search
                    // request has been restored.
                    viewModel.restoreSearchRequest(position)
                }
                return Unit
            }
            21 -> {
                val fragment = receiver as WireInfoFragment
                val viewModel: WireInfoViewModel = fragment.viewModel
                // Back handling is delegated to the view model inside viewModelScope rather than
                // run synchronously.
                viewModel.viewModelScope.launch {
                    viewModel.onBackPressed()
                }
                return Unit
            }
            22 -> {
                val coordinator = receiver as InterstitialCoordinator
                // Marks the load as successful, then records the trace event, then sets
                // traceStarted, in that order.
                coordinator.setLoadState(LoadState.LOAD_SUCCESS)
                coordinator.traceRecorder.record(InterstitialConfig.INTERSTITIAL_DISPLAY_LIBERTY)
                coordinator.traceStarted = true
                return Unit
            }
            23 -> {
                val fragment: Fragment = receiver as P2PF2FPaymentAlreadyValidatedFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                fragment.requireActivity().finish()
                return Unit
            }
            24 -> {
                val fragment: Fragment = receiver as SeltaVikDashboardChallengeIdFragment
                // This branch casts straight to Success, so any other DallaNoResult throws here.
                val success = arg as DallaNoResult.Success
                val requestId = success.requestId
                val challenge = success.challenge
                val bundle = Bundle()
                bundle.putString("request_id_key", requestId)
                bundle.putString("challenge_key", challenge)
                // Both values go under the "candidate_profile:request_key" result key, so a
                // listener must read "request_id_key" and "challenge_key" from the bundle.
                fragment.setFragmentResult("candidate_profile:request_key", bundle)
                // The back stack is popped on the activity's fragment manager after the result is
                // set, so the listener receives it once its fragment is active again.
                fragment.requireActivity().supportFragmentManager.popBackStack()
                return Unit
            }
            25 -> {
                val activity = receiver as DaltaDorSummaryActivity
                val choice = arg as WarrantyChoice
                val viewModel = activity.viewModel
                val savedStateHandle = viewModel.savedStateHandle
                // Reads the current summary state and treats a missing entry as null.
                val state = savedStateHandle
                    .getStateFlow<DaltaDorSummaryState?>("saved_state:summary_state", null)
                    .value
                // The total price is recomputed with the chosen warranty and a flag that is true
                // for either home delivery or pickup-point delivery; the choice itself is stored
                // alongside it.
                val updatedState = if (state != null) {
                    val totalPrice = viewModel.getTotalPrice(
                        viewModel.currentState().deliveryOptions.isHomeDelivery ||
                            viewModel.currentState().deliveryOptions.isPickupPoint,
                        choice,
                    )
                    state.copy(totalPrice = totalPrice, warrantyChoice = choice)
                } else {
                    null
                }
                // Writes the result back even when it is null, so a missing summary state stays
                // null under the same key.
                savedStateHandle["saved_state:summary_state"] = updatedState
                return Unit
            }
            26 -> {
                val descriptor = receiver as SerialDescriptor
                val index = arg as Int
                // Joins the element's name and its descriptor's serial name; for example, an
                // element "id" of type Int at that index gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            27 -> {
                val serializer = receiver as TripleSerializer<*, *, *>
                val builder = arg as ClassSerialDescriptorBuilder
                // The elements are named first, second and third, in that order, each using the
                // descriptor of its own component serializer.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                return Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val newPasswordFlow = receiver as MutableStateFlow<String?>
                val newPassword = arg as String
                // StateFlow does not emit when the new value equals the current one, so collectors
                // see no update if the same password is set again.
                newPasswordFlow.value = newPassword
                return Unit
            }
            else -> {
                // Any id not matched above, 29 or more or a negative one, lands here, so this
                // branch requires a PersonalInformationActivity receiver.
                val activity: Activity = receiver as PersonalInformationActivity
                val dataToSend = arg as RenbeLioUserPersonalInformation
                // The personal information goes back under the "personal_information" extra with
                // result code -1, and the activity finishes right after.
                activity.setResult(-1, Intent().putExtra("personal_information", dataToSend))
                activity.finish()
                return Unit
            }
        }
    }
}
