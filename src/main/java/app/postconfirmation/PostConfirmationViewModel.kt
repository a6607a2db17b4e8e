/*
 * Drives the screen shown after a deposit is confirmed. Each of the three exit methods reads the
 * saved navigation context, sends a tracking record built from its user journey and the current
 * state, then dispatches one navigation action. The context is fetched again on each exit through
 * a deferred started in viewModelScope, so that work is cancelled once the ViewModel is cleared. A
 * separate discount path submits seller bundle discounts and returns a BundleDiscounts value whose
 * fields depend on whether the submission succeeded.
 */
package app.postconfirmation

import app.galnemex.usercheck.UserAccountGuard
import app.ads3.GenericDelegate
import app.data.MultiTaskRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge2.ApiBridge
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import async.results.ObmeNoUseCase
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.promotion.options.PromotionOptionsResolver
import tracking.TrackingSource
import user.CountryRepository
import fr.ixvator.usecases.user.GetUserUseCase
/**
 * ViewModel of the post confirmation step.
 *
 * Triggers navigation events via the [DepositNavigationCoordinator].
 */

internal class PostConfirmationViewModel(
	private val getUser: GetUserUseCase,
	private val contextRepository: DepositAnswersSaver,
	private val analytics: GenericDelegate,
	private val dispatcher: ApiBridge,
	private val navigator: DepositNavigationCoordinator,
	private val trackingHelper: MultiTaskRepository,
	private val sessionManager: PromotionOptionsResolver,
	private val confirmationMapper: UserAccountGuard,
	private val sellerDiscountsUseCase: ObmeNoUseCase,
	private val userSettings: CountryRepository,
	private val analyticsTracker: MultiTaskRepository,
) : ViewModel() {

	lateinit var lastAction: String

	/**
	 * Starts as null. Its value is read at tracking time and passed to depositTypeLabel, so a null
	 * state reaches that label as well.
	 */
	private val mutableState = MutableStateFlow<DepositNavigationRepository?>(null)
	val uiState = mutableState

	/**
	 * Uses the default rendezvous capacity, so a send suspends until a collector receives it.
	 * receiveAsFlow hands each event to only one collector.
	 */
	private val eventChannel = Channel<Any>()
	val eventFlow = eventChannel.receiveAsFlow()

	/**
	 * Every call starts a new async fetch instead of reusing an earlier result.
	 */
	fun collectNavigationContext(): Deferred<NavigationContext?> = viewModelScope.async {
		contextRepository.getNavigationContext()
	}

	suspend fun exitToHomepage() {
		// Tracking runs only when both the context and its user journey are non-null; otherwise it
		// is skipped.
		collectNavigationContext().await()?.userJourney?.let { journey ->
			val state = mutableState.value
			trackingHelper.extra.submitJourneyAnswers(
				journey = journey,
				action = "post_confirmation_homepage",
				actionTarget = "return_homepage",
				source = TrackingSource("return_homepage"),
				depositMode = MultiTaskRepository.mapJourneyToMode(journey),
				depositType = MultiTaskRepository.depositTypeLabel(journey, state),
			)
		}
		// Sits outside the let block, so navigation happens even when tracking was skipped.
		navigator.dispatchEvent(
			Action.ExitDeposit,
		)
	}

	suspend fun returnToMyAds() {
		// Follows the exitToHomepage sequence with account labels; only the tracking strings and
		// the dispatched action differ.
		collectNavigationContext().await()?.userJourney?.let { journey ->
			val state = mutableState.value
			trackingHelper.extra.submitJourneyAnswers(
				journey = journey,
				action = "post_confirmation_account",
				actionTarget = "my_ads",
				source = TrackingSource("my_ads"),
				depositMode = MultiTaskRepository.mapJourneyToMode(journey),
				depositType = MultiTaskRepository.depositTypeLabel(journey, state),
			)
		}
		navigator.dispatchEvent(
			Action.GoToDashboard,
		)
	}

	suspend fun startNewDeposit() {
		// The action label says new_depository while the tracking source says new_deposit; both
		// are sent exactly as written.
		collectNavigationContext().await()?.userJourney?.let { journey ->
			val state = mutableState.value
			trackingHelper.extra.submitJourneyAnswers(
				journey = journey,
				action = "post_confirmation_new_depository",
				actionTarget = "redeposit",
				source = TrackingSource("new_deposit"),
				depositMode = MultiTaskRepository.mapJourneyToMode(journey),
				depositType = MultiTaskRepository.depositTypeLabel(journey, state),
			)
		}
		navigator.dispatchEvent(
			Action.StartNewDeposit,
		)
	}

	/**
	 * Fetches the user again on each call; no result is kept.
	 */
	suspend fun isUserPart(): Boolean = getUser().isPart()

	/**
	 * With discountsEnabled true and showDiscountsModal false, Success yields enabled true and
	 * modal false, while Failure yields enabled false and modal true. The second field is false in
	 * both branches. isUserPart runs only after the submission returns.
	 */
	suspend fun loadDiscounts(discountsEnabled: Boolean, categoryGroupToCategories: List<Any>, showDiscountsModal: Boolean): BundleDiscounts {
		val discountsModel = BundleSellerDiscounts(discountsEnabled = discountsEnabled, categoryGroupToCategories = categoryGroupToCategories)
		// A failed update flips the requested values back.
		return when (sellerDiscountsUseCase.submitDiscounts(discountsModel)) {
			is Success -> BundleDiscounts(isUserPart(), false, discountsEnabled, categoryGroupToCategories, false)
			is Failure -> BundleDiscounts(isUserPart(), false, !discountsEnabled, categoryGroupToCategories, !showDiscountsModal)
		}
	}
}
