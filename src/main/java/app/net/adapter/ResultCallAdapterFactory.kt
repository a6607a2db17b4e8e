/*
 * Picks a Retrofit CallAdapter for a service method from its generic return type, returning null
 * so Retrofit tries the next factory when the type does not match. With kind 0 it accepts
 * Outcome<Body, FailureResult> either directly or wrapped in Call; with kind 1 it accepts
 * CompletableFuture<Body> or CompletableFuture<Response<Body>>. The companion getSuccessType
 * extracts the body type and enforces the FailureResult type argument.
 */
package app.net.adapter

import app.bridge3.DelegateBridge
import app.result.FailureResult
import app.outcome.Outcome
import app.data.remote.ApiServiceRepository
import app.ads.sync.ServiceAdapter

import androidx.viewpager2.widget.RemoteServiceGateway

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * A Retrofit call adapter factory: kind 0 adapts [Outcome] return types,
 * kind 1 adapts [CompletableFuture] return types.
 */
class ResultCallAdapterFactory(private val kind: Int) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
		retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if(kind == 0) {
            val rawType = getRawType(returnType)

            if (rawType == Outcome::class.java) {
                val resultType = getSuccessType(returnType)
                return ApiServiceRepository(19, resultType)
            }

            if (rawType != Call::class.java) {
                return null
            }

            // For Call<Outcome<User, FailureResult>>, callType is Outcome<User, FailureResult> and
            // the adapter below receives User.
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)
            val callRawType = getRawType(callType)

            if (callRawType != Outcome::class.java) {
                return null
            }

            val resultType = getSuccessType(callType)
            return DelegateBridge<Any>(resultType)
        } else {
            if (getRawType(returnType) != CompletableFuture::class.java) {
                return null
            }

            // A raw CompletableFuture has no type argument to read a body type from, so the
            // factory fails here instead of returning null.
            if (returnType !is ParameterizedType) {
                error("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>")
            }

            val successBodyType = getParameterUpperBound(0, returnType)
            val rawSuccessBodyType = getRawType(successBodyType)

            if (rawSuccessBodyType != Response::class.java) {
                // Generic type is not Response<T>. Use it for body-only adapter.
                return RemoteServiceGateway<Any>(16, successBodyType)
            }

            if (successBodyType !is ParameterizedType) {
                error("Response must be parameterized as Response<Foo> or Response<? extends Foo>")
            }

            // For CompletableFuture<Response<User>>, bodyType is User; getParameterUpperBound also
            // resolves a wildcard such as ? extends User to User.
            val bodyType = getParameterUpperBound(0, successBodyType)
            return ServiceAdapter<Any>(10, bodyType)
        }
    }

    companion object {
        /**
         * Takes the body type from the first type argument and requires the second to be exactly
         * FailureResult, so Outcome<User, FailureResult> yields User; check throws
         * IllegalStateException for a non-parameterized type or any other failure type.
         */
        fun getSuccessType(callType: Type): Type {
            check(callType is ParameterizedType)

            val bodyType = getParameterUpperBound(0, callType)
            val outcomeType = getParameterUpperBound(1, callType)

            check(outcomeType == FailureResult::class.java) {
                "Expected failure type to be ${FailureResult::class.java}."
            }

            return bodyType
        }
    }
}
