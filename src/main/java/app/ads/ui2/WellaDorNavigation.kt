/*
 * Runs one of two suspendable flows chosen by caseIndex, and resumePoint records whether the
 * single suspending call has been made. Case 0 treats viewModel as a SearchFiltersViewModel. It
 * saves shippable feature values through ApplyFlagsSuspend, then tracks a navigation event
 * labelled with the shipping mode. Any other index treats viewModel as a HomeNavigator. It fetches
 * the WellaDor contract, then either starts a call activity or sends the home host to
 * DefaultTarget. viewModel is typed Any, so the casts throw if the object does not match the case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui2

import app.contactcenter.ContactCenterIntentFactory
import app.contacts.ContactType
import app.navigation6.HomeNavigator
import app.wellador.WellaDorContractData
import app.ui2.ComposeUtils
import app.home.deeplink.DefaultTarget
import app.featureflags.FeatureFlags
import app.outcome.Outcome
import outcome.Outcomes
import fr.ixvator.features.wellaDor.WellaDorActivity
import fr.ixvator.features.home.HomeActivity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Coroutine shared by the shippable filter tracking and the call tracking navigation.
 * The caseIndex determines which operation to perform.
 */
class WellaDorNavigation(val viewModel: Any, val shippableEnabled: Boolean, val handDeliveryAvailable: Boolean, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {

    /**
     * 0 before the first run, and set to 1 just before the suspending call. Any other value on
     * entry throws.
     */
    var resumePoint: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> WellaDorNavigation(viewModel as SearchFiltersViewModel, shippableEnabled, handDeliveryAvailable, completion as Continuation<Any?>, 0)
            else -> WellaDorNavigation(viewModel as HomeNavigator, shippableEnabled, handDeliveryAvailable, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        // Returns COROUTINE_SUSPENDED if the fresh copy suspends, otherwise Unit.
        return (create(p1, p2!!) as WellaDorNavigation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(input: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val viewModel = viewModel as SearchFiltersViewModel

                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ComposeUtils.throwIfFailure(input)
                } else {
                    ComposeUtils.throwIfFailure(input)
                    // Argument order: hand delivery first, then shippable.
                    val applyFlagsSuspend = ApplyFlagsSuspend(handDeliveryAvailable, shippableEnabled, null)
                    resumePoint = 1
                    if (SearchFiltersViewModel.saveFeatureValuesShippable(viewModel, applyFlagsSuspend, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val adTracking = viewModel.adTypeRepository.tracker
                // shippableEnabled true gives shippable whatever handDeliveryAvailable is. Both
                // false gives hand_delivery. shippableEnabled false with handDeliveryAvailable
                // true gives shippable_available.
                val shippableType = if (shippableEnabled) {
                    "shippable"
                } else if (!shippableEnabled && !handDeliveryAvailable) {
                    "hand_delivery"
                } else {
                    "shippable_available"
                }
                // Reached only after the save completes, on both the direct path and the resumed
                // path.
                adTracking.trackNavigation("search-filter_interaction-select_filter", "search", mapOf("project_name" to "shippable_ads", "step_name" to "select_filter", "action" to "event_confirmation", "action_value" to shippableType))
                return Unit
            }

            else -> {
                val navigator = viewModel as HomeNavigator
                val result: Any?

                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ComposeUtils.throwIfFailure(input)
                    // On resume, the contract outcome comes in as the resume value, not as a
                    // return value.
                    result = input.getOrNull()
                } else {
                    ComposeUtils.throwIfFailure(input)
                    val configProvider = navigator.configProvider
                    resumePoint = 1
                    result = configProvider.getWellaDorContract(this)
                    if (result == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The default has hasContract false, so whenever the default is used the flow goes
                // to DefaultTarget.
                val wellaDorData = Outcomes.getOrDefault(result as Outcome<*, *>, WellaDorContractData(false, emptyList())) as WellaDorContractData
                // All three must hold. For example, a contract with hand delivery unavailable
                // still navigates home.
                if (shippableEnabled && wellaDorData.hasContract && handDeliveryAvailable) {
                    val contextActivityContext = navigator.hostActivity
                    val intent: Intent
                    // The contact center flag chooses the intent source. Without it, an explicit
                    // WellaDorActivity intent is built.
                    if (FeatureFlags.CONTACT_CENTER.isEnabled()) {
                        intent = (navigator.navigators.contactCenterNavigation.get() as ContactCenterIntentFactory).createIntent(ContactType.CALLS)
                    } else {
                        val factory = navigator.navigators.callCenterWellaDorNavigation.get()
                        intent = Intent(navigator.hostActivity, WellaDorActivity::class.java)
                    }
                    // Both intent branches start from hostActivity.
                    contextActivityContext.startActivity(intent)
                } else {
                    (navigator.homeHost as HomeActivity).navigateTo(DefaultTarget)
                }
                return Unit
            }
        }
    }
}
