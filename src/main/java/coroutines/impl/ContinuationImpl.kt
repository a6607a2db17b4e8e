/*
 * Adds a fixed coroutine context and cached interception on top of BaseContinuationImpl.
 * intercepted() asks the context's interceptor once and reuses the result. releaseIntercepted
 * hands that wrapper back to the interceptor and leaves CompletedMarker in its place.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation base that keeps its own [CoroutineContext] and caches the continuation
 * produced by the context's [ContinuationInterceptor].
 */
internal abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {

    /**
     * Inherits the completion's context, so a null completion leaves the context null and makes
     * the context getter throw.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when intercepted() was never called or when no interceptor wrapped
        // this continuation.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedMarker
    }
}
