/*
 * Routes single-argument calls to one of many handlers, chosen by the integer kind fixed at
 * construction, so one function-reference type can serve fragments, activities, view models, a
 * state mapper and a member scope. On each call the bound receiver and the argument are cast to
 * the types that kind expects, so a kind paired with the wrong receiver or argument throws
 * ClassCastException. Kinds 0 through 28 each have a branch, and any other value falls to the
 * load-status handler at the end. Branches 12, 13 and 17 return a computed value; the others act
 * on the receiver, through state updates, navigation or launches, and return Unit.
 */
package app.adview.container

import adview.contactform.ContactFormAction
import adview.contactform.NeedLogin
import adview.contactform.ShowContactForm
import actionevents.UserAction
import actions.ActionViewModel
import adupdates.AdFieldUpdate
import adviewevents.AdViewEvent
import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.screen.BannerDuration
import app.screen.BannerSeverity
import bookingnavigation.OpenKnowMore
import app.holidays.host.HostBookingsViewModel
import browser.openUrl
import bundles.bundleFromPairs
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.ReportViewModel
import com.fenlelia.profilereport.viewmodel.SubReasonUi
import contactform.input.ContactInput
import dates.isSameDay
import datetext.formatWithPattern
import declarations.DeclarationName
import errorscreen.ErrorFragmentFactory
import eventhandling.AdViewEventViewModel
import eventrouting.AdViewEventRouter
import formevents.FormEvent
import formoptions.FormOptions
import formstate.FormUiState
import formviewmodel.FormViewModel
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.core.ad.AdSource
import fr.ixvator.design.snackbar.DesignSnackbar
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.jobmultiapply.JobMultiApplyActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.features.negotiation.ui.offer.OfferAmountState
import fr.ixvator.features.negotiation.ui.offer.OfferViewModel
import fr.ixvator.features.negotiation.ui.offer.SendOfferState
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import fr.ixvator.libraries.quadera.form.qualification.FieldsState
import fr.ixvator.libraries.quadera.form.qualification.PageState
import fr.ixvator.libraries.quadera.form.qualification.QualificationFormViewModel
import fr.ixvator.libraries.multiapply.model.MultiApplyViewModelInternalState
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fragmentnav.addFragment
import fragmentnav.clearBackStack
import fragmentnav.showFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loadstatus.LoadStatus
import loadstatus.Loading
import logincaller.LoginCaller
import multiapplystate.MultiApplyStateMapper
import adstate.AdCardModel
import multiapplyui.ApplyClick
import multiapplyui.CardActions
import multiapplyui.ClickAction
import adstate.EmptyState
import adstate.ErrorUiState
import multiapplyui.MultiApplyEvent
import multiapplyui.NoResult
import adstate.OperationStatus
import multiapplyui.SkipClick
import cardactions.CardAction
import adview2.AdViewNavigator
import navigation.FragmentFactory
import providers.NoArgFragmentProvider
import qualificationevents.Cancel
import tS.CloseWithResult
import tS.QualificationsResult
import reportinput.ReportAttachment
import scopes.JavaMemberScope
import tenantprofile.CoordinatesFragmentFactory
import tenantprofile.ProfileCreated
import app.callbacks3.ShowCreateProfileCoordinates
import app.callbacks3.ShowCreateProfilePreview
import app.callbacks3.ShowCreateProfileProject
import app.callbacks3.ShowCreateProfileSituation
import app.callbacks3.ShowCreateProfileSuccess
import app.callbacks3.ShowErrorPage
import tenantprofile.ShowErrorSnackbar
import tenantprofile.ShowLogin
import tenantprofile.ShowPrivateProfileCoordinates
import tenantprofile.ShowProfileCoordinates
import app.callbacks3.ShowTenantProfile
import tenantprofile.ShowUpsell
import tenantprofile.TenantProfileEvent
import fr.ixvator.common.android.StringIdTextResource
import textutils.formatIban
import textutils.removeAll
import titleform.OpenCookiesPolicy
import titleform.TitleFormEvent
import titleform.TitleFormViewModel
import titleform.TitleSubmitted
import tracking.TrackingAction
import app.tracking4.TrackingPage

/**
 * Function reference whose target is chosen by [kind].
 */
class MeltaRexContent(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds a one-argument reference bound to the given scope. Kind 13 gets the supertype-search
     * name and JVM signature; every other kind gets the by-name search pair. Flags are passed as
     * 0, and kind is stored so invoke can select the branch.
     */
    constructor(scope: JavaMemberScope, kind: Int) : this(
        1,
        scope,
        JavaMemberScope::class.java,
        if (kind == 13) "searchMethodsInSupertypesWithoutBuiltinMagic" else "searchMethodsByNameWithoutBuiltinMagic",
        if (kind == 13) {
            "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
        } else {
            "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
        },
        0,
        kind,
    )

    /**
     * Each branch reads the bound receiver through the inherited receiver property, so the
     * receiver passed at construction must match the class the chosen kind casts to.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The ad held by the fragment's dynamic store is swapped for a copy that differs
                // only in dynamicAttributes, which take the update's value.
                val update = input as AdFieldUpdate
                val store = (receiver as AdViewContainerFragment).dynamicStore
                store.ad = store.ad.copy(dynamicAttributes = update.value)
            }
            1 -> {
                val action = input as ContactFormAction
                val fragment = receiver as AdViewContainerFragment
                // NeedLogin starts the login launcher, passing its caller and a bundle that holds
                // the ad under "AD" and the referrer info under "AD_REFERRER_INFO".
                // ShowContactForm starts the contact form with the ad, search request, inputs,
                // referrer info and tracking. Both launches pass null as the second argument.
                when (action) {
                    is NeedLogin -> fragment.loginLauncher.launch(
                        LoginArgsHolder(
                            action.caller,
                            bundleFromPairs("AD" to action.ad, "AD_REFERRER_INFO" to action.referrerInfo),
                        ),
                        null,
                    )
                    is ShowContactForm -> fragment.contactFormLauncher.launch(
                        ContactInput(action.ad, action.searchRequest, action.inputs, action.referrerInfo, action.tracking),
                        null,
                    )
                }
            }
            // Forwards the event unchanged to the view model's onEvent.
            2 -> (receiver as AdViewEventViewModel).onEvent(input as AdViewEvent)
            3 -> {
                val reason = input as ReportReasonUi
                val viewModel = receiver as ReportViewModel
                // Branches 3 to 6 only change the report state while it is Loaded; in any other
                // state the input is dropped. Each write goes through stateHandle.e under the key
                // "report_ui_state".
                if (viewModel.uiState.value is ReportUiState.Loaded) {
                    val loaded = viewModel.uiState.value as ReportUiState.Loaded
                    viewModel.stateHandle.e(
                        if (loaded.selectedReason != reason) {
                            loaded.copy(selectedReason = reason, selectedSubReason = null)
                        } else {
                            loaded
                        },
                        "report_ui_state",
                    )
                }
            }
            4 -> {
                val subReason = input as SubReasonUi
                val viewModel = receiver as ReportViewModel
                if (viewModel.uiState.value is ReportUiState.Loaded) {
                    val loaded = viewModel.uiState.value as ReportUiState.Loaded
                    // The sub-reason is stored without checking it against the selected reason.
                    viewModel.stateHandle.e(loaded.copy(selectedSubReason = subReason), "report_ui_state")
                }
            }
            5 -> {
                val comment = input as String
                val viewModel = receiver as ReportViewModel
                if (viewModel.uiState.value is ReportUiState.Loaded) {
                    val loaded = viewModel.uiState.value as ReportUiState.Loaded
                    viewModel.stateHandle.e(
                        loaded.copy(comment = comment.take(300), showCommentError = false),
                        "report_ui_state",
                    )
                }
            }
            6 -> {
                val attachment = input as ReportAttachment
                val viewModel = receiver as ReportViewModel
                if (viewModel.uiState.value is ReportUiState.Loaded) {
                    val loaded = viewModel.uiState.value as ReportUiState.Loaded
                    viewModel.stateHandle.e(loaded.copy(attachment = attachment), "report_ui_state")
                }
            }
            7 -> {
                val url = input as String
                val viewModel = receiver as HostBookingsViewModel
                // The click is tracked on the bookings page before the navigation event is
                // emitted, so the tracking call runs even if the event is never consumed.
                viewModel.tracker.trackClick(TrackingPage.MY_BOOKINGS, url, TrackingAction.KNOW_MORE)
                viewModel.navigationEvents.l(OpenKnowMore(url))
            }
            8 -> {
                val event = input as TenantProfileEvent
                val activity = receiver as DralaTraSpaceActivity
                // Most profile steps replace the content of one container through showFragment,
                // passing a tag and a factory. The success step uses addFragment, and the error
                // page passes false instead of true as the third argument.
                when (event) {
                    is ShowLogin -> activity.loginResultLauncher.launch(
                        LoginArgsHolder(LoginCaller.REAL_ESTATE_TENANT_PROFILE),
                        null,
                    )
                    is ShowCreateProfileCoordinates -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "ValtaVoCreateProfileCoordinatesFragment",
                        true,
                        FragmentFactory(10, event),
                    )
                    is ShowCreateProfileSituation -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "ValtaVoCreateProfileSituationFragment",
                        true,
                        FragmentFactory(9, event),
                    )
                    is ShowCreateProfileProject -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "ValtaVoCreateProfileProjectFragment",
                        true,
                        FragmentFactory(6, event),
                    )
                    is ShowCreateProfilePreview -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "ValtaVoCreateProfilePreviewFragment",
                        true,
                        FragmentFactory(8, event),
                    )
                    is ShowCreateProfileSuccess -> activity.supportFragmentManager.addFragment(
                        "ValtaVoCreateProfileSuccessFragment",
                        FragmentFactory(7, event),
                    )
                    is ShowProfileCoordinates -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "ValtaVoCreateProfileCoordinatesFragment",
                        true,
                        CoordinatesFragmentFactory(event.adId, event.origin, event.storeId, false),
                    )
                    is ShowPrivateProfileCoordinates -> {
                        // The back stack is cleared first, so the private-profile coordinates
                        // screen does not sit on top of screens shown earlier.
                        activity.supportFragmentManager.clearBackStack()
                        activity.supportFragmentManager.showFragment(
                            2131428283,
                            "ValtaVoCreateProfileCoordinatesFragment",
                            true,
                            CoordinatesFragmentFactory(null, Origin.PRIVATE_PROFILE, null, true),
                        )
                    }
                    is ShowErrorPage -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "DralaTraErrorFragment",
                        false,
                        ErrorFragmentFactory(event.isNetworkError, event.message, 1),
                    )
                    is ShowTenantProfile -> activity.showProfile(
                        event.profile,
                        event.origin,
                        event.adId,
                        event.conversationId,
                        event.partnerId,
                    )
                    is ShowErrorSnackbar -> {
                        // The error snackbar is attached to the activity's root layout and uses
                        // normal duration and error severity.
                        val root: ConstraintLayout = activity.binding.root
                        val message = activity.getString(2132090125)
                        DesignSnackbar(
                            view = root,
                            message = message,
                            duration = BannerDuration.NORMAL,
                            severity = BannerSeverity.ERROR,
                        ).show(null)
                    }
                    is ProfileCreated -> when (event.origin) {
                        // BOTTOM_SHEET returns RESULT_OK to the caller and closes. POST_AD_REPLY
                        // closes without setting a result. Any other origin clears the back stack
                        // and shows the new profile, passing isNewProfile through.
                        Origin.BOTTOM_SHEET -> {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        Origin.POST_AD_REPLY -> activity.finish()
                        else -> {
                            activity.supportFragmentManager.clearBackStack()
                            activity.showProfile(event.profile, event.origin, isNewProfile = event.isNewProfile)
                        }
                    }
                    // ShowUpsell is matched as a singleton value rather than by type. It shows the
                    // upsell screen with a provider that takes no arguments.
                    ShowUpsell -> activity.supportFragmentManager.showFragment(
                        2131428283,
                        "DralaTraUpsellFragment",
                        true,
                        NoArgFragmentProvider(17),
                    )
                }
            }
            9 -> {
                val result = input as QualificationsResult
                val fragment = receiver as QuadeRaQualificationFragment
                // Cancel leaves the qualification flow with no result. CloseWithResult hands the
                // chosen qualifications to the fragment's navigation.
                when (result) {
                    is Cancel -> fragment.navigation.cancel()
                    is CloseWithResult -> fragment.navigation.closeWithQualifications(result.qualifications)
                }
            }
            10 -> {
                val fields = input as FieldsState
                val viewModel = receiver as QualificationFormViewModel
                // Any change to the fields clears their errors. The page state must already be
                // Loaded, because the cast on the next lines throws otherwise.
                val newFields = fields.copy(errors = emptyList())
                val pageState = viewModel.pageState
                val loaded = pageState.value as PageState.Loaded
                pageState.l(loaded.copy(fields = newFields))
            }
            11 -> {
                val qualification = input as String
                val viewModel = receiver as QualificationFormViewModel
                val pageState = viewModel.pageState
                val loaded = pageState.value as PageState.Loaded
                // Only the qualification inside the loaded fields is replaced; the other fields
                // and their errors stay as they were.
                pageState.l(loaded.copy(fields = loaded.fields.copy(qualification = qualification)))
            }
            // Kinds 12 and 13 return the collection found by the scope's lookup for the given
            // name.
            12 -> return (receiver as JavaMemberScope).searchMethodsByNameWithoutBuiltinMagic(input as DeclarationName)
            13 -> return (receiver as JavaMemberScope).searchMethodsInSupertypesWithoutBuiltinMagic(input as DeclarationName)
            14 -> {
                val iban = input as String
                val viewModel = receiver as IxbeVelViewModel
                // All whitespace is stripped, so "AB12 34 5" becomes "AB12345". The stripped value
                // is stored both as iban and as the raw input, and formatIban of it is published
                // separately for display.
                val cleanedIban = removeAll(iban, Regex("\\s"))
                viewModel.iban = cleanedIban
                viewModel.ibanInput.l(cleanedIban)
                viewModel.formattedIban.l(formatIban(viewModel.iban))
            }
            // Forwards the event unchanged to the router's onEvent.
            15 -> (receiver as AdViewEventRouter).onEvent(input as AdViewEvent)
            16 -> {
                val event = input as MultiApplyEvent
                val activity = receiver as JobMultiApplyActivity
                when (event) {
                    // Close is the only event handled, and it finishes the activity.
                    MultiApplyEvent.Close -> activity.finish()
                }
            }
            17 -> {
                val state = input as MultiApplyViewModelInternalState
                val zensaTix = state.zensaTix
                val uiResources = (receiver as MultiApplyStateMapper).uiResources
                // Maps the operation status to a UI model: None becomes NoResult, Fail becomes an
                // error state built from the error resources, and Success becomes an empty state
                // when the list is empty or a card for its first item otherwise.
                return when (state.status) {
                    OperationStatus.None -> NoResult
                    OperationStatus.Fail -> ErrorUiState(
                        uiResources.errorTitleRes,
                        uiResources.errorMessageRes,
                        uiResources.errorButtonLabel,
                    )
                    OperationStatus.Success -> {
                        if (zensaTix.isEmpty()) {
                            EmptyState(
                                StringIdTextResource(uiResources.emptyTitleRes, arrayOf<Any>().toList()),
                                StringIdTextResource(uiResources.emptyMessageRes, arrayOf<Any>().toList()),
                            )
                        } else {
                            val ad = zensaTix.first()
                            val isSending = state.isSending
                            // The illustration is picked at random on every mapping, so mapping
                            // the same state twice can show different illustrations.
                            val illustrationRes = uiResources.illustrations.random()
                            val title = ad.title
                            val date = ad.date
                            val resources = uiResources.resources
                            // Both reference days come from the current time in the default
                            // locale, with Monday set as the first day of the week. Yesterday is
                            // today minus one day of the year, and adDay is a clone whose time is
                            // set to the ad's date.
                            val today = Calendar.getInstance(Locale.getDefault())
                            today.firstDayOfWeek = Calendar.MONDAY
                            val yesterday = today.clone() as Calendar
                            yesterday.add(Calendar.DAY_OF_YEAR, -1)
                            val adDay = today.clone() as Calendar
                            adDay.time = date
                            val isToday = isSameDay(adDay, today)
                            val isYesterday = isSameDay(adDay, yesterday)
                            // Ads from today or yesterday are formatted with patterns read from
                            // resources. Older ads use "d MMMM HH:mm", which renders something
                            // like "5 March 14:30" in an English locale.
                            val formattedDate = if (isToday) {
                                formatWithPattern(resources.getString(2132084878), adDay)
                            } else if (isYesterday) {
                                formatWithPattern(resources.getString(2132084879), adDay)
                            } else {
                                SimpleDateFormat("d MMMM HH:mm", Locale.getDefault()).format(adDay.time)
                            }
                            val location = ad.location
                            val companyName = ad.companyName
                            val tags = ad.tags
                            val imageUrl = ad.imageUrl
                            // While an application is being sent, both buttons show their loading
                            // placeholders. Otherwise they carry apply and skip clicks for the
                            // same first item that the card shows.
                            val primaryAction: CardAction = if (isSending) {
                                CardActions.applyLoading
                            } else {
                                ClickAction(ApplyClick(zensaTix.first()))
                            }
                            val secondaryAction: CardAction = if (isSending) {
                                CardActions.skipLoading
                            } else {
                                ClickAction(SkipClick(zensaTix.first()))
                            }
                            AdCardModel(
                                illustrationRes,
                                title,
                                formattedDate,
                                location,
                                companyName,
                                tags,
                                imageUrl,
                                primaryAction,
                                secondaryAction,
                            )
                        }
                    }
                }
            }
            18 -> {
                var amount = input as String
                val viewModel = receiver as OfferViewModel
                // The send button depends only on whether the text is empty, so a non-empty
                // invalid entry still enables sending even though the amount is reverted below.
                val sendOfferState = if (amount.length == 0) SendOfferState.Disabled else SendOfferState.Enabled
                if (amount.length != 0) {
                    // The pattern accepts a whole part of 1 to 12 digits with no leading zero, or
                    // a lone 0, optionally followed by "." or "," and up to two digits. Thus
                    // "12,5" and "0." match, while "012" and "1.234" do not.
                    val pattern = Pattern.compile("^([1-9][0-9]{0,11}|0)([.,][0-9]{0,2})?$")
                    // An invalid input keeps the previously entered amount.
                    if (!pattern.matcher(amount).matches()) {
                        amount = viewModel.currentState().amount
                    }
                }
                // Every keystroke resets the amount state to Empty, whether the entry was kept or
                // reverted.
                viewModel.updateState(
                    viewModel.currentState().copy(
                        amount = amount,
                        sendOfferState = sendOfferState,
                        amountState = OfferAmountState.Empty,
                    ),
                )
            }
            19 -> {
                val purchaseId = input as String
                val activity = receiver as NegotiationOfferActivity
                // Fails early when the navigator has not been injected.
                activity.lanmeTraCreationNavigator
                // Opens purchase creation for the given purchase, flagged as coming from an offer,
                // and then finishes the offer screen so it is no longer on the back stack.
                val intent = Intent(activity, LanmeTraCreationActivity::class.java)
                intent.putExtra("PURCHASE_ID", purchaseId)
                intent.putExtra("IS_PURCHASE_FROM_OFFER", true)
                activity.startActivity(intent)
                activity.finish()
            }
            20 -> {
                val model = input as NegotiationBundleItemUiModel
                val activity = receiver as NegotiationOfferActivity
                // Opens the bundle item's ad with the BUNDLE_NEGOTIATION source and then finishes
                // the offer screen.
                val adViewNavigator: AdViewNavigator = activity.adViewNavigator
                activity.startActivity(adViewNavigator.newIntent(model.adId, AdSource.BUNDLE_NEGOTIATION))
                activity.finish()
            }
            21 -> {
                val carrier = input as CarrierItem
                val viewModel = receiver as ParcelShipmentConfirmationViewModel
                // Branches 21 to 23 do nothing when the current value is not a
                // shipment-confirmation state. Each write goes through stateHandle.e under
                // "handle:sent_confirmation_ui_state".
                val state = viewModel.uiState.flow.value as? ParcelShipmentConfirmationUiState
                if (state != null) {
                    viewModel.stateHandle.e(
                        state.copy(selectedCarrier = if (carrier == state.selectedCarrier) null else carrier),
                        "handle:sent_confirmation_ui_state",
                    )
                }
            }
            22 -> {
                val carrierName = input as String
                val viewModel = receiver as ParcelShipmentConfirmationViewModel
                val state = viewModel.uiState.flow.value as? ParcelShipmentConfirmationUiState
                if (state != null) {
                    // Editing the other-carrier name clears its error flag, even when the new name
                    // is empty.
                    viewModel.stateHandle.e(
                        state.copy(otherCarrierName = carrierName, isOtherCarrierNameError = false),
                        "handle:sent_confirmation_ui_state",
                    )
                }
            }
            23 -> {
                val trackingNumber = input as String
                val viewModel = receiver as ParcelShipmentConfirmationViewModel
                val state = viewModel.uiState.flow.value as? ParcelShipmentConfirmationUiState
                if (state != null) {
                    viewModel.stateHandle.e(
                        state.copy(
                            trackingNumber = trackingNumber,
                            trackingNumberErrorType = TrackingNumberErrorType.NONE,
                        ),
                        "handle:sent_confirmation_ui_state",
                    )
                }
            }
            24 -> {
                val action = input as UserAction
                val viewModel = receiver as ActionViewModel
                // onAction runs in a coroutine on the view model's scope, so invoke returns before
                // the action completes.
                viewModel.viewModelScope.launch { viewModel.onAction(action) }
            }
            25 -> {
                val event = input as TitleFormEvent
                val fragment = receiver as QuadeRaTitleFragment
                // A submitted title is dropped when the fragment's navigation is null. The cookie
                // policy link opens with the fragment's context, which requireContext requires to
                // be attached.
                when (event) {
                    is TitleSubmitted -> fragment.navigation?.onTitleSubmitted(event.title)
                    is OpenCookiesPolicy -> openUrl(
                        fragment.requireContext(),
                        "https://www.marketplace.example/dc/cookies/#19",
                    )
                }
            }
            26 -> {
                val title = input as String
                (receiver as TitleFormViewModel).title.update { title }
            }
            27 -> (receiver as FormViewModel).onEvent(input as FormEvent)
            28 -> {
                val options = input as FormOptions
                val uiState = (receiver as FormViewModel).uiState
                // When the live state is still null, the options are applied on top of
                // FormUiState.INITIAL.
                val current = uiState.value ?: FormUiState.INITIAL
                uiState.l(current.copy(options = options))
            }
            else -> {
                // Receives every kind not matched above, including any out-of-range value. The
                // status is stored, and the options' isLoading is true only when the status is
                // Loading; any other status sets it to false.
                val status = input as LoadStatus
                val viewModel = receiver as FormViewModel
                val uiState = viewModel.uiState
                val current = uiState.value ?: FormUiState.INITIAL
                val options = current.options
                uiState.l(
                    if (status is Loading) {
                        current.copy(status = status, options = options.copy(isLoading = true))
                    } else {
                        current.copy(status = status, options = options.copy(isLoading = false))
                    },
                )
            }
        }
        // All branches that do not return early end here and yield Unit.
        return Unit
    }
}
