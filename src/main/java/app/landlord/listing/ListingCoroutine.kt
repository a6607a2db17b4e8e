/*
 * Runs one suspending call to SeltaVikDashboardListingFragment.showErrorMessage inside a
 * CoroutineScope, as a two-argument suspend lambda. invoke gets a fresh instance from create and
 * starts it with invokeSuspend. label records whether the call has been made, so a resume after
 * suspension ends with Unit and does not show the message again. Each of the three branches passes
 * its own resource id and otherwise runs the same steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.landlord.listing

import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine used in [SeltaVikDashboardListingFragment] to show an error message.
 *
 * [lambdaType] selects the string resource of the message that is shown.
 */
class ListingCoroutine(
    val fragment: SeltaVikDashboardListingFragment,
    val snackbarHostState: ab.j_2,
    completion: Continuation<Any?>?,
    val lambdaType: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Step of the state machine: 0 before showErrorMessage is called, 1 after it. Any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a new instance with the same fragment, host state and branch, and label back at 0, so
     * each run starts from the first step. Any lambdaType other than 0 or 1 becomes 2 here, which
     * selects the same else branch as before.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val typedCompletion = completion as Continuation<Any?>
        return when (lambdaType) {
            0 -> ListingCoroutine(fragment, snackbarHostState, typedCompletion, 0)
            1 -> ListingCoroutine(fragment, snackbarHostState, typedCompletion, 1)
            else -> ListingCoroutine(fragment, snackbarHostState, typedCompletion, 2)
        }
    }

    /**
     * Each call runs on its own new instance from create, so this object's label never moves. The
     * result is either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return when (lambdaType) {
            0 -> (create(p1, p2) as ListingCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2) as ListingCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as ListingCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (lambdaType) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                // A label of 1 means this is a resume after showErrorMessage suspended. The only
                // work left is to rethrow any failure carried in result.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // label is set before the call. If showErrorMessage suspends and later resumes
                    // this continuation, the next invokeSuspend then takes the resume path instead
                    // of showing the message a second time.
                    this.label = 1
                    // Returning the suspension marker makes the caller suspend. Any other return
                    // means the call finished at once, and the coroutine completes with Unit.
                    if (SeltaVikDashboardListingFragment.showErrorMessage(
                            fragment,
                            snackbarHostState,
                            2132089770,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Same steps as branch 0, with a different resource id.
                    this.label = 1
                    if (SeltaVikDashboardListingFragment.showErrorMessage(
                            fragment,
                            snackbarHostState,
                            2132089803,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Same steps as branch 0, used for every lambdaType other than 0 and 1.
                    this.label = 1
                    if (SeltaVikDashboardListingFragment.showErrorMessage(
                            fragment,
                            snackbarHostState,
                            2132089781,
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
