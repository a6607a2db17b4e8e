/*
 * Lets one function-object type stand in for many different no-argument callbacks. invoke switches
 * on id, casts target to the type that branch expects, and then does one of two things. It either
 * runs a side effect and returns Unit, or it builds and returns a value. Side effects include
 * setting an activity result, finishing, emitting a view model event or launching a coroutine.
 * Built values include a text resource, view model creation extras, a data source, a page
 * configuration or a dialog fragment. The class keeps no state beyond its two constructor values,
 * so the id and target must be paired correctly when it is created.
 */
package actions5

import Rd0.v_2
import app.login.twofactor.AccountBlockedViewModel
import account.events.ToUnblockSuccess
import android.content.Intent
import androidx.compose.runtime.f_2
import androidx.lifecycle.viewModelScope
import app.config5.BundleFactory
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity
import com.google.android.gms.internal.ads.aB_2
import confirmreturn.ConfirmReturnCreationCallback
import app.room.tracker.CoroutineLauncher
import datasource.DataSource
import datasource.DataSourceFactory
import dialog.DialogViewModel
import fr.ixvator.core.job.Qualification
import fr.ixvator.features.accountemailpart.AccountEmailPartState
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.AdViewRealEstateProfitabilityCriteriaLegalsDialog
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.profitability.legals.ProfitabilityCriteriaLegalsType
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel.State
import fr.ixvator.features.contactcenterconsent.ContactCenterConsentActivity
import fr.ixvator.features.mivavan.ui.MivaVanActivity
import fr.ixvator.features.mivavan.ui.FollowersActivity
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.messaginginbox.InboxActivity
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment
import fr.ixvator.features.p2plegalinformation.pro.P2PLegalInformationBottomSheet
import fr.ixvator.features.pelrotix.ui.qrcode.QRCodeDisplayActivity
import fr.ixvator.features.pelrotix.ui.weltato.WeltaToFormActivity
import fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceFragment
import fr.ixvator.features.telmerex.TelmeRexViewModel
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.realestatelocationlegals.RealEstateLocationLegalsFragment
import fr.ixvator.usecases.getonlinestore.entities.Location
import launchblocks.LaunchBlock
import multicontact.DismissEvent
import ad.provider.PageConfiguration
import pageresolver.PageRequestResolver
import pagesource.PageRequests
import pagesource.PageSource
import refresh.RefreshViewModel
import refusal.RefusalEvent
import retry.RetryViewModel
import returnform.ReturnFormCreationCallback
import screen.ScreenViewModel
import screenactions.StartAction
import screenjobs.SuspendBlock
import statecodec.BundleDecoder
import statecodec.BundleDecoderConfig
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import viewmodelextras.CreationCallbacks

// Merged no-argument callbacks; [id] selects the action run on [target].
class DispatchingAction(
    val id: Int,
    val target: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        // Ids 0 through 28 are matched explicitly. Any other id falls to the else branch, so a
        // wrong id reaches the EvdeVoFragment cast instead of failing here. Every branch uses an
        // unchecked cast, so a target of the wrong type throws ClassCastException.
        when (id) {
            0 -> {
                val activity = target as BookingHostApprovalActivity
                activity.viewModel.onConfirm()
                return Unit
            }
            1 -> {
                val activity = target as InboxActivity
                activity.traceReporter.report("messaging_compose_inbox_activity_content")
                return Unit
            }
            2 -> {
                val fragment = target as BelveZoFormComposeModalFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Wraps the fragment's default creation extras so the view model created from them
                // also gets a ReturnFormCreationCallback bound to this fragment.
                return CreationCallbacks.withCallback(defaultViewModelCreationExtras, ReturnFormCreationCallback(fragment, 1))
            }
            3 -> {
                (target as P2PLegalInformationBottomSheet).dismiss()
                return Unit
            }
            4 -> {
                val qualification = target as Qualification
                val detail = qualification.detail
                val label = qualification.label
                // Chooses the text by whether detail is present. With a null detail the plain
                // label is used. Otherwise a string resource is formatted with label and detail as
                // its two arguments.
                val resource = if (detail != null) {
                    StringIdTextResource(2132087022, listOf(label, detail))
                } else {
                    StringTextResource(label)
                }
                return resource
            }
            5 -> {
                val fragment = target as RealEstateLocationLegalsFragment
                val activity = fragment.activity
                // A fragment that is not attached has a null activity, and then nothing is
                // started. The intent is built from the navigator's context, not from the activity
                // itself.
                if (activity != null) {
                    val context = fragment.contactCenterConsentNavigator.context
                    activity.startActivity(Intent(context, ContactCenterConsentActivity::class.java))
                }
                return Unit
            }
            6 -> {
                val factory = target as DataSourceFactory
                return DataSource(factory)
            }
            7 -> {
                val source = target as PageSource
                var configuration: PageConfiguration? = null
                // Each step of this chain can yield null, and any null leaves configuration as
                // null, which is what gets returned. The provider, the request, the resolved
                // request and the factory must all exist before a configuration is created.
                val provider = PageRequests.provider
                if (provider != null) {
                    val request = provider.provide(source, true)
                    if (request != null) {
                        val resolved = PageRequestResolver.resolve(request, source, request.type())
                        if (resolved != null) {
                            // Both flags are cleared on the resolved request before the factory
                            // sees it, so the configuration is built from a disabled, inactive
                            // request.
                            resolved.enabled = false
                            resolved.active = false
                            val factory = PageRequestResolver.factoryFor(resolved.type())
                            if (factory != null) {
                                configuration = factory.create(resolved, source, true)
                            }
                        }
                    }
                }
                return configuration
            }
            8 -> {
                val activity = target as BookingHostRefusalActivity
                val model = activity.viewModel
                // Step1 of reasons 3 and 5 only goes back to Home without emitting anything. Every
                // other listed state emits a RefusalEvent carrying the state's reason index, its
                // reason and the refusal message. For example, Reason3.Step1 returns to Home,
                // while Reason3.Step2 emits the event.
                when (model.currentState()) {
                    State.Reason3.Step1, State.Reason5.Step1 -> model.updateState(State.Home)
                    is State.Error, State.Home, is State.Reason1, is State.Reason2,
                    is State.Reason3.Step2, is State.Reason4, is State.Reason5.Step2 -> {
                        val events = model.events
                        val message = model.refusalMessage()
                        val reason = model.currentState().reason()
                        val reasonIndex = model.currentState().reasonIndex()
                        events.emit(RefusalEvent(reasonIndex, message, reason))
                    }
                }
                return Unit
            }
            9 -> {
                val activity = target as MivaVanActivity
                val intent = Intent()
                // Sets RESULT_OK (-1) with a reload flag so the caller knows to refresh followed
                // sellers. The activity is not finished here; case 10 does the same for
                // FollowersActivity.
                intent.putExtra("followed_sellers_should_reload_result", true)
                activity.setResult(-1, intent)
                return Unit
            }
            10 -> {
                val activity = target as FollowersActivity
                val intent = Intent()
                intent.putExtra("followed_sellers_should_reload_result", true)
                activity.setResult(-1, intent)
                return Unit
            }
            11 -> {
                val fragment = target as BelveZoFormConfirmReturnConformityModalFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                // Same wrapping as case 2, but for the conformity modal. The callback is built
                // with the number shown and this fragment; case 12 uses 20 for the shipment modal.
                return CreationCallbacks.withCallback(defaultViewModelCreationExtras, ConfirmReturnCreationCallback(19, fragment))
            }
            12 -> {
                val fragment = target as BelveZoFormConfirmReturnShipmentModalFragment
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                return CreationCallbacks.withCallback(defaultViewModelCreationExtras, ConfirmReturnCreationCallback(20, fragment))
            }
            13 -> {
                val activity = target as QRCodeDisplayActivity
                activity.finish()
                return Unit
            }
            14 -> {
                val viewModel = target as ScreenViewModel
                // The start action is delivered synchronously before the coroutine is launched, so
                // it is handled before any work the launched block does.
                viewModel.onAction(StartAction)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SuspendBlock(28, null, viewModel), 3)
                return Unit
            }
            15 -> {
                val viewModel = target as RefreshViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LaunchBlock(21, null, viewModel), 3)
                return Unit
            }
            16 -> {
                val activity = target as FenraNiaInformationActivity
                activity.finish()
                return Unit
            }
            17 -> {
                val viewModel = target as AccountBlockedViewModel
                // The view data is updated before the event is emitted, so observers of both see
                // the new view data by the time ToUnblockSuccess arrives with the taken actions.
                viewModel.updateViewData(LoginAccountBlockedUnblockSuccessActionsTakenViewData(false, 2132087475))
                val events = viewModel.events
                val actions = viewModel.takenActions()
                events.emit(ToUnblockSuccess(actions))
                return Unit
            }
            18 -> {
                val activity = target as WeltaToFormActivity
                // RESULT_OK (-1) is set before finish so the result reaches the caller.
                activity.setResult(-1)
                activity.finish()
                return Unit
            }
            19 -> {
                val activity = target as AdOptionsActivity
                // The factory is obtained from the provider before the arguments are checked, so
                // it is fetched even when the call then throws.
                val factory = activity.viewModelFactory.provider.get()
                val extras = activity.intent.extras
                // Both missing extras and a missing parcelable under "ad_options_args_key" end in
                // the same IllegalStateException. A view model is only returned when the arguments
                // are present.
                if (extras != null) {
                    val args = extras.getParcelable<AdOptionsArgs>("ad_options_args_key")
                    if (args != null) {
                        return factory.create(args)
                    }
                }
                throw IllegalStateException("AdOptionsArgs are missing in AdOptionsActivity")
            }
            20 -> return v_2.c((target as aB_2).c)
            21 -> {
                val activity = target as ForgotPasswordComposeActivity
                // RESULT_CANCELED (0) is reported before finishing.
                activity.setResult(0)
                activity.finish()
                return Unit
            }
            22 -> {
                (target as DialogViewModel).onDismissRequest()
                return Unit
            }
            23 -> {
                // A NotEligible contact state counts as not opted in. An Eligible state passes on
                // its own isOptedIn flag.
                val isOptedIn = when (val contactState = (target as AccountEmailPartState).salesmenContactState) {
                    is AccountEmailPartState.SalesmenContactState.NotEligible -> false
                    is AccountEmailPartState.SalesmenContactState.Eligible -> contactState.isOptedIn
                }
                return f_2.j(isOptedIn)
            }
            24 -> {
                val viewModel = target as RetryViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LaunchBlock(25, null, viewModel), 3)
                return Unit
            }
            25 -> {
                // Decodes the saved geometry state with the default decoder configuration using
                // the GeoJson geometry serializer. The final cast throws if the decoded value is
                // not a Geometry.
                val savedState = (target as Location).geometryState
                val config = BundleDecoderConfig.DEFAULT
                return BundleDecoder(savedState, config).decode(GeoJson.Geometry.serializer()) as GeoJson.Geometry
            }
            26 -> {
                val legalsType = target as ProfitabilityCriteriaLegalsType
                val fragment = AdViewRealEstateProfitabilityCriteriaLegalsDialog()
                // The legals type is stored in the arguments bundle under "bundle:legals_type".
                // The dialog is returned unshown, and the caller decides how to display it.
                fragment.arguments = BundleFactory.create(Pair("bundle:legals_type", legalsType))
                return fragment
            }
            27 -> {
                (target as ProfileOnlineStatusConsentPreferenceFragment).requireActivity().finish()
                return Unit
            }
            28 -> {
                (target as TelmeRexViewModel).onEvent(DismissEvent)
                return Unit
            }
            else -> {
                // Does the same as case 5, but for EvdeVoFragment. It starts the consent activity
                // only when the fragment has an activity.
                val fragment = target as EvdeVoFragment
                val activity = fragment.activity
                if (activity != null) {
                    val context = fragment.contactCenterConsentNavigator.context
                    activity.startActivity(Intent(context, ContactCenterConsentActivity::class.java))
                }
                return Unit
            }
        }
    }
}
