/*
 * Routes one callback argument to a screen, view model or fragment, choosing the branch by the
 * integer kind fixed at construction. Each branch casts the stored receiver and the argument to
 * the types it expects. Kinds 0 to 2 drive parcel preparation, 3 to 14 experience forms, dynamic
 * forms and the report flow, 15 to 18 the ad view bottom bar and its manage sheet, 19 to 23 search
 * filters, 24 to 26 reviews and 27 to 28 an account administrator form. A receiver or argument of
 * the wrong type fails with a ClassCastException only when invoked, not at construction. Many
 * branches check a fragment tag first, so a repeated tap does not show a second copy of a dialog
 * or sheet.
 */
package adview.callbacks

import adreport.ReportViewModel
import adreport.ui.UrlDestination
import adsettings.AdSettings
import ad.bottombar.AdViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.screen.BannerSeverity
import app.booking2.BookingRequest
import realestate.lead.ActionType
import bottombaractions.AddToBundle
import ad.action.BrowseAction
import bottombaractions.CloseWithBundle
import bottombaractions.CloseWithoutBundle
import bottombaractions.ContactFormAction
import ad.action.DeletePartAction
import ad.action.DeleteProAction
import bottombaractions.DisplayPhoneNotAuthorized
import bottombaractions.DynamicFormAction
import ad.action.EditAction
import ad.action.ErrorFeedback
import ad.action.FeedbackState
import bottombaractions.ItemCoordinates
import ad.action.JobIxdeVanAction
import ad.action.MakeAnOfferAction
import bottombaractions.ManageDelete
import bottombaractions.ManageExtra
import ad.action.ManageModify
import bottombaractions.ManageMore
import bottombaractions.ManageOther
import bottombaractions.ManageReport
import bottombaractions.NoOpAction
import ad.action.OpenBookingReservationAction
import ad.action.OpenCalendar
import bottombaractions.OpenCalendarManage
import ad.action.OpenConversationAction
import ad.action.OpenJobApplicationAction
import ad.action.OpenLoginForAction
import ad.action.OpenPhoneDialAction
import ad.action.OpenSelectorOrDirectPayment
import ad.action.OpenVehicleHistoryReportDisplayManagement
import bottombaractions.RealEstateAction
import bottombaractions.ShowScopeUnauthorized
import bottombaractions.SuccessFeedback
import app.adview.tracking.CategoryPickedAction
import contactform.input.ContactInput
import app.common2.ContactFormStateDefault
import contextutils.openUrl
import contextutils.showError
import crashreporting.CrashReporter
import app.dynamicform2.DynamicFormViewModel
import dynamicformevents.FormEvent
import app.dynamicform2.UpdateAnswerEvent
import app.markers2.ExperienceEditViewModel
import app.deposit6.ExperienceField
import app.experience.ExperienceFormViewModel
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.Category
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorFormData
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorViewModel
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment
import fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedArgs
import fr.ixvator.features.scopeunauthorized.scopeUnauthorizedBottomSheet
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.searchcalendar.SearchCalendarActivity
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment
import fr.ixvator.libraries.adviewshared.dialogs.ContactCallDialogFragment
import fr.ixvator.libraries.adviewshared.dialogs.ContactPhoneUnauthorizedDialogFragment
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.libraries.searchfilters.AbstractSearchFiltersFragment
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment
import fr.ixvator.libraries.searchfilters.filters.SearchFiltersSelectFilterActivity
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import fragmentutils.showIfAbsent
import java.util.regex.Pattern
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import negotiation.ActionKind
import rating.Action
import rating.NegativeRatingState
import rating.PositiveRatingState
import app.render.Rate
import app.render.ReviewsViewModel
import realestatetracking.RealEstateReferrerAction
import app.ads.ui2.ClearMapEvent
import searchfilterevents.OpenLocationEvent
import app.ads.ui2.OpenUrlEvent
import app.ads.ui2.SearchAction
import searchfilterevents.SearchErrorEvent
import searchfilterevents.SearchEvent
import app.ads.ui2.ShowCalendarEvent
import app.ads.ui2.ShowFiltersSelectorEvent
import app.ads.ui2.TextValue
import app.search.route.SearchRequestHolder

/**
 * Bound function reference whose [kind] selects which member of the bound receiver is invoked.
 */
class AdViewCallbackAdapter : k_2, (Any?) -> Unit {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branches. Any other value treats
     * the receiver as a Context and starts the nullable Intent passed as the argument. As a JVM
     * field it is read directly rather than through a getter.
     */
    @JvmField
    val kind: Int

    /**
     * Forwards every value except kind to the superclass. The superclass takes them in a different
     * order (arity, flags, owner, receiver, name, signature), so keep that order if parameters
     * change.
     */
    constructor(
        functionArity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(functionArity, flags, owner, boundReceiver, name, signature) {
        this.kind = kind
    }

    /**
     * Shorthand for rating callbacks: arity 1, flags 0 and ReviewsViewModel as owner. The member
     * name and signature come from kind through the companion helpers. Kind 25 yields
     * onActionClick, 26 yields notifyRatingDisplayed and any other value, including 24, yields
     * onRatingChanged.
     */
    constructor(viewModel: ReviewsViewModel, kind: Int) : super(
        1,
        0,
        ReviewsViewModel::class.java,
        viewModel,
        ratingFunctionName(kind),
        ratingFunctionSignature(kind),
    ) {
        this.kind = kind
    }

    /**
     * Reads the bound receiver and dispatches on kind. Most branches cast p1 to their expected
     * type before doing anything, so a mismatched argument throws before any side effect. Nothing
     * is returned. Effects appear as receiver state changes, launched activities or shown
     * fragments.
     */
    override fun invoke(p1: Any?) {
        // The receiver is cast inside each branch rather than once, because the branches expect
        // unrelated receiver types.
        val p0 = receiver
        when (kind) {
            // The non-null cast makes a null id throw here. Kind 1 accepts null instead.
            0 -> { p1 as String
                p0 as ParcelPreparationActivity
                // The details screen for the given id is started only when this activity was not
                // opened from transaction details. In both cases the activity then finishes.
                if (!p0.isOpenedFromTransactionDetails) {
                    p0.startActivity(
                        p0.pelroTixDetailsNavigator.newIntent(p0, p1)
                    )
                }
                p0.finish()
            }
            1 -> { p1 as String?
                p0 as ParcelPreparationActivity
                // A null string yields an ACTION_VIEW intent with no data. Any exception from
                // startActivity, such as no activity being able to handle the intent, is logged
                // instead of propagated. The finally block makes the activity finish whether or
                // not the launch succeeded.
                try {
                    p0.startActivity(
                        Intent(Intent.ACTION_VIEW, p1?.let { Uri.parse(it) })
                    )
                } catch (e: Exception) {
                    CrashReporter.get().log(e)
                } finally {
                    p0.finish()
                }
            }
            2 -> { p1 as String?
                p0 as ParcelPreparationActivity
                // A null URL is ignored. Unlike kinds 0 and 1, this branch does not finish the
                // activity.
                p1?.let { p0.openUrl(it) }
            }
            3 -> { p1 as String
                p0 as QuadeRaExperienceComposeFragment
                // Uri.parse accepts any string without validation, so the string is handed as-is
                // to whatever app resolves the view intent.
                p0.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(p1))
                )
            }
            // The lambda ignores the previous value and stores the new flag through the flow's
            // update call.
            4 -> { p1 as Boolean
                (p0 as ExperienceFormViewModel).hasExperience.update { p1 }
            }
            // Same as kind 4, but writes the nested checked flag of the experience state.
            5 -> { p1 as Boolean
                (p0 as ExperienceFormViewModel).experienceState.checked.update { p1 }
            }
            6 -> { p1 as ExperienceField
                (p0 as ExperienceFormViewModel).setDateType(p1)
            }
            // Selecting a report option pushes a state derived from the current one. Nothing
            // happens while the current state is null.
            7 -> { p1 as AdReportOption
                p0 as ReportViewModel
                p0.state.value?.let { state ->
                    val occurrences = p0.stateHistory.filter { it.step == state.step }

                    // The history is counted for entries at the current step. With exactly two,
                    // the last entry is removed before pushing, so the choice is replaced and
                    // progress keeps its value, for example 2. With any other count, progress goes
                    // up by one, for example from 2 to 3, and sending is enabled.
                    if (occurrences.size == 2) {
                        // Two matching entries were found, so the history is non-empty and
                        // lastIndex is a valid position.
                        p0.stateHistory.removeAt(p0.stateHistory.lastIndex)

                        p0.pushState(
                            state.copy(
                                selectedOption = p1,
                            )
                        )
                    } else {
                        p0.pushState(
                            state.copy(
                                progress = state.progress + 1,
                                selectedOption = p1,
                                canSend = true,
                            )
                        )
                    }
                }
            }
            // Goes back to the first history entry whose selected option equals p1. Later entries
            // are dropped and that entry becomes the current state. No match leaves both
            // unchanged. Example: history [A, B, C] with B holding p1 gives index 1, history [A,
            // B] and current state B.
            8 -> { p1 as AdReportOption
                p0 as ReportViewModel
                p0.stateHistory.find { it.selectedOption == p1 }?.let { target ->
                    val index = p0.stateHistory.indexOf(target)

                    if (index != -1) {
                        // The end of subList is exclusive, hence index + 1 to keep the matched
                        // entry itself.
                        p0.stateHistory = p0.stateHistory.subList(0, index + 1)

                        // last() cannot hit an empty list here, because the kept range holds at
                        // least the matched entry.
                        p0.state.value = p0.stateHistory.last()
                    }
                }
            }
            // Rebuilds the current state from the typed comment. Nothing happens while the state
            // is null.
            9 -> { p1 as String
                p0 as ReportViewModel
                p0.state.value?.let { state ->
                    val text = Pattern.compile("\\s{2,}").matcher(p1).replaceAll(" ")
                    // The comment is valid only when the collapsed text is non-empty and both the
                    // checkbox and the consent to access the conversation are set. Validity moves
                    // progress to 4 instead of 3 and enables sending.
                    val isValid = text.isNotEmpty() &&
                            state.isChecked &&
                            state.hasConsentToAccessConversation
                    p0.state.value = state.copy(
                        progress = if (!isValid) 3 else 4,
                        comment = text,
                        canSend = isValid,
                    )
                }
            }
            10 -> { p1 as String
                p0 as ReportViewModel
                // Only publishes the destination. Whatever observes navigationEvent performs the
                // navigation.
                p0.navigationEvent.value = UrlDestination(p1)
            }
            // Forwards any form event unchanged to the dynamic form view model.
            11 -> { p1 as FormEvent
                (p0 as DynamicFormViewModel).onEvent(p1)
            }
            // Wraps the flag as a boolean answer keyed by the PRO_PAYMENT setting key. It then
            // reaches the view model through the same onEvent path as kind 11.
            12 -> { p1 as Boolean
                p0 as DynamicFormViewModel
                p0.onEvent(
                    UpdateAnswerEvent(
                        FormAnswer.BooleanAnswer(p1, AdSettings.PRO_PAYMENT.key)
                    )
                )
            }
            // Same as kind 5, applied to the edit view model's experience state.
            13 -> { p1 as Boolean
                (p0 as ExperienceEditViewModel).experienceState.checked.update { p1 }
            }
            // Same as kind 6, applied to the edit view model.
            14 -> { p1 as ExperienceField
                (p0 as ExperienceEditViewModel).setDateType(p1)
            }
            // Handles a bottom bar action by its runtime type. The checks run in order and the
            // first match wins. Singleton actions (DisplayPhoneNotAuthorized, NoOpAction,
            // ShowScopeUnauthorized) are compared with ==, the others with is. NoOpAction does
            // nothing, and any action type not listed throws NoWhenBranchMatchedException.
            15 -> { p1 as ActionType
                p0 as BottomBarFragment
                // A browse action with a null URL throws IllegalArgumentException instead of
                // opening anything.
                if (p1 is BrowseAction) {
                    p0.requireContext().openUrl(
                        p1.url ?: throw IllegalArgumentException("Required value was null.")
                    )

                } else if (p1 is ContactFormAction) {
                    // The contact form receives the ad, search request, vertical inputs and
                    // referrer info, and always starts from ContactFormStateDefault.
                    p0.contactFormLauncher.launch(
                        ContactInput(
                            p1.ad,
                            p1.searchRequestModel,
                            p1.verticalInputs,
                            p1.adReferrerInfo,
                            ContactFormStateDefault,
                        ),
                        null
                    )

                } else if (p1 is OpenConversationAction) {
                    p0.startActivity(
                        p0.conversationNavigator.newIntent(p0.requireContext(), p1.conversationId)
                    )
                } else if (p1 is OpenSelectorOrDirectPayment) {
                    // Without a host activity the whole invoke returns here and nothing is shown.
                    val fragmentManager = p0.activity?.supportFragmentManager ?: return
                    val daltaDorFragmentTag = "DaltaDorFragment"

                    // The tag check on the activity's fragment manager stops a second tap from
                    // stacking another copy. The ad id must be non-null, otherwise
                    // IllegalArgumentException is thrown before anything is shown.
                    if (fragmentManager.findFragmentByTag(daltaDorFragmentTag) == null) {
                        val agreementFragment = p0.daltaDorNavigator.newFragment(
                            p1.ad.id ?: throw IllegalArgumentException("Required value was null."),
                            p1.ad.attributes.subjectId(),
                            P2PVehicleEntryPoint.ADVIEW,
                        )

                        agreementFragment.show(fragmentManager, daltaDorFragmentTag)
                    }

                } else if (p1 is OpenLoginForAction) {
                    p0.loginLauncher.launch(
                        LoginArgsHolder(p1.loginCaller),
                        null,
                    )

                } else if (p1 is OpenPhoneDialAction) {
                    // The call dialog is kept in this fragment's child manager and shown once per
                    // tag. It receives the ad plus both the displayed and the original phone
                    // number as arguments.
                    val fragmentManager = p0.childFragmentManager
                    if (fragmentManager.findFragmentByTag("CallContactDialogFragment") == null) {
                        ContactCallDialogFragment()
                            .apply {
                                arguments = bundleOf(
                                    "ad" to p1.ad,
                                    "phone_number" to p1.phoneNumber,
                                    "original_phone_number" to p1.originalPhoneNumber,
                                )
                            }
                            .show(
                                fragmentManager,
                                "CallContactDialogFragment",
                            )
                    }

                } else if (p1 is OpenJobApplicationAction) {
                    // Request code 1000 tells this result apart from 1001 for direct apply, 6261
                    // for deletion, 1839 for location and 9001 for the calendar.
                    p0.startActivityForResult(
                        p0.jobApplicationNavigator.newIntent(
                            p1.ad,
                            p1.searchRequestModel,
                            p1.adReferrerInfo,
                            ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE,
                        ),
                        1000,
                    )

                } else if (p1 is JobIxdeVanAction) {
                    // Fails fast when the navigator has not been injected.
                    p0.jobIxdeVanNavigator

                    // The caller is cast to Parcelable for the extra, so a caller value that does
                    // not implement it throws here. setFlags replaces every flag on the intent
                    // with FLAG_ACTIVITY_PREVIOUS_IS_TOP rather than adding to it.
                    val intent = Intent(
                        p0.requireContext(),
                        JobIxdeVanActivity::class.java
                    ).apply {
                        putExtra("ad", p1.ad)
                        putExtra("jobdirectapply_caller", ZalroRenCaller.AD_VIEW_BOTTOM_SHEET_MESSAGE as Parcelable)
                    }.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)

                    p0.startActivityForResult(
                        intent,
                        1001,
                    )
                } else if (p1 is OpenCalendar) {
                    // The booking request carries only the ad. Its two other fields are passed as
                    // null.
                    val request = BookingRequest(p1.ad, null, null)
                    p0.bririVexLauncher.launch(request, null)

                } else if (p1 is OpenBookingReservationAction) {
                    // The reservation is built from the action's ad, user and check-in and
                    // check-out dates, plus the fixed counts 1, 0, 0, 0, with AD_VIEW as its
                    // origin.
                    val launcher = p0.bookingReservationLauncher
                    val navigator = p0.bookingReservationNavigator

                    launcher.launch(
                        navigator.newIntent(
                            p0.requireContext(),
                            BookingReservation(
                                p1.fenneZo,
                                p1.bookingUser,
                                p1.checkIn,
                                p1.checkOut,
                                1,
                                0,
                                0,
                                0,
                            ),
                            BookingOrigin.AD_VIEW,
                        ),
                        null,
                    )

                } else if (p1 == DisplayPhoneNotAuthorized) {
                    // Same once-per-tag rule as the call dialog, on the child fragment manager.
                    val fragmentManager = p0.childFragmentManager
                    if (fragmentManager.findFragmentByTag("DisplayPhoneNotAuthorizedDialogFragment") == null) {
                        ContactPhoneUnauthorizedDialogFragment()
                            .show(
                                fragmentManager,
                                "DisplayPhoneNotAuthorizedDialogFragment",
                            )
                    }
                } else if (p1 is FeedbackState) {
                    // The when has no else, so it covers exactly the two feedback subtypes:
                    // success maps to a validation banner and error to an error banner. The title
                    // is resolved only when its resource id is set, while the message is always
                    // resolved.
                    val severity = when (p1) {
                        is SuccessFeedback -> BannerSeverity.VALIDATION
                        is ErrorFeedback -> BannerSeverity.ERROR
                    }

                    p0.showFeedback(
                        severity,
                        p1.titleRes?.let { p0.getString(it) },
                        p0.getString(p1.messageRes),
                        p1.redirectUrl,
                    )

                } else if (p1 != NoOpAction) {
                    // Opens ad options preselected with the single DailyBump7 option. An ad
                    // without an id throws IllegalArgumentException.
                    if (p1 is AddToBundle) {
                        val actionArgs = AdActionSimpleArgs(
                            p1.ad.id
                                ?: throw IllegalArgumentException("Required value was null."),
                            listOf(AdOptionsId.DailyBump7),
                        )

                        p0.startActivity(
                            p0.adOptionsNavigator.newIntent(
                                p0.requireContext(),
                                actionArgs,
                            )
                        )
                    } else if (p1 is OpenCalendarManage) {
                        // The manage sheet takes its ad from the fragment's dynamic store, not
                        // from the action. The store must be an AdViewDynamicStoreHolder or the
                        // cast throws, and the sheet is shown once per tag on the child manager.
                        val fragmentManager = p0.childFragmentManager

                        if (fragmentManager.findFragmentByTag("BottomBarManageFragment") == null) {
                            val ad = (p0.dynamicStore as AdViewDynamicStoreHolder).ad

                            BottomBarManageFragment()
                                .apply {
                                    arguments = bundleOf(
                                        "ad" to ad,
                                    )
                                }
                                .show(
                                    fragmentManager,
                                    "BottomBarManageFragment",
                                )
                        }

                    } else if (p1 is DeletePartAction) {
                        // Starts deletion for the ad with the literal "adview" as the last
                        // navigator argument. Request code 6261 identifies the result.
                        p0.startActivityForResult(
                            p0.deleteAdNavigator.newIntent(
                                p0.requireContext(),
                                p1.ad,
                                "adview",
                            ),
                            6261,
                        )

                    } else if (p1 is DeleteProAction) {
                        // Uses the parent fragment manager, unlike the call and manage sheets, so
                        // the duplicate check looks there too. The ad id is force-unwrapped and
                        // throws NullPointerException when null.
                        val fragmentManager = p0.parentFragmentManager

                        // Fails fast when the navigator has not been injected.
                        p0.deleteProAdNavigator

                        if (fragmentManager.findFragmentByTag("DeleteProAdDialogFragment") == null) {
                            p0.deleteProAdNavigator

                            DeleteProAdDialogFragment()
                                .apply {
                                    arguments = bundleOf(
                                        "ad" to p1.ad.id!!,
                                    )
                                }
                                .show(
                                    fragmentManager,
                                    "DeleteProAdDialogFragment",
                                )
                        }

                    } else if (p1 is EditAction) {
                        // An edit action whose ad has no id does nothing.
                        val itemId = p1.ad.id
                        if (itemId != null) {
                            p0.startActivity(
                                p0.obveNexNavigator.newIntent(
                                    p0.requireContext(),
                                    itemId,
                                )
                            )
                        }
                    } else if (p1 is DynamicFormAction) {
                        // For an ad with variants, asks the selector which variant field still
                        // needs a choice, given the current selection. If none remains the dynamic
                        // form opens, otherwise selectField opens that field first. An ad without
                        // variants opens the form directly.
                        if (p1.ad.attributes.hasVariants()) {
                            val viewModel = p0.welnoZaViewModel
                            val field = viewModel.variantSelector.fieldToSelect(
                                viewModel.selectionState.value.selectedVariants
                            )

                            if (field == null) {
                                p0.openDynamicForm(p1)
                            } else {
                                p0.welnoZaViewModel.selectField(field, null, true)
                            }
                        } else {
                            p0.openDynamicForm(p1)
                        }
                    } else if (p1 == ShowScopeUnauthorized) {
                        // The navigator's tag, cast to String, keys the bottom sheet on the
                        // activity's fragment manager. The sheet is built from fixed drawable and
                        // string resources, a true flag and the "messaging" argument.
                        val fragmentManager = p0.requireActivity().supportFragmentManager
                        val navigator = p0.scopeUnauthorizedNavigator
                        val tag = navigator.tag as String

                        if (fragmentManager.findFragmentByTag(tag) == null) {
                            p0.scopeUnauthorizedNavigator
                            scopeUnauthorizedBottomSheet(
                                ScopeUnauthorizedArgs(
                                    R.drawable.ic_adtoma_logo_24px,
                                    R.string.ad_safety_unauthorized_scope_scd_subtitle,
                                    R.string.ad_safety_unauthorized_scope_scd_desc,
                                    R.string.ad_safety_unauthorized_scope_scd_sheet_title,
                                    true,
                                    "messaging",
                                )
                            )
                                .show(fragmentManager, tag)
                        }
                    } else if (p1 is RealEstateAction) {
                        // Reads the current program state. Success supplies the program and the
                        // two lot counts. Error, not found and should-not-load still open the
                        // summary, with those values null. Any other state returns from invoke
                        // without navigating.
                        val ad = p1.ad
                        val stateValue = p0.realEstateViewModel.programState.value
                        val state = when (stateValue) {
                            is RealEstateProgramState.Success -> stateValue
                            RealEstateProgramState.Error,
                            RealEstateProgramState.ProgramNotFound,
                            RealEstateProgramState.ShouldNotLoad -> null
                            else -> return
                        }

                        p0.startActivity(
                            p0.realEstateNavigator.newIntent(
                                p0.requireContext(),
                                RealEstateSummary(
                                    RealEstateReferrerAction.MORE_INFOS,
                                    null,
                                    state?.program,
                                    state?.lotCount,
                                    state?.availableLotCount,
                                    false,
                                ),
                                ad,
                            )
                        )

                    } else if (p1 is OpenVehicleHistoryReportDisplayManagement) {
                        // Tagged by vehicleHistoryReportVisibilityManagementFragment on the parent
                        // manager, and built from the action by the fragment's factory method.
                        val fragmentManager = p0.parentFragmentManager
                        fragmentManager.showIfAbsent("vehicleHistoryReportVisibilityManagementFragment") {
                            p0.createVehicleHistoryReportVisibilityManagementFragment(p1)
                        }
                    } else if (p1 is CloseWithBundle) {
                        // Both close actions set RESULT_OK with the ad id under RESULT_AD_ID and
                        // then finish the host activity. RESULT_AD_BUNDLE_INFO is true here and
                        // false in the next branch, and that is the only difference between them.
                        val adId = p1.adId
                        val activity = p0.requireActivity()

                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("RESULT_AD_ID", adId)
                                putExtra("RESULT_AD_BUNDLE_INFO", true)
                            }
                        )
                        activity.finish()

                    } else if (p1 is CloseWithoutBundle) {
                        val adId = p1.adId
                        val activity = p0.requireActivity()

                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("RESULT_AD_ID", adId)
                                putExtra("RESULT_AD_BUNDLE_INFO", false)
                            }
                        )
                        activity.finish()

                    } else if (p1 is MakeAnOfferAction) {
                        // Opens negotiation for an item of type AD with the ad id and seller id.
                        // The remaining parameters are fixed: null, true and the AD_VIEW kind.
                        p0.startActivity(
                            p0.negotiationNavigator.newIntent(
                                p0.requireContext(),
                                ItemType.AD.key,
                                p1.adId,
                                null,
                                p1.sellerId,
                                true,
                                ActionKind.AD_VIEW,
                            )
                        )
                    } else {
                        // Reached by any bottom bar action type that none of the branches above
                        // handles.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Replaces the view model's program state with the given value.
            16 -> { p1 as RealEstateProgramState
                p0 as AdViewModel
                p0.realEstateProgramState.value = p1
            }
            // Tracking is launched only for a non-null item, but onManageAction also runs for
            // null. Tracking runs in viewModelScope and is cancelled with the view model, while
            // the manage action itself runs synchronously.
            17 -> { p1 as ItemCoordinates?
                p0 as AdViewModel
                if (p1 != null) {
                    p0.viewModelScope.launch { p0.trackManageAction(p1) }
                }
                p0.onManageAction(p1)
            }
            // Forwards an item to the bottom bar's view model for tracking and handling only when
            // it is one of the six manage items and a listener is set. The listener must be a
            // BottomBarFragment or the cast throws. The sheet dismisses in every case, after any
            // forwarding.
            18 -> { p1 as ItemCoordinates
                p0 as BottomBarManageFragment
                val listener = p0.manageListener
                if (listener != null) {
                    val fragment = listener as BottomBarFragment
                    if (p1 == ManageModify ||
                        p1 == ManageOther ||
                        p1 == ManageDelete ||
                        p1 == ManageReport ||
                        p1 == ManageMore ||
                        p1 == ManageExtra
                    ) {
                        val targetViewModel = fragment.adViewModel
                        targetViewModel.viewModelScope.launch { targetViewModel.trackManageAction(p1) }
                        targetViewModel.onManageAction(p1)
                    }
                }
                p0.dismiss()
            }
            // Dispatches a search event by type and throws NoWhenBranchMatchedException for an
            // unlisted one. For a search action, the request and its caller go to the listener
            // activity. The activity view model's state is then set to true and its search state
            // cleared, and each of these steps is skipped when its listener is null.
            19 -> { p1 as SearchEvent
                p0 as AbstractSearchFiltersFragment
                if (p1 is SearchAction) {
                    (p0.listener as SearchActivity?)?.onSearchRequest(
                        SearchRequestHolder(p1.searchRequestModel, p1.caller)
                    )

                    (p0.searchListener as SearchActivity?)?.viewModel?.state?.value = true

                    (p0.searchListener as SearchActivity?)?.searchState?.value = null
                } else if (p1 is OpenLocationEvent) {
                    // Passes 1 and the current request's location to the location navigator.
                    // Request code 1839 identifies the result.
                    p0.startActivityForResult(
                        p0.searchLocationNavigator.newIntent(
                            p0.requireActivity(),
                            1,
                            p1.searchRequestModel.location,
                        ),
                        1839,
                    )
                } else if (p1 is ClearMapEvent) {
                    /* Ignored */
                } else if (p1 == SearchErrorEvent) {
                    // Shows an error built from a bare RuntimeException, and only while an
                    // activity is attached.
                    p0.activity?.showError(RuntimeException())
                } else if (p1 is ShowFiltersSelectorEvent) {
                    // The aggregations map and feature ids are copied into a HashMap and an
                    // ArrayList so they fit the Serializable putExtra overload. Selected values
                    // are added only when present.
                    val launcher = p0.filtersLauncher
                    val activity = p0.requireActivity()
                    val aggregations = HashMap(p1.aggregations)
                    val intent = Intent(activity, SearchFiltersSelectFilterActivity::class.java)
                    intent.putExtra("search_search_filters_select_filter_form_feature_ids_key", ArrayList(p1.featureIds))
                    p1.selectedValues?.let {
                        intent.putExtra("search_search_filters_select_values_result_key", ArrayList(it))
                    }
                    intent.putExtra("search_search_filters_select_filter_aggregation_key", aggregations)
                    launcher.launch(intent, null)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // A null text is sent as an empty query. Nothing happens when the search listener or
            // its view model is null.
            20 -> { p1 as TextValue
                p0 as AbstractSearchFiltersFragment
                (p0.searchListener as SearchActivity?)?.viewModel?.onQueryChanged(
                    p1.text.orEmpty(),
                )
            }
            21 -> { p1 as OpenUrlEvent
                p0 as AbstractSearchFiltersFragment
                // Opens the event's URL from the fragment's context.
                p0.requireContext().openUrl(p1.url)
            }
            22 -> { p1 as ShowCalendarEvent
                p0 as AbstractSearchFiltersFragment
                // Fails fast when the navigator has not been injected.
                p0.searchCalendarNavigator
                // The calendar intent is built on the application context. The caller tag is the
                // fragment's tag, and its cast throws when the fragment has no tag. Entry point 1,
                // the optional category id, both dates and can-be-skipped false are added, and
                // request code 9001 identifies the result.
                val context: Context = p0.requireActivity()
                val callerTag = p0.tag as String
                val categoryId = p1.category?.id
                val intent = Intent(context.applicationContext, SearchCalendarActivity::class.java)
                intent.putExtra("arg_caller_tag", callerTag)
                intent.putExtra("arg_search_entry_point", 1)
                intent.putExtra("arg_search_category_id", categoryId)
                intent.putExtra("arg_search_check_in", p1.checkIn)
                intent.putExtra("arg_search_check_out", p1.checkOut)
                intent.putExtra("arg_can_be_skipped", false)
                p0.startActivityForResult(intent, 9001)
            }
            23 -> { p1 as Category?
                p0 as SearchFiltersFragment
                // With the picker enabled, the category, possibly null, goes to the picker
                // launcher wrapped in CategoryPickedAction. Otherwise it is applied directly.
                when (p0.useCategoryPicker) {
                    true -> p0.categoryPickerLauncher.launch(CategoryPickedAction(p1), null)
                    false -> p0.onCategorySelected(p1)
                }
            }
            // Stores a Rate state built from the star value and entry point, then submits the
            // rating in a coroutine. The state is set synchronously before the coroutine starts.
            24 -> { p1 as Int
                p0 as ReviewsViewModel
                val uiState = p0.uiState
                val entryPoint = p0.entryPoint
                val event = Rate(p1, entryPoint)

                uiState.value = event

                p0.viewModelScope.launch { p0.onRatingSubmitted() }
            }
            25 -> { p1 as Action
                p0 as ReviewsViewModel
                // The action is handled asynchronously in viewModelScope, so this call returns
                // before handling finishes.
                p0.viewModelScope.launch { p0.handleAction(p1) }
            }
            26 -> { p1 as Int
                p0 as ReviewsViewModel
                // Ratings below 4 map to the negative state. For example, 3 gives
                // NegativeRatingState and 4 gives PositiveRatingState.
                p0.uiState.value = if (p1 < 4) NegativeRatingState else PositiveRatingState
            }
            27 -> { p1 as AccountAdministratorFormData
                p0 as GalneMexAccountAdministratorViewModel
                // The credential id must be in the saved state under credentialId. Otherwise
                // IllegalArgumentException is thrown before loading is flagged or anything is
                // saved.
                val credentialId = p0.savedStateHandle
                    .get<String>("credentialId") ?: throw IllegalArgumentException("Required value was null.")

                // Loading is flagged before the save coroutine is launched, so the state shows it
                // as soon as this call returns.
                p0.setState(p0.store.state.value.copy(isLoading = true))

                p0.viewModelScope.launch { p0.saveAdministrator(credentialId, p1) }
            }
            28 -> { p1 as AccountAdministratorFormData
                p0 as GalneMexAccountAdministratorViewModel
                val currentState = p0.store.state.value
                val error = GalneMexAccountAdministratorState.Error.None
                val validator = p0.formValidator
                val onBoardingFlow = p0.args.flow
                // The form is validated again on each change, for the onboarding flow taken from
                // the arguments. The result enables or disables saving, and any earlier error is
                // reset to None.
                val isFormValid = validator.isValid(p1, onBoardingFlow)

                p0.setState(
                    currentState.copy(
                        isSaveButtonEnabled = isFormValid,
                        error = error,
                    )
                )
            }
            else -> { p1 as Intent?
                (p0 as Context).startActivity(p1)
            }
        }
    }

    /**
     * Both helpers use the same kind mapping, so name and signature stay paired. Kinds 25 and 26
     * have their own entries, and every other kind falls back to onRatingChanged.
     */
    private companion object {
        // Names and JVM signatures of the rating view model members referenced by kinds 24 to 26.
        fun ratingFunctionName(kind: Int): String = when (kind) {
            25 -> "onActionClick"
            26 -> "notifyRatingDisplayed"
            else -> "onRatingChanged"
        }

        /**
         * Signatures use JVM descriptor syntax. For example, (I)V takes an int and returns void,
         * and the Action form names its parameter class by full path.
         */
        fun ratingFunctionSignature(kind: Int): String = when (kind) {
            25 -> "onActionClick(Lfr/ixvator/rating/inapp/ui/Action;)V"
            26 -> "notifyRatingDisplayed(I)V"
            else -> "onRatingChanged(I)V"
        }
    }
}
