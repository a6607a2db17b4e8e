/*
 * Runs one of several filter-toggle actions as a resumable suspend lambda. caseIndex picks the
 * action and resumePoint tracks progress. Cases 0, 1 and 2 pass a SearchFlagSetter and a
 * SearchRequestUpdater to viewModel.saveSearchRequest. Case 3 calls applyDonationFilter when
 * shippableOnly is set, and otherwise calls saveFeatureValues for "donation". Any other index
 * first posts PreLoginStatusType to refreshEvent and then saves with fixed indices. Each run needs
 * a fresh instance from create, because resumePoint lives on the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.ui2

import app.ui2.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Coroutine for toggle filters.
 */
class FilterToggleCoroutine(
    val viewModel: SearchFiltersViewModel,
    val shippableOnly: Boolean,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?>{

    /**
     * 0 means not started. It is set to 1, or 2 in case 3's non-shippable branch, just before the
     * suspending call, so a resume only checks for failure and returns Unit.
     */
    var resumePoint: Int = 0

    /**
     * Takes its arguments in a different order and always selects case 3.
     */
    constructor(shippableOnly: Boolean, viewModel: SearchFiltersViewModel, completion: Continuation<Any?>?) :
        this(viewModel, shippableOnly, completion, 3)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any index other than 0 to 3 is copied as 4; the else branch never reads caseIndex, so
        // these behave alike.
        return when (caseIndex) {
            0 -> FilterToggleCoroutine(viewModel, shippableOnly, completion as Continuation<Any?>, 0)
            1 -> FilterToggleCoroutine(viewModel, shippableOnly, completion as Continuation<Any?>, 1)
            2 -> FilterToggleCoroutine(viewModel, shippableOnly, completion as Continuation<Any?>, 2)
            3 -> FilterToggleCoroutine(shippableOnly, viewModel, completion as Continuation<Any?>)
            else -> FilterToggleCoroutine(viewModel, shippableOnly, completion as Continuation<Any?>, 4)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        // create ignores the scope. The result is returned as is, including COROUTINE_SUSPENDED.
        return (create(p1, p2!!) as FilterToggleCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0, 1, 2 -> {
                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ComposeUtils.throwIfFailure(value)
                } else {
                    ComposeUtils.throwIfFailure(value)
                    val flagSetter = SearchFlagSetter(shippableOnly, null, caseIndex)
                    // Case 2 passes updater index 4. Cases 0 and 1 pass their own index, so
                    // caseIndex 1 gives setter 1 and updater 1.
                    val requestUpdater = SearchRequestUpdater(viewModel, null, if (caseIndex == 2) 4 else caseIndex)
                    // Set before the call so that a resumed invocation takes the resume branch.
                    resumePoint = 1
                    if (viewModel.saveSearchRequest(flagSetter, requestUpdater, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            3 -> {
                if (resumePoint != 0) {
                    if (resumePoint != 1 && resumePoint != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ComposeUtils.throwIfFailure(value)
                } else {
                    ComposeUtils.throwIfFailure(value)
                    if (shippableOnly) {
                        resumePoint = 1
                        if (SearchFiltersViewModel.applyDonationFilter(viewModel, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        resumePoint = 2
                        if (SearchFiltersViewModel.saveFeatureValues(viewModel, "donation", this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
            }

            else -> {
                if (resumePoint != 0) {
                    if (resumePoint != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ComposeUtils.throwIfFailure(value)
                } else {
                    ComposeUtils.throwIfFailure(value)
                    viewModel.refreshEvent.setValue(PreLoginStatusType)
                    val flagSetter = SearchFlagSetter(shippableOnly, null, 3)
                    val requestUpdater = SearchRequestUpdater(viewModel, null, 5)
                    resumePoint = 1
                    if (viewModel.saveSearchRequest(flagSetter, requestUpdater, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
        }
        return Unit
    }
}
