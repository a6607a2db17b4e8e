/*
 * Routes single-argument UI callbacks to handlers for several screens: real-estate details, tenant
 * situation, search listing, job profile, booking, financing simulator and feedback. The integer
 * route is fixed at construction. invoke casts both the argument and the stored receiver to the
 * types that branch expects, so pairing a route with the wrong receiver or argument type throws at
 * call time, not at construction. Branches write form values under SavedStateHandle keys, launch
 * work in the view model's scope, or call view model, fragment and activity methods directly. Only
 * route 25 returns a real value; every other branch returns Unit.
 */
package app.content

import adview.b2cfinancing.simulator.AmountTooHigh
import adview.b2cfinancing.simulator.FinancingSimulatorViewModel
import adview.b2cfinancing.simulator.MissingAmount
import adview.b2cfinancing.simulator.NegativeAmount
import adview.b2cfinancing.simulator.SimulatorContent
import adview.b2cfinancing.simulator.formatAmount
import adview.booking.AdViewBookingViewModel
import adview.booking.BookingAction
import amounts.AmountUpdateBlock
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.category3.AdItem
import app.coroutines.tasks.SuspendTaskRunner
import app.profile5.JobProfileViewModel
import app.profile5.ProfileAction
import app.profile5.ProfileEvent
import app.profile5.ProfileSection
import blocks.SuspendBlock
import coroutine.SearchListingViewModel
import dialogs.showOnce
import estimation.PropertyType
import estimation.Temporality
import feedback.FeedbackViewModel
import feedback.RatingSelectionBlock
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.garnotec.ui.details.AutocompleteSelection
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationViewModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity
import fr.ixvator.quadera.modification.JobCheckableItemEntry
import fr.ixvator.quadera.modification.JobProfileModificationActivity
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.quadera.space.DeletionWarningDialog
import fr.ixvator.quadera.space.QuadeRaDetailsFragment
import fr.ixvator.quadera.space.QuadeRaSpaceActivity
import fr.ixvator.libraries.evdevo.ui.EvdeVoFragment
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.Warranty
import kotlinx.coroutines.launch
import listutils.replaceAt
import pricing.orZero
import quickreply.QuickReplyHandler
import tracking.trackEvent

/**
 * Dispatches a one-argument callback to the handler selected by [routeId], acting on [receiver].
 */
class CallbackRouter(private val routeId: Int, private val receiver: Any) : (Any?) -> Any? {
    /**
     * Every branch casts p0 with a non-nullable `as`, except route 22. So a null argument anywhere
     * else throws instead of being ignored.
     */
    override fun invoke(p0: Any?): Any? {
        // Any routeId outside 0..28, negatives included, falls through to the final else branch,
        // which expects a String and a FeedbackViewModel.
        when (routeId) {
            0 -> {
                val location = p0 as String
                val viewModel = receiver as RealEstateDetailsViewModel
                val savedStateHandle = viewModel.savedStateHandle
                // Blank text always clears the saved suggestion. Non-blank text keeps it only when
                // it equals the suggestion's label; for example, label "Lyon" with typed "Lyo"
                // clears it.
                if (location.isNotBlank()) {
                    // With no stored entry this reads null, and null?.label never equals a String,
                    // so null is written again, which leaves the state as it was.
                    val selection = savedStateHandle
                        .getStateFlow<AutocompleteSelection?>("saved_state:location", null)
                        .value
                    // A typed text that no longer matches the picked suggestion drops the selection
                    if (selection?.label != location) {
                        savedStateHandle["saved_state:location"] = null
                    }
                } else {
                    savedStateHandle["saved_state:location"] = null
                }
                // The input flag is updated before the search coroutine starts, so it already
                // reflects the new text while that coroutine runs.
                viewModel.hasLocationInput.value = location.isNotBlank()
                // Route 1 launches the same block with the same text but passes 1 instead of 0,
                // and it leaves the saved selection and input flag untouched.
                viewModel.viewModelScope.launch(block = LocationSearchContinuation(viewModel, location, null, 0))
            }
            1 -> {
                val location = p0 as String
                val viewModel = receiver as RealEstateDetailsViewModel
                viewModel.viewModelScope.launch(block = LocationSearchContinuation(viewModel, location, null, 1))
            }
            2 -> {
                val propertyType = p0 as PropertyType
                val viewModel = receiver as RealEstateDetailsViewModel
                viewModel.savedStateHandle["saved_state:property_type"] = propertyType
            }
            3 -> {
                // toInt truncates any Number, so 3.7 is stored as 3.
                val roomCount = (p0 as Number).toInt()
                val viewModel = receiver as RealEstateDetailsViewModel
                viewModel.savedStateHandle["saved_state:selected_room_count"] = roomCount
            }
            4 -> {
                val surface = p0 as String
                val viewModel = receiver as RealEstateDetailsViewModel
                // Only an empty string becomes null; whitespace such as " " is stored as typed.
                viewModel.savedStateHandle["saved_state:surface"] = if (surface.isEmpty()) null else surface
            }
            5 -> {
                val temporality = p0 as Temporality
                val viewModel = receiver as RealEstateDetailsViewModel
                viewModel.savedStateHandle["saved_state:temporality"] = temporality
            }
            6 -> {
                val warranty = p0 as Warranty
                val viewModel = receiver as TenantProfileSituationViewModel
                // If there is no situation yet, the warranty choice is dropped and nothing is
                // written.
                val state = viewModel.situationState.value
                if (state != null) {
                    val profile: RentalProfile = if (warranty == Warranty.NEXT_OF_KIN) {
                        // A null or empty guarantor list gets one blank guarantor and a count of
                        // 1. An existing list and its count are kept as they are. Choosing another
                        // warranty never removes guarantors.
                        if (state.rentalProfile.guarantors.isNullOrEmpty()) {
                            // A next-of-kin warranty starts with one empty guarantor
                            state.rentalProfile.copy(
                                guarantors = listOf(Guarantor(null, null, emptyList())),
                                warranty = warranty,
                                guarantorCount = 1,
                            )
                        } else {
                            state.rentalProfile.copy(warranty = warranty)
                        }
                    } else {
                        state.rentalProfile.copy(warranty = warranty)
                    }
                    // The whole situation object is replaced under one key, so the state is
                    // rebuilt by copy, never changed in place.
                    viewModel.savedStateHandle["saved_state:situation"] = state.copy(rentalProfile = profile)
                }
            }
            7 -> {
                val index = (p0 as Number).toInt()
                val viewModel = receiver as TenantProfileSituationViewModel
                val state = viewModel.situationState.value
                if (state != null) {
                    val guarantors = state.rentalProfile.guarantors
                    // A null guarantor list means nothing is written. The index is not
                    // range-checked, so guarantors[index] throws when it is out of bounds.
                    if (guarantors != null) {
                        // This appends one placeholder income entry. A guarantor with 2 incomes
                        // ends up with 3, and the other guarantors are carried over unchanged.
                        val incomes = guarantors[index].additionalIncomes.toList() +
                            AdditionalIncome(null, AdditionalIncomeType.NO_ADDITIONAL_INCOME)
                        viewModel.savedStateHandle["saved_state:situation"] = state.copy(
                            rentalProfile = state.rentalProfile.copy(
                                guarantors = guarantors.replaceAt(
                                    index,
                                    guarantors[index].copy(additionalIncomes = incomes),
                                ),
                            ),
                        )
                    }
                }
            }
            8 -> {
                val index = (p0 as Number).toInt()
                val viewModel = receiver as TenantProfileSituationViewModel
                val state = viewModel.situationState.value
                if (state != null) {
                    val rentalProfile = state.rentalProfile
                    // Tenants mirror route 7 but with no null check on the list. The tenant at
                    // index gains one placeholder income and is swapped back into the list.
                    val incomes = rentalProfile.tenants[index].additionalIncomes.toList() +
                        AdditionalIncome(null, AdditionalIncomeType.NO_ADDITIONAL_INCOME)
                    val savedStateHandle = viewModel.savedStateHandle
                    val tenants = rentalProfile.tenants
                    savedStateHandle["saved_state:situation"] = state.copy(
                        rentalProfile = rentalProfile.copy(
                            tenants = tenants.replaceAt(
                                index,
                                tenants[index].copy(additionalIncomes = incomes),
                            ),
                        ),
                    )
                }
            }
            9 -> {
                val item = p0 as AdItem
                val viewModel = receiver as SearchListingViewModel
                // requireNotNull throws IllegalArgumentException when the key is missing. This
                // happens before the ad id is checked, so even an ad with no id fails here.
                val referrerInfo = requireNotNull(
                    viewModel.savedStateHandle.get<AdReferrerInfo>("ad_referrer_info_key"),
                )
                val ad = item.ad
                val adId = ad.id
                // An ad without an id is neither recorded nor opened, but the click is still
                // tracked below.
                if (adId != null) {
                    // The stored referrer info is reused, and only its source is replaced with the
                    // clicked item's source.
                    val clickReferrerInfo = referrerInfo.copy(source = item.source)
                    // The click is recorded synchronously, before the coroutine is launched.
                    viewModel.adClickRecorder.record(adId)
                    viewModel.viewModelScope.launch(
                        block = SuspendTaskRunner(viewModel, adId, clickReferrerInfo, null, 6),
                    )
                }
                // This tracking call runs on every banner click, whether or not the ad had an id.
                trackEvent(
                    viewModel.trackingContext.tracker,
                    "search-widget_banner-ad_click",
                    "search",
                    mapOf(
                        "project_name" to "zrp_with_shipping",
                        "step_name" to "ad_click",
                        "action" to "event_cta",
                        "action_value" to null,
                    ),
                )
            }
            10 -> {
                val ad = p0 as Ad
                (receiver as QuickReplyHandler).onShowQuickReply(ad)
            }
            11 -> {
                val action = p0 as ProfileAction
                val fragment = receiver as QuadeRaDetailsFragment
                // The fragment handles only profile-level actions. Resume, EvdeVo, Share and Help
                // are ignored here, while route 18 handles every action.
                when (action) {
                    ProfileAction.CreateProfile -> fragment.viewModel.onCreateProfileClicked()
                    ProfileAction.DeleteProfile -> fragment.viewModel.onDeleteProfileClicked()
                    ProfileAction.EditEmail -> {
                        val viewModel = fragment.viewModel
                        // Email editing calls no view model method. It emits the EditEmail event
                        // with the current candidate, which route 15 turns into an activity
                        // launch.
                        viewModel.events.value = ProfileEvent.EditEmail(viewModel.currentCandidate())
                    }
                    ProfileAction.EditSectors -> fragment.viewModel.onEditSectorsClicked()
                    ProfileAction.EditFunctions -> fragment.viewModel.onEditFunctionsClicked()
                    ProfileAction.EditDetails -> fragment.viewModel.onEditDetailsClicked()
                    ProfileAction.SeeJobOffers -> fragment.viewModel.onSeeJobOffersClicked()
                    ProfileAction.EditResume,
                    ProfileAction.DeleteResume,
                    ProfileAction.EvdeVo,
                    ProfileAction.Share,
                    ProfileAction.Help -> Unit
                }
            }
            12 -> {
                val section = p0 as ProfileSection
                (receiver as JobProfileViewModel).onEditSection(section)
            }
            13 -> {
                val index = (p0 as Number).toInt()
                (receiver as JobProfileViewModel).onSectorRemoved(index)
            }
            14 -> {
                val index = (p0 as Number).toInt()
                (receiver as JobProfileViewModel).onFunctionRemoved(index)
            }
            15 -> {
                val event = p0 as ProfileEvent
                val activity = receiver as QuadeRaSpaceActivity
                when (event) {
                    ProfileEvent.Close -> {
                        // -1 is Activity.RESULT_OK, so the caller receives a success result before
                        // this screen finishes.
                        activity.setResult(-1)
                        activity.finish()
                    }
                    ProfileEvent.OpenCreationForm -> activity.startActivity(
                        activity.quadeRaFormNavigator.newIntent(
                            activity,
                            EntryPoint.Profile,
                            JobFormAction.CREATION,
                        ),
                    )
                    is ProfileEvent.EditEmail -> {
                        val intent = Intent(activity, QuadeRaEmailModificationActivity::class.java)
                        intent.putExtra("candidate_key", event.candidate)
                        // Request code 4321 for email and 4322 for modification tell the two
                        // results apart when they come back through onActivityResult.
                        activity.startActivityForResult(intent, 4321)
                    }
                    ProfileEvent.ShowDeletionWarning -> activity.supportFragmentManager.showOnce(
                        "DeletionWarningDialog",
                        DeletionWarningDialog::newInstance,
                    )
                    is ProfileEvent.OpenModification -> activity.startActivityForResult(
                        JobProfileModificationActivity.newIntent(
                            activity,
                            EntryPoint.Profile,
                            event.candidate,
                            event.section,
                            event.selectedItems,
                            event.availableItems,
                        ),
                        4322,
                    )
                    is ProfileEvent.EditSectors -> activity.openCheckableItems(JobCheckableItemEntry.SECTORS, event.items)
                    is ProfileEvent.EditFunctions -> activity.openCheckableItems(JobCheckableItemEntry.FUNCTIONS, event.items)
                    is ProfileEvent.OpenSearchResults -> activity.startActivity(
                        activity.searchResultsNavigator.newIntent(activity, event.search),
                    )
                    // Refresh and ShowHelp need no navigation here, so they are no-ops.
                    ProfileEvent.Refresh,
                    ProfileEvent.ShowHelp -> Unit
                }
            }
            // Routes 16 and 17 behave exactly like routes 13 and 14 on the same receiver type.
            16 -> {
                val index = (p0 as Number).toInt()
                (receiver as JobProfileViewModel).onSectorRemoved(index)
            }
            17 -> {
                val index = (p0 as Number).toInt()
                (receiver as JobProfileViewModel).onFunctionRemoved(index)
            }
            18 -> {
                val action = p0 as ProfileAction
                val activity = receiver as QuadeRaSpaceActivity
                when (action) {
                    ProfileAction.CreateProfile -> activity.profileViewModel.onCreateProfileClicked()
                    ProfileAction.DeleteProfile -> activity.profileViewModel.onDeleteProfileClicked()
                    ProfileAction.EditEmail -> {
                        val viewModel = activity.profileViewModel
                        viewModel.events.value = ProfileEvent.EditEmail(viewModel.currentCandidate())
                    }
                    ProfileAction.EditSectors -> activity.profileViewModel.onEditSectorsClicked()
                    ProfileAction.EditFunctions -> activity.profileViewModel.onEditFunctionsClicked()
                    ProfileAction.EditDetails -> activity.profileViewModel.onEditDetailsClicked()
                    ProfileAction.SeeJobOffers -> activity.profileViewModel.onSeeJobOffersClicked()
                    ProfileAction.EditResume -> activity.resumeViewModel.onEditResume()
                    ProfileAction.DeleteResume -> activity.resumeViewModel.onDeleteResume()
                    ProfileAction.EvdeVo -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // Looking up the tag first stops repeated taps from stacking a second
                        // EvdeVo dialog.
                        if (supportFragmentManager.findFragmentByTag("EvdeVoFragment") == null) {
                            EvdeVoFragment().show(supportFragmentManager, "EvdeVoFragment")
                        }
                    }
                    ProfileAction.Share -> activity.profileViewModel.onShareClicked()
                    // Help emits ShowHelp directly, and route 15 treats that event as a no-op.
                    ProfileAction.Help -> activity.profileViewModel.events.value = ProfileEvent.ShowHelp
                }
            }
            19 -> {
                val visible = p0 as Boolean
                (receiver as JobProfileViewModel).onVisibilityChanged(visible)
            }
            20 -> {
                val section = p0 as ProfileSection
                val activity = receiver as QuadeRaSpaceActivity
                // The resume section goes to the resume view model; every other section goes to
                // the profile view model.
                if (section == ProfileSection.RESUME) {
                    activity.resumeViewModel.onEditResume()
                } else {
                    activity.profileViewModel.onEditSection(section)
                }
            }
            21 -> {
                val url = p0 as String
                val activity = receiver as QuadeRaSpaceActivity
                // The string is Intent.ACTION_VIEW, so the URL opens in whatever app handles that
                // URI.
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
            22 -> {
                // This is the only nullable cast. A null result launches nothing.
                val result = p0 as BookingDatesResult?
                val viewModel = receiver as AdViewBookingViewModel
                if (result != null) {
                    viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, result, null, 13))
                }
            }
            23 -> {
                val action = p0 as BookingAction
                val viewModel = receiver as AdViewBookingViewModel
                // Routes 23 and 24 are identical: each action is handed, with the view model, to
                // the same runner variant.
                viewModel.viewModelScope.launch(block = SuspendTaskRunner(action, viewModel, null, 13))
            }
            24 -> {
                val action = p0 as BookingAction
                val viewModel = receiver as AdViewBookingViewModel
                viewModel.viewModelScope.launch(block = SuspendTaskRunner(action, viewModel, null, 13))
            }
            25 -> {
                // Strips leading zeros, keeping a single "0" when nothing else is left
                val amount = (p0 as String).trimStart('0')
                // Only '0' characters are trimmed. "00120" gives "120", and "000", "" and "  " all
                // give "0". This early return skips the final Unit.
                return if (amount.isBlank()) "0" else amount
            }
            26 -> {
                val input = p0 as String
                val viewModel = receiver as FinancingSimulatorViewModel
                val adViewStore = viewModel.adViewStore
                val priceConverter = viewModel.priceConverter
                val content = viewModel.uiState.value as? SimulatorContent
                // An empty string, a decimal such as "12.5" or a value beyond Int range all parse
                // to null, which is reported as MissingAmount.
                val amount = input.toIntOrNull()
                val price = adViewStore.currentAd().price.orZero()
                // Without a personal contribution the ceiling is the full price; with one, it is
                // 6001.0 lower. For example, a price of 20000 gives a ceiling of 13999.0.
                val maxAmount = if (content?.personalContribution == null) {
                    price.amount
                } else {
                    price.amount - 6001.0
                }
                val adPrice = adViewStore.currentAd().price
                // Nothing is launched when the UI is not showing simulator content or the current
                // ad has no price.
                if (content != null && adPrice != null) {
                    val currentAmount = priceConverter.toAmount(adPrice).toInt()
                    // An input counts as unchanged only when it parses and equals the ad price
                    // converted to an Int.
                    val isUnchanged = amount != null && amount == currentAmount
                    // The checks run in order: unparsable, then negative, then over the ceiling.
                    // "-5" gives NegativeAmount, and "25000" against 20000 gives AmountTooHigh
                    // carrying the formatted ceiling.
                    val error = when {
                        amount == null -> MissingAmount
                        amount < 0 -> NegativeAmount
                        amount > maxAmount -> AmountTooHigh(formatAmount(maxAmount))
                        else -> null
                    }
                    // The update is launched even when an error was found. The parsed amount,
                    // which may be null, travels with the error.
                    viewModel.viewModelScope.launch(
                        block = AmountUpdateBlock(1, null, amount, error, viewModel, content, isUnchanged),
                    )
                }
            }
            27 -> {
                val duration = p0 as FinancingDuration
                val viewModel = receiver as FinancingSimulatorViewModel
                val content = viewModel.uiState.value as? SimulatorContent
                // The content may be null when the UI state is not SimulatorContent; it is passed
                // on unchecked.
                viewModel.viewModelScope.launch(block = SuspendTaskRunner(content, viewModel, duration, null, 14))
            }
            28 -> {
                // The rating is truncated to an Int before the selection block is launched.
                val rating = (p0 as Number).toInt()
                val viewModel = receiver as FeedbackViewModel
                viewModel.viewModelScope.launch(block = RatingSelectionBlock(viewModel, rating, null))
            }
            else -> {
                val text = p0 as String
                val viewModel = receiver as FeedbackViewModel
                // Text changes go straight to the input observable, synchronously, with no
                // coroutine.
                viewModel.feedbackInputStateObservable.onInputChanged(text)
            }
        }
        // Every route except 25 reaches this line, so callers get Unit from all of them.
        return Unit
    }
}
