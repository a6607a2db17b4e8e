/*
 * DepositAttribute keeps named string attributes, each wrapped in a sealed subtype that tags its
 * kind, next to an optional carDravoVel and photo attributes, all carried as a Parcelable. Reified
 * inline helpers read, write and remove entries by subtype: reads and removals test each wrapper
 * with `is T`, while writes pick the wrapper by comparing T::class to the four concrete subtypes.
 */
package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.standardlibraryextensions.removeIf
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositAttribute(
    @VisibleForTesting
    val genericAttributes: MutableMap<String, GenericAttributeValue> = hashMapOf(),
    var carDravoVel: CarDravoVel? = null,
    val photoAttributes: DepositPhotoAttributes = DepositPhotoAttributes()
) : Parcelable {

    /**
     * Each subtype wraps one string; only the subtype tells entries apart, so equal strings of
     * different kinds stay distinct.
     */
    sealed class GenericAttributeValue : Parcelable {

        abstract val value: String

        @Parcelize
        data class DefaultValue(override val value: String) : GenericAttributeValue()

        @Parcelize
        data class VehicleValue(override val value: String) : GenericAttributeValue()

        @Parcelize
        data class BookValue(override val value: String) : GenericAttributeValue()

        @Parcelize
        data class PredictionFieldValue(override val value: String) : GenericAttributeValue()
    }

    @Suppress("unused")
    inline fun <reified T : GenericAttributeValue> getGenericAttributeOf(): Map<String, String> {
        // Keeps entries whose wrapper is T and unwraps them to plain strings; with T as the sealed
        // base every entry matches.
        return genericAttributes
            .filter { it.value is T }
            .map { it.key to it.value.value }
            .toMap()
    }

    @Suppress("unused")
    val allGenericAttributes: Map<String, String>
        get() = getGenericAttributeOf<GenericAttributeValue>()

    @Suppress("unused")
    inline fun <reified T : GenericAttributeValue> putGenericAttribute(key: String, value: String) {
        // Matching is on the exact class, so calling with the sealed base itself throws; an
        // existing key is replaced whatever its old subtype.
        genericAttributes[key] = when (T::class) {
            GenericAttributeValue.DefaultValue::class -> GenericAttributeValue.DefaultValue(value)
            GenericAttributeValue.VehicleValue::class -> GenericAttributeValue.VehicleValue(value)
            GenericAttributeValue.BookValue::class -> GenericAttributeValue.BookValue(value)
            GenericAttributeValue.PredictionFieldValue::class -> GenericAttributeValue.PredictionFieldValue(value)
            else -> throw UnHandleClassException(T::class.simpleName)
        }
    }

    /**
     * An empty map writes nothing and never throws; an unhandled T throws on the first entry.
     */
    @Suppress("unused")
    inline fun <reified T : GenericAttributeValue> putAllGenericAttribute(attributes: Map<String, String>) =
        attributes.forEach { (k, v) ->
            genericAttributes[k] = when (T::class) {
                GenericAttributeValue.DefaultValue::class -> GenericAttributeValue.DefaultValue(v)
                GenericAttributeValue.VehicleValue::class -> GenericAttributeValue.VehicleValue(v)
                GenericAttributeValue.BookValue::class -> GenericAttributeValue.BookValue(v)
                GenericAttributeValue.PredictionFieldValue::class -> GenericAttributeValue.PredictionFieldValue(v)
                else -> throw UnHandleClassException(T::class.simpleName)
            }
        }

    /**
     * The predicate selects only entries wrapped as T, so entries of other subtypes stay.
     */
    inline fun <reified T : GenericAttributeValue> removeAllGenericAttributeOf(): Boolean =
        genericAttributes.removeIf { _, value -> value is T }

    /**
     * simpleName may be null, which then shows as "null" in the message.
     */
    class UnHandleClassException(simpleName: String?) :
        Exception("$simpleName class not handled by putGenericAttribute function")
}
