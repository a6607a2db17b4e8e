/*
 * Runs a Retrofit call synchronously and turns it into an Outcome, and flattens form structures
 * into insertion-ordered nested maps. executeForResult catches anything thrown by execute,
 * rethrows cancellation, and maps other errors through ErrorMapper. A response is passed to
 * toResult, which turns an unsuccessful HTTP status into a Failure. Every Failure is reported to
 * JsonDecodingSupport with the target type before it is returned. toPlainMap and toJavaValue
 * recurse through MultiValue nodes, and createIfEnabled and isEnabled read OptionalFeature's
 * enabled flag.
 */
package app.ui.compose15

import app.form2.FormsStructure
import app.form2.FormValue
import app.form2.MultiValue
import app.form2.SingleValue
import app.feature.OptionalFeature
import app.outcome.Outcome
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.json2.JsonDecodingSupport
import app.collections.CollectionCapacity
import app.ui.support.ErrorMapper
import kotlin.NoWhenBranchMatchedException
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

fun executeForResult(call: Call<*>, type: Type): Outcome {
    val outcome: Outcome = try {
        Success(call.execute())
    } catch (e: Throwable) {
        Failure(e)
    }
    if (outcome !is Success) {
        if (outcome !is Failure) throw NoWhenBranchMatchedException()
        val t = outcome.error
        // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead of
        // getting a Failure.
        if (t is CancellationException) throw t
    }
    val failure: Outcome = if (outcome is Success) { outcome } else {
        if (outcome !is Failure) throw NoWhenBranchMatchedException()
        Failure(ErrorMapper.toFailure(outcome.error as Throwable))
    }
    val result: Outcome = if (failure is Success) {
        toResult(failure.value as Response<*>, type)
    } else {
        if (failure !is Failure) throw NoWhenBranchMatchedException()
        failure
    }
    return if (result is Success) {
        result
    } else {
        if (result !is Failure) throw NoWhenBranchMatchedException()
        // Both failure paths build their error with ErrorMapper.toFailure, and this cast expects
        // that value to be a FailureResult.
        JsonDecodingSupport.reportJsonDecodingError(result.error as FailureResult, type)
        result
    }
}

fun createIfEnabled(): OptionalFeature? {
    return if (OptionalFeature.enabled) OptionalFeature() else null
}

fun isEnabled(): Boolean {
    return OptionalFeature.enabled
}

fun toPlainMap(formsStructure: FormsStructure): LinkedHashMap<Any?, Any?> {
    val multi = formsStructure.multi
    // The map is sized from the entry count, and LinkedHashMap keeps the form's key order.
    val map = LinkedHashMap<Any?, Any?>(CollectionCapacity.mapCapacity(multi.size))
    for ((key, value) in multi) map[key] = toJavaValue(value as FormValue)
    return map
}

fun toResult(wrapper: Response<*>, type: Type): Outcome {
    val meta = wrapper.raw()
    // isSuccessful covers codes 200 to 299, so a 404 becomes a Failure wrapping an HttpException.
    return if (!meta.isSuccessful) {
        Failure(ErrorMapper.toFailure(HttpException(wrapper)))
    } else {
        val code = meta.code
        // A 204 or 205 response has no body. If the caller asked for Unit, it gets Success(Unit).
        // For any other type, such as String, it gets Success(null).
        if ((code == 204 || code == 205) && type == Unit::class.java) Success(kotlin.Unit)
        else Success(wrapper.body())
    }
}

fun toJavaValue(value: FormValue): Any? {
    return if (value is SingleValue) value.value
    else {
        // FormValue is handled as either SingleValue or MultiValue, and any other subtype throws.
        if (value !is MultiValue) throw NoWhenBranchMatchedException()
        val map = value.values
        val result = LinkedHashMap<Any?, Any?>(CollectionCapacity.mapCapacity(map.size))
        // Recursion goes as deep as the values are nested. The loop's value shadows the parameter
        // of the same name.
        for ((key, value) in map) result[key] = toJavaValue(value as FormValue)
        result
    }
}
