package fr.ixvator.connect.internal.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Created to support internal types serialization.
 *
 * @param [T] internal declared type.
 */
internal inline fun <reified T> Gson.fromJSON(json: String): T = fromJson(
    json,
    object : TypeToken<T>() {}.type
)

/**
 * Created to support internal types serialization.
 *
 * @param [T] internal declared type.
 */
internal inline fun <reified T> Gson.toJSON(value: T): String = toJson(
    value,
    object : TypeToken<T>() {}.type
)
