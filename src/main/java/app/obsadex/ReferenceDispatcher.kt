/*
 * Forwards two-argument callbacks to one receiver, which may be a view model, a fragment, an
 * activity or a search model. The ref value given to the constructor picks a branch in invoke.
 * That branch casts the bound receiver and both arguments to the types it expects, then calls into
 * the receiver. Most branches update receiver state, launch a coroutine in the receiver's
 * viewModelScope, send tracking events or start an activity, and then return Unit. Branch 3
 * returns the result of emit instead. Because ref is fixed for each instance, every call on one
 * instance reaches the same branch, and any ref outside 0 to 28 reaches the final else branch.
 */
package app.obsadex

import accessibility.touchexploration.UserTrackingManager
import adview.zensatix.ZensaTixViewModel
import analytics.event.ActionKind
import androidx.lifecycle.viewModelScope
import app.ads.flow.ClickedAd
import app.ads.flow.SelviRioViewModel
import app.ads.ui2.SearchFiltersViewModel
import app.ads.ui2.ShippableSearchViewModel
import kotlin.collections.EmptyList
import app.data.stream.IxdeVanViewModel
import app.deposit.state.ContentState
import app.experience.ExperienceFormViewModel
import app.flow3.ValueCollector
import app.geolocation.GeolocationResult
import app.geolocation.PermissionDenied
import app.geolocation.PermissionGranted
import app.obsadex.validation.LocationFieldValidator
import app.welletra.Logger2
import app.leadform2.RealEstateLeadFormViewModel
import app.listing8.ListItem
import app.logging.LogLevel
import app.logging.Logging
import app.login.LoginField
import app.login2.RealEstateZensaTixViewModel
import app.login2.ZensaTixState
import app.markers2.ExperienceEditViewModel
import app.room.tracker.CoroutineLauncher
import app.search.route.TrackingSource
import app.search2.EventHolder
import app.searchlocation.LocationAreaUpdater
import app.searchlocation.LocationPickerViewModel
import app.service.ItemConversationNavigator
import app.service.ServiceKind
import app.ui.compose.MultiStateCoroutine
import app.ui.composables3.LocationRole
import app.ui.composables3.QuotationViewModel
import app.ui.content.SuspendTask
import badges.BadgeBase
import banner.BannerVariant
import category.picker.CategoryViewModel
import dac7.form.ui.Dac7FormViewModel
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import fr.ixvator.features.galnemex.phonenumber.PhoneNumberCheckCoroutine
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.selvirio.SelviRioNavigator
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import jobapplication.RootType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.k_2
import dalbevia.ContinuationTask
import phone.PhoneNumberType
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import util.checks.Preconditions
import java.util.Calendar

// Shared function reference: [ref] selects which member of the bound receiver is invoked.
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<out Any>,
    name: String,
    sig: String,
    flags: Int,
    val ref: Int
) : k_2(arity, flags, owner, receiver, name, sig), Function2<Any?, Any?, Any?> {

    /**
     * Neither argument is checked before it is cast, so a caller that passes types that do not
     * match the ref throws ClassCastException from the first cast of that branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (ref) {
            0 -> {
                val value = p1 as String
                val isRecurring = p2 as Boolean
                val target = this.receiver as QuotationViewModel

                // Cancel any ongoing suggestion job
                val suggestionsJob = target.locationSuggestionsJob
                // The job is read from a slot that branches 0 and 1 share, so typing in either
                // location field stops any suggestion search still running for the other.
                val previousJob = suggestionsJob.valueWithLock(QuotationViewModel.delegated[1])
                previousJob?.cancel(null)

                val currentState = target.getFormState()
                // Each edit clears the suggestion list at once, so suggestions from the earlier
                // text do not stay on screen while the new search runs or when no search starts.
                val suggestions = Preconditions.asCollection(EmptyList.instance)
                // The field status is computed from both the text and the recurring flag, and it
                // is saved even when no search is launched below.
                val fieldStatus = LocationFieldValidator.validateLocation(value, isRecurring)
                val fieldState = currentState.arrivalLocation.copy(value, fieldStatus, isRecurring, suggestions)
                val newState = currentState.copy(arrivalLocation = fieldState)
                // The state is saved before the search starts, so the text the user typed appears
                // at once whatever the search returns.
                target.saveFormState(newState)

                // A search needs at least two characters and a non-recurring field: for example
                // "P" (length 1) only updates state, "Pa" (length 2) launches a search, and any
                // text with isRecurring true never searches.
                if (!isRecurring && value.length >= 2) {
                    val job = CoroutineLauncher.launch(
                        target.viewModelScope, null, null,
                        SuspendTask(target, value, LocationRole.ArrivalLocation, null, 12), 3
                    )
                    // Keeping the new job in the slot lets the next keystroke cancel it through
                    // the read above, so only the search for the latest text keeps running.
                    suggestionsJob.setValue(QuotationViewModel.delegated[1], job)
                }
                return Unit
            }

            // Like the arrival branch, this one cancels the job already held in
            // locationSuggestionsJob before saving state; the stored job is then replaced when a
            // new one is launched.
            1 -> {
                val value = p1 as String
                val isRecurring = p2 as Boolean
                val target = this.receiver as QuotationViewModel
                target.locationSuggestionsJob.valueWithLock(QuotationViewModel.delegated[1])?.cancel(null)

                val currentState = target.getFormState()
                val suggestions = Preconditions.asCollection(EmptyList.instance)
                val fieldStatus = LocationFieldValidator.validateLocation(value, isRecurring)
                // Only departureLocation is replaced in the copy, so the arrival field and its
                // suggestions keep their current values.
                val fieldState = currentState.departureLocation.copy(value, fieldStatus, isRecurring, suggestions)
                val newState = currentState.copy(departureLocation = fieldState)
                target.saveFormState(newState)

                if (!isRecurring && value.length >= 2) {
                    val job = CoroutineLauncher.launch(
                        target.viewModelScope, null, null,
                        SuspendTask(target, value, LocationRole.DepartureLocation, null, 12), 3
                    )
                    // Departure and arrival share one job slot, so a departure search replaces any
                    // arrival search, which was cancelled above.
                    target.locationSuggestionsJob.setValue(QuotationViewModel.delegated[1], job)
                }
                return Unit
            }

            2 -> {
                val category = p1 as Category
                val showSub = p2 as Boolean
                val target = this.receiver as CategoryViewModel
                // The category and the flag are passed unchanged, and the view model decides what
                // showing it means.
                target.showCategory(category, showSub)
                return Unit
            }

            3 -> {
                val value = p1 as ContentState
                val continuation = p2 as Continuation<Unit>
                val target = this.receiver as ValueCollector<ContentState>
                // The result of emit is returned as is, not Unit, so the caller gets whatever the
                // suspend call produces with this continuation.
                return target.emit(value, continuation)
            }

            4 -> {
                val event = p1 as RootType
                val continuation = p2 as Continuation<Unit>
                val target = this.receiver as IxdeVanViewModel
                // The handling is done by a function on IxdeVanViewModel that takes the receiver
                // as an argument, and its result is returned unchanged, as in branch 3.
                return IxdeVanViewModel.handleEvent(target, event, continuation)
            }

            5 -> {
                val velneTorId = p1 as String
                val fiscalCountryCode = p2 as String
                val target = this.receiver as Dac7FormViewModel
                // If no fiscal country has the given code, firstOrNull yields null, and the chosen
                // entry is saved with no fiscal country.
                val currentState = target.getState()

                // Find matching fiscal country
                val matchingCountry = currentState.fiscalCountries.firstOrNull {
                    it.countryCode == fiscalCountryCode
                }

                // Update fiscal numbers
                val updatedNumbers = Preconditions.fromList(currentState.fiscalNumbers.map { velneTor ->
                    if (velneTor.id == velneTorId) {
                        // Only entries whose id matches are changed, and each one also closes its
                        // country picker; if two entries share an id, both are updated.
                        velneTor.copy(fiscalCountry = matchingCountry, showCountryPicker = false)
                    } else {
                        velneTor
                    }
                })

                // Save new state
                val newState = currentState.copy(fiscalNumbers = updatedNumbers)
                // The list is rebuilt on every call, even when no id matches, so the state is
                // saved again with the same contents.
                target.setState(newState)
                return Unit
            }

            6 -> {
                val velneTorId = p1 as String
                val newNumber = p2 as String
                val target = this.receiver as Dac7FormViewModel
                val currentState = target.getState()

                // Update fiscal numbers
                val updatedNumbers = Preconditions.fromList(currentState.fiscalNumbers.map { velneTor ->
                    if (velneTor.id == velneTorId) {
                        // Editing the number clears any earlier error on that entry, so an old
                        // error does not stay shown after the user types.
                        velneTor.copy(number = newNumber, error = null)
                    } else {
                        velneTor
                    }
                })

                // Save new state
                val newState = currentState.copy(fiscalNumbers = updatedNumbers)
                target.setState(newState)
                return Unit
            }

            7 -> {
                val requestCode = p1 as Int
                val resultCode = p2 as Int
                val target = this.receiver as LocationPickerViewModel

                // The request and result codes are passed to the location provider, which returns
                // a Result; success and failure are handled one after the other below.
                val result = target.locationProvider.handleResolutionResult(requestCode, resultCode)

                if (result.isSuccess) {
                    // Only the two statuses named below lead to an action. Another
                    // GeolocationResult type passes through with nothing done.
                    val locationResult = result.getOrThrow() as GeolocationResult
                    when (locationResult) {
                        is PermissionGranted -> {
                            // When permission is granted, the location area is updated in a
                            // coroutine, so this callback returns without waiting for it.
                            CoroutineLauncher.launch(target.viewModelScope, null, null, LocationAreaUpdater(target, null), 3)
                        }
                        is PermissionDenied -> {
                            val logger = Logging.logger
                            // Every log call is guarded by isLoggable, so no tag or message is
                            // built when the level is turned off.
                            if (logger.isLoggable(LogLevel.INFO)) {
                                logger.log(LogLevel.INFO, Logger2.tagOf(target), "Setting change cancelled by user")
                            }
                        }
                    }
                }

                // For a successful result this is null and nothing runs. A failure writes two
                // ERROR entries: first a fixed message, then the stack trace of the cause.
                result.exceptionOrNull()?.let { cause ->
                    val logger = Logging.logger
                    if (logger.isLoggable(LogLevel.ERROR)) {
                        logger.log(LogLevel.ERROR, Logger2.tagOf(target), "Activity result cannot be handled")
                    }
                    val innerLogger = Logging.logger
                    if (innerLogger.isLoggable(LogLevel.ERROR)) {
                        innerLogger.log(LogLevel.ERROR, Logger2.tagOf(target), Logger2.stackTraceOf(cause))
                    }
                }
                return Unit
            }

            8 -> {
                val locationModel = p1 as LocationModel
                val radius = p2 as Int
                val target = this.receiver as LocationPickerViewModel
                target.updateLocationRadius(locationModel, radius)
                return Unit
            }

            9 -> {
                val listId = p1 as String
                val isFavorite = p2 as Boolean
                val target = this.receiver as SelviRioViewModel
                val tracker = target.zensaTixTracking

                // Visual-search listings record a click with a set of extras, while every other
                // source records a custom event with only step_name added.
                if (target.source is SelviRioNavigator.Source.FromVisual) {
                    val trackingManager = tracker.primary as UserTrackingManager
                    // The map is the one held by the tracker, not a copy, so the keys written here
                    // stay in it for anything that reads it later.
                    val extras = tracker.tertiary as LinkedHashMap<String, String>
                    extras.put("project_name", "visual_ads_listing")
                    extras.put("path", "adview_detail")
                    extras.put("step_name", "listing")
                    extras.put("action", "event_cta")
                    extras.put("action_value", "bookmark")
                    trackingManager.trackClick("visual_search-visual_ads_listing-favorite", "vertical", extras, ActionKind.ACTION)
                } else {
                    val trackingManager = tracker.primary as UserTrackingManager
                    val extras = tracker.tertiary as LinkedHashMap<String, String>
                    extras.put("step_name", "similar_ads_listing_favorite")
                    trackingManager.trackCustomEvent("reco-similar_ads_listing-favorite", "vertical", extras)
                }

                // The favorite change runs in a coroutine only after tracking is done, so the
                // event is sent even if the later update fails.
                val multiState = MultiStateCoroutine(isFavorite, target, listId, null, 3)
                CoroutineLauncher.launch(target.viewModelScope, null, null, multiState, 3)
                return Unit
            }

            10 -> {
                val listId = p1 as String
                val adsStartIndex = p2 as Int
                val target = this.receiver as SelviRioViewModel
                val tracker = target.zensaTixTracking
                val source = target.source

                if (source is SelviRioNavigator.Source.FromVisual) {
                    val trackingManager = tracker.primary as UserTrackingManager
                    val extras = tracker.tertiary as LinkedHashMap<String, String>
                    extras.put("project_name", "visual_ads_listing")
                    extras.put("path", "adview_detail")
                    extras.put("step_name", "listing")
                    extras.put("action", "event_cta")
                    extras.put("action_value", "see_ad")
                    trackingManager.trackClick("visual_search-visual_ads_listing-adview", "vertical", extras, ActionKind.NAVIGATION)
                } else {
                    val trackingManager = tracker.primary as UserTrackingManager
                    val extras = tracker.tertiary as LinkedHashMap<String, String>
                    extras.put("step_name", "similar_ads_listing_adview")
                    trackingManager.trackCustomEvent("reco-similar_ads_listing-adview", "vertical", extras)
                }

                // The ad is marked as seen in the repository before the click event is posted, so
                // a screen that reacts to the event already finds it marked.
                target.adsRepository.markSeen(listId)

                // The referrer type always uses the view model's search label, whatever the
                // source.
                val referrerType = AdReferrerInfo.Type.Custom(target.adsSearchLabel)

                // This when is an expression over the three source kinds: an ad gives
                // SeeMoreAdview, a deeplink gives Push carrying its pushId, and a visual search
                // gives Listing. A new Source subtype needs a branch here.
                val branch = when (source) {
                    is SelviRioNavigator.Source.FromAd -> AdReferrerInfo.Info.SeeMoreAdview
                    is SelviRioNavigator.Source.FromDeeplink -> AdReferrerInfo.Info.Push(source.pushId)
                    is SelviRioNavigator.Source.FromVisual -> AdReferrerInfo.Info.Listing
                }

                // adsStartIndex appears both in the referrer info and in the ClickedAd event, so
                // whoever handles the event sees the same position twice.
                val referrerInfo = AdReferrerInfo(adsStartIndex, TrackingSource.SIMILAR_ADS, referrerType, branch, target.adsSearchId)
                // Navigation is not started here. It is left to whatever listens on the event
                // channel.
                target.eventChannel.post(ClickedAd(listId, adsStartIndex, referrerInfo))
                return Unit
            }

            11 -> {
                val field = p1 as SelroTecFieldId
                val newValue = p2 as String
                val target = this.receiver as RealEstateLeadFormViewModel
                target.onFieldChanged(field, newValue)
                return Unit
            }

            12 -> {
                val field = p1 as LoginField
                val newValue = p2 as String
                val target = this.receiver as RealEstateZensaTixViewModel
                val validator = target.lazyDelegate
                val uiState = target.uiState

                // Updates happen only while the UI is in ZensaTixState; in any other state the
                // edit is dropped.
                if (uiState.value is ZensaTixState) {
                    // The state read here comes from uiState, but the new state is written through
                    // target.state below. This branch assumes the two refer to the same value.
                    val currentState = uiState.value as ZensaTixState
                    val stateUpdate = target.state
                    val contactState = currentState.userContactState

                    // With no contact state there is nothing to edit, and userContactState stays
                    // null after the copy.
                    val updatedUserContactState = if (contactState != null) {
                        val phone = contactState.phoneNumber
                        val email = contactState.email
                        val name = contactState.name

                        when (field) {
                            // Each case stores the new value and checks it together with the other
                            // two stored fields. For example, changing EMAIL to "a@b" calls
                            // isValid(name, "a@b", phone).
                            LoginField.USERNAME -> contactState.copy(
                                name = newValue,
                                checked = validator.value.isValid(newValue, email, phone)
                            )
                            LoginField.EMAIL -> contactState.copy(
                                email = newValue,
                                checked = validator.value.isValid(name, newValue, phone)
                            )
                            LoginField.PHONE_NUMBER -> contactState.copy(
                                phoneNumber = newValue,
                                checked = validator.value.isValid(name, email, newValue)
                            )
                        }
                    } else {
                        null
                    }

                    val newState = currentState.copy(userContactState = updatedUserContactState)
                    // Writing to value replaces the whole state at once, so observers see one
                    // update per edit.
                    stateUpdate.value = newState
                }
                return Unit
            }

            13 -> {
                val adItem = p1 as ListItem
                val index = p2 as Int
                val target = this.receiver as ZensaTixViewModel
                // Branch 17 does the same thing for the same receiver type.
                target.onNorroTraClicked(adItem, index)
                return Unit
            }

            14 -> {
                val listId = p1 as String
                val isFavorite = p2 as Boolean
                val target = this.receiver as ZensaTixViewModel
                // Branch 18 builds the same task. The favorite update runs in the receiver's
                // viewModelScope, so it stops when that scope is cancelled.
                val msgSource = ContinuationTask(isFavorite, target, listId, null, 1)
                CoroutineLauncher.launch(target.viewModelScope, null, null, msgSource, 3)
                return Unit
            }

            15 -> {
                val adId = p1 as String
                val referrerInfo = p2 as AdReferrerInfo
                val target = this.receiver as AdViewZensaTixFragment
                val intent = target.adViewNavigator.createSingleAdIntent(adId, AdSource.SIMILAR_ADS, referrerInfo)
                // The single-ad screen opens with SIMILAR_ADS as its source and the caller's
                // referrer info passed through unchanged.
                target.startActivity(intent)
                return Unit
            }

            16 -> {
                val adId = p1 as String
                val userId = p2 as String
                val target = this.receiver as AdViewZensaTixFragment
                val itemConversationNavigator = target.conversationNavigator as ItemConversationNavigator
                // The conversation intent is built from the fragment's context, so this needs the
                // fragment to be attached; requireContext throws otherwise.
                val intent = itemConversationNavigator.itemConversationIntent(target.requireContext(), userId, adId, ServiceKind.AD)
                target.startActivity(intent)
                return Unit
            }

            17 -> {
                val adItem = p1 as ListItem
                val index = p2 as Int
                val target = this.receiver as ZensaTixViewModel
                target.onNorroTraClicked(adItem, index)
                return Unit
            }

            18 -> {
                val listId = p1 as String
                val isFavorite = p2 as Boolean
                val target = this.receiver as ZensaTixViewModel
                val msgSource = ContinuationTask(isFavorite, target, listId, null, 1)
                CoroutineLauncher.launch(target.viewModelScope, null, null, msgSource, 3)
                return Unit
            }

            19 -> {
                val latitude = p1 as Double
                val longitude = p2 as Double
                val target = this.receiver as RelaisColisXLSelectionWarningActivity

                // lazyExtra.value is cast to String, so a missing or non-string value throws here
                // before any intent is built.
                val intent = target.showPickupPointsMapNavigator.pickupPointsMapIntent(
                    target, latitude, longitude, null,
                    PickupPointsMapSource.SELLER_POST_PAYIN, target.lazyExtra.value as String
                )

                target.startActivity(intent)
                return Unit
            }

            20 -> {
                val dimension = p1 as String
                val newValue = p2 as List<*>
                val target = this.receiver as SearchRequestModel
                // Branch 25 makes the same call. Both pass the list to setEnumFilter without
                // converting it.
                target.setEnumFilter(dimension, newValue)
                return Unit
            }

            21 -> {
                val bannerVariant = p1 as BannerVariant
                val newCount = p2 as Int?
                val target = this.receiver as EventHolder
                // A null count is passed through to updateBanner unchanged.
                target.state.updateBanner(bannerVariant, newCount)
                return Unit
            }

            22 -> {
                val price = p1 as Long?
                val badge = p2 as BadgeBase
                val target = this.receiver as ExperienceFormViewModel
                // Branch 24 forwards the same pair to ExperienceEditViewModel. A null price is
                // passed on and not replaced.
                target.onPriceChanged(price, badge)
                return Unit
            }

            23 -> {
                val shippingAdId = p1 as String
                val listingId = p2 as String
                val target = this.receiver as RenleRenProReceivedModalFragment
                val navigator = target.requestReturnFormNavigator
                val parentFragmentManager = target.parentFragmentManager
                // The return form is shown through the parent fragment manager, so it is attached
                // to the parent and not to this modal.
                navigator.showReturnForm(parentFragmentManager, shippingAdId, listingId)
                return Unit
            }

            24 -> {
                val price = p1 as Long?
                val badge = p2 as BadgeBase
                val target = this.receiver as ExperienceEditViewModel
                target.onPriceChanged(price, badge)
                return Unit
            }

            25 -> {
                val key = p1 as String
                val values = p2 as List<*>
                val target = this.receiver as SearchRequestModel
                target.setEnumFilter(key, values)
                return Unit
            }

            26 -> {
                val key = p1 as String
                val values = p2 as List<*>
                val target = this.receiver as SearchFiltersViewModel
                // The cast to List<String> checks no elements, so a non-string element only fails
                // when it is read as a String later.
                target.updateCriteriaValues(key, values as List<String>)
                return Unit
            }

            27 -> {
                val firstDate = p1 as Calendar?
                val lastDate = p2 as Calendar?
                val target = this.receiver as ShippableSearchViewModel
                // Either date may be null, and both are passed on unchanged.
                target.onDatesSelected(firstDate, lastDate)
                return Unit
            }

            28 -> {
                val phoneNumber = p1 as String
                val countryCode = p2 as Int
                val target = this.receiver as GalneMexPhoneNumberViewModel
                // With no credentialId in the saved state, this throws before the loading flag is
                // set, so the screen never shows loading for that call.
                val credentialId = (target.savedStateHandle.get("credentialId")
                    ?: throw IllegalArgumentException("Required value was null.")) as String

                // The loading flag is saved before the check is launched, so the screen shows
                // progress while the coroutine runs.
                target.saveState((target.savedUiState.value as GalneMexPhoneNumberState).copy(isLoading = true))

                // The check coroutine gets the number, country code and credential id. It runs in
                // viewModelScope and stops if the view model is cleared.
                val debouncedTask = PhoneNumberCheckCoroutine(target, countryCode, phoneNumber, credentialId, null)
                CoroutineLauncher.launch(target.viewModelScope, null, null, debouncedTask, 3)
                return Unit
            }

            else -> {
                val phoneNumber = p1 as String
                val countryCode = p2 as Int
                val target = this.receiver as GalneMexPhoneNumberViewModel
                // Every ref outside 0 to 28 lands here, so this branch also runs for any
                // unexpected ref and then requires a GalneMexPhoneNumberViewModel receiver.
                val currentState = target.savedUiState.value as GalneMexPhoneNumberState

                // The number passes if the checker accepts it as either a fixed-line or a mobile
                // number for the given country code.
                val isValid = target.phoneNumberChecker.isValid(
                    phoneNumber,
                    countryCode,
                    PhoneNumberType.FIXED_LINE,
                    PhoneNumberType.MOBILE
                )

                // The error is reset to None whatever the result, so an invalid number is shown
                // only through isCorrect being false.
                val newState = currentState.copy(
                    isCorrect = isValid,
                    errorState = GalneMexPhoneNumberState.PhoneNumberError.None
                )

                target.saveState(newState)
                return Unit
            }
        }
    }
}
