/*
 * Adapts a Retrofit Call<T> into a Call<Result<T>>, forwarding cancel, isExecuted and request
 * straight to the wrapped call. The private kind flag picks the path: kind 0 keeps a success Type
 * and runs execute through ResultAdapters.executeForResult, while kind 1 keeps an Executor and
 * casts the raw response. Clones copy the wrapped call and keep the same kind and context.
 */
package app.net.adapter

import app.bridge2.ApiBridge
import callback.ResultCallback
import app.ui.compose15.ResultAdapters

import java.lang.reflect.Type
import java.util.concurrent.Executor

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a [Call]: kind 0 converts the delegate's responses to [Result] objects,
 * kind 1 hands the delegate's callbacks over through an [Executor].
 */
internal class CallDelegate<T : Any> private constructor(
    private val kind: Int,
    private val delegate: Call<T>,
    private val context: Any
) : Call<Result<T>> {

    constructor(delegate: Call<T>, successType: Type) : this(0, delegate, successType)
    constructor(callbackExecutor: Executor, delegate: Call<T>) : this(1, delegate, callbackExecutor)

    /**
     * Expects context to hold a Type, as set by the kind 0 constructor; clone reaches it only when
     * kind is 0.
     */
    fun duplicate(): CallDelegate<T> {
        return CallDelegate(delegate.clone(), (context as Type))
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun clone() = if (kind == 0) duplicate() else CallDelegate(context as Executor, delegate.clone())

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Response<Result<T>> {
        return if (kind == 0) Response.success(ResultAdapters.executeForResult(delegate, context as Type)) else
        delegate.execute() as Response<Result<T>>
    }

    override fun enqueue(callback: Callback<Result<T>>) {
       if(kind == 0){
           delegate.enqueue(ApiBridge(9, callback, this))
       } else
        delegate.enqueue(ResultCallback(this, callback, false))
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun request(): Request {
        return delegate.request()
    }
}
