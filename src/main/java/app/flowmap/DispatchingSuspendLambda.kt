/*
 * Runs one of 24 small state transforms as a coroutine lambda chosen by caseIndex: page state
 * updates, search request changes, a calendar of booking days and preference removals. Each call
 * to invoke builds a fresh instance through create, stores the argument as state and runs
 * invokeSuspend with a successful Unit result, so calls never share state. invokeSuspend casts
 * state to the type its case needs, rethrows a failed result, and returns the new value or Unit.
 * The file-level suppression lets the class reach library-internal members such as SuspendLambda
 * and throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flowmap

import adoptions.ui.AdOptionsNoneModalUi
import adoptions.ui.AdOptionsPageUi
import adoptions.ui.StepValueCompanion
import app.preferences.keys.AuthentTwoFactorAuthNotification
import app.preferences.keys.DisplayNewBadgeForBiometric
import app.preferences.keys.IsSignedInThroughSocialProvider
import app.preferences.keys.LinkedAccountPendingNotificationCount
import app.preferences.keys.LoginStatusNextTrackingDate
import app.preferences.keys.DepositFormAnswers
import app.preferences.keys.EditProlongFormAnswers
import app.preferences.keys.CurrentNavigationEvent
import app.preferences.keys.LastLocation
import app.preferences.keys.NavigationContext2
import app.preferences.keys.SelectFieldValues
import app.datastore.keys.PrefKeyFactory
import ad.options.state.SnackbarNoneUi
import ad.options.state.SnackbarMessageUi
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import calendar.dateRangeTo
import calendar.firstDayOfMonth
import calendar.lastDayOfMonth
import calendar.yearMonth
import app.datastore.PreferenceRepository
import app.auth.TokenType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.time.LocalDate

/**
 * The arity is the lambda's parameter count as SuspendLambda tracks it; the short constructor uses
 * 2 to match Function2 and passes no completion.
 */
class DispatchingSuspendLambda(
    arity: Int,
    private val caseIndex: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Holds the lambda's argument; it is set only in create, so an instance from the one-argument
     * constructor keeps null state and would fail the cast if its body ran directly.
     */
    private var state: Any? = null

    /**
     * Builds a template instance: invoke on it runs the body on a copy made by create, never on
     * the template itself.
     */
    constructor(caseIndex: Int) : this(2, caseIndex, null)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DispatchingSuspendLambda(2, caseIndex, completion as Continuation<Any?>).apply {
            state = value
        } as Continuation<Unit>

    /**
     * No case contains a suspension point, so the body finishes at once and invoke returns the
     * case result itself.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    // Each case index is the body of a separate lambda, applied to the captured state.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any index not listed, including negatives and 23 or more, falls through to the
        // token-removal branch.
        return when (caseIndex) {
            0 -> {
                // A state of the wrong type throws ClassCastException here, before the result is
                // checked.
                val currentState = state as List<*>
                // Rethrows the exception held by a failed result; invoke always passes success, so
                // this only fires when the lambda is resumed with a failure.
                result.throwOnFailure()
                // Passes 5 and the list to BririVexRecompose and returns what it builds.
                BririVexRecompose(5, currentState)
            }
            1 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                // Cases 1 to 6 return a changed copy of the page state and leave the given object
                // untouched; this one closes the bottom sheet.
                currentState.copy(bottomSheetStateUi = AdOptionsNoneModalUi)
            }
            2 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                // Ends loading and shows the message snackbar in one copy, so both fields change
                // together.
                currentState.copy(
                    submitAreaUi = currentState.submitAreaUi.withLoading(false),
                    snackbarStateUi = SnackbarMessageUi
                )
            }
            3 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                // Cases 3 and 4 are a pair that switch the submit area's loading flag on and off.
                currentState.copy(
                    submitAreaUi = currentState.submitAreaUi.withLoading(true)
                )
            }
            4 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                currentState.copy(
                    submitAreaUi = currentState.submitAreaUi.withLoading(false)
                )
            }
            5 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                currentState.copy(legalMentionUi = StepValueCompanion)
            }
            6 -> {
                val currentState = state as AdOptionsPageUi
                result.throwOnFailure()
                currentState.copy(snackbarStateUi = SnackbarNoneUi)
            }
            7 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                // Cases 7 and 15 read keywords and map null to an empty string, so callers always
                // get a non-null text.
                currentState.keywords ?: ""
            }
            8 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                // Cases 8 to 16 mutate the request in place and return Unit, so the caller's own
                // model object is what changes.
                currentState.apply {
                    keywords = null
                    keywordsSource = null
                }
                Unit
            }
            9 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.setLocationEnabled(true)
                Unit
            }
            10 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.apply {
                    // Filters are cleared first and the defaults set after; case 16 applies the
                    // same defaults but sets one enum filter instead of clearing.
                    clearFilters()
                    adType = OldAdType.OFFER
                    keywords = ""
                    isCompanyAd = true
                    isPrivateAd = true
                    sortType = SortType.SORT_BY_DATE_DESCENDANT
                    category = null
                    urgent = false
                    titleOnly = false
                }
                Unit
            }
            11 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.isLocationEnabled = false
                Unit
            }
            12 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.source = 2
                Unit
            }
            13 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.apply {
                    keywords = null
                    pageToken = null
                }
                Unit
            }
            14 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.titleOnly = false
                Unit
            }
            15 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.keywords ?: ""
            }
            16 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                currentState.apply {
                    // Replaces every enum filter with the single is_bundleable true entry and
                    // drops all range filters.
                    enumFilters = mapOf("is_bundleable" to listOf("true"))
                    rangeFilters = emptyMap()
                    adType = OldAdType.OFFER
                    keywords = ""
                    isCompanyAd = true
                    isPrivateAd = true
                    sortType = SortType.SORT_BY_DATE_DESCENDANT
                    category = null
                    urgent = false
                    titleOnly = false
                }
                Unit
            }
            17 -> {
                val currentState = state as SearchRequestModel
                result.throwOnFailure()
                // Unlike cases 8 to 16, this returns the same mutated model rather than Unit.
                currentState.searchSessionId = null
                currentState
            }
            18 -> {
                val scope = state as CoroutineScope
                result.throwOnFailure()
                val today = LocalDate.now()
                val firstDay = today.yearMonth().firstDayOfMonth()
                // Thirteen months after the first day, so with today in March the range runs from
                // March 1 to the last day of April next year, fourteen whole months.
                val lastMonth = firstDay.plusMonths(13L)
                // One model per day from the start of this month to the end of the month 13 months later
                firstDay.dateRangeTo(lastMonth.yearMonth().lastDayOfMonth())
                    .map { day ->
                        scope.ensureActive()
                        // The last argument is true for today and later: any later year passes,
                        // and in this year isAfter(today minus one day) accepts today onward, so
                        // only the days of this month before today are false.
                        BookingDayModel(
                            day,
                            null,
                            null,
                            null,
                            day.year > today.year ||
                                (day.year == today.year && day.isAfter(
                                    today.minusDays(1L)
                                ))
                        )
                    }.toList()
            }
            19 -> {
                val currentState = state as PreferenceRepository
                result.throwOnFailure()
                // Cases 19 to 21 and the final branch only remove fixed preference keys and return
                // Unit; this group covers login tracking, biometric badge, social sign-in,
                // two-factor and linked-account entries.
                currentState.remove(LoginStatusNextTrackingDate.key)
                currentState.remove(DisplayNewBadgeForBiometric.key)
                currentState.remove(IsSignedInThroughSocialProvider.key)
                currentState.remove(AuthentTwoFactorAuthNotification.key)
                currentState.remove(LinkedAccountPendingNotificationCount.key)
                Unit
            }
            20 -> {
                val currentState = state as PreferenceRepository
                result.throwOnFailure()
                // Removes the stored location, navigation state and saved form answers.
                currentState.remove(LastLocation.key)
                currentState.remove(NavigationContext2.key)
                currentState.remove(SelectFieldValues.key)
                currentState.remove(DepositFormAnswers.key)
                currentState.remove(EditProlongFormAnswers.key)
                currentState.remove(CurrentNavigationEvent.key)
                Unit
            }
            21 -> {
                val currentState = state as PreferenceRepository
                result.throwOnFailure()
                // These keys are built from plain names through PrefKeyFactory rather than from
                // the typed key objects used above.
                currentState.remove(PrefKeyFactory.key("funding"))
                currentState.remove(PrefKeyFactory.key("project_deadline"))
                currentState.remove(PrefKeyFactory.key("purchase_search_type"))
                Unit
            }
            22 -> {
                val currentState = state as PreferenceRepository
                result.throwOnFailure()
                // The only preference case that writes: it stores true under the
                // is_linking_account boolean key.
                currentState.set(
                    PrefKeyFactory.booleanKey("is_linking_account"),
                    true
                )
                Unit
            }
            else -> {
                val currentState = state as PreferenceRepository
                result.throwOnFailure()
                // Removes both the access and refresh token entries for every index not matched
                // above.
                currentState.remove(TokenType.AccessToken.preference().key)
                currentState.remove(TokenType.RefreshToken.preference().key)
                Unit
            }
        }
    }
}
