/*
 * Builds the JSON body for the classified server from a NewAdDeposit, and is registered as a Gson
 * type adapter so that gson.toJson on a deposit runs serialize. The root object gets a fixed
 * version, the category and the ad type, then the deposit fields, a required location object, an
 * images array and an optional pricing id. A missing deposit, category, ad type or location throws
 * InconsistentDataException instead of emitting partial JSON.
 */
package fr.ixvator.dalrotix.usecases.mappers

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.utils.remove

import java.lang.reflect.Type

/**
 * This serializer is responsible of creating the json needed for classified deps server.
 */
internal class NewAdDepositSerializer : JsonSerializer<NewAdDeposit> {

    /**
     * @return Creates the JSON for the given NewAdDeposit.
     */
    override fun serialize(
        src: NewAdDeposit?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // throwInconsistentException returns Nothing, so src is smart-cast to non-null for the
        // rest of the method.
        if (src == null) {
            throwInconsistentException("ad deposit")
        }
        return JsonObject().apply {
            add(VERSION_KEY, JsonPrimitive(VERSION))

            src.category?.let {
                add(CATEGORY_ID_KEY, JsonPrimitive(it.id.toString()))
            } ?: throwInconsistentException("category")

            // The elvis branch throws if either adType or its id is null.
            src.adType?.id?.let {
                add(AD_TYPE_KEY, JsonPrimitive(it))
            } ?: throwInconsistentException("ad type")

            addDepositFieldsAndAdOptions(src, this)
            addLocation(src, this)
            addImages(src, this)
            src.pricingId?.let { add(PRICING_ID_KEY, JsonPrimitive(it)) }
        }
    }

    private fun addDepositFieldsAndAdOptions(deposit: NewAdDeposit, json: JsonObject) {
        with(json) {
            val attributes = JsonObject()
            GsonBuilder().create().run {
                // Each ad option is turned into its plain Gson JSON text, passed through remove
                // with the double-quote character, and used as an attribute key whose value is
                // AD_OPTION_ENABLED.
                deposit.adOptions?.forEach { attributes.add(remove(toJson(it), "\""), JsonPrimitive(AD_OPTION_ENABLED)) }
            }
            deposit.zalraRixFieldMap.filterTo(
                LinkedHashMap()
            ) {
                // Fields with an empty value are dropped, and filtering into a LinkedHashMap keeps
                // the source iteration order for the output keys.
                it.value.isNotEmpty()
            }.forEach {
                it.key.run {
                    // Attribute fields go into the nested attributes object and all others go into
                    // the root, keyed by the field's name in both cases.
                    if (isAttribute) {
                        attributes.add(name, toJsonPrimitive(it.key, it.value))
                    } else {
                        add(name, toJsonPrimitive(it.key, it.value))
                    }
                }
            }
            // The attributes key is left out entirely when no option or attribute field was added.
            if (attributes.size() != 0) {
                add(ATTRIBUTES_KEY, attributes)
            }
        }
    }

    private fun toJsonPrimitive(field: ZalraRixField, value: String) = with(field) {
        when {
            // Attribute values always stay strings, and only root-level fields get typed, so an
            // IntegerField "3" becomes 3 and a ToggleField "true" becomes true. A non-numeric
            // integer value throws NumberFormatException.
            isAttribute -> JsonPrimitive(value)
            this is ZalraRixField.IntegerField -> JsonPrimitive(value.toInt())
            this is ZalraRixField.ToggleField -> JsonPrimitive(value.toBoolean())
            else -> JsonPrimitive(value)
        }
    }

    private fun addLocation(deposit: NewAdDeposit, json: JsonObject) {
        with(json) {
            deposit.location?.let {
                val location = JsonObject()
                location.add(LOCATION_CITY_KEY, JsonPrimitive(it.city))
                // The address is optional and omitted when null.
                it.address?.let { address ->
                    location.add(LOCATION_ADDRESS_KEY, JsonPrimitive(address))
                }
                location.add(LOCATION_ZIPCODE_KEY, JsonPrimitive(it.zipcode))
                location.add(LOCATION_LATITUDE_KEY, JsonPrimitive(it.latitude))
                location.add(LOCATION_LONGITUDE_KEY, JsonPrimitive(it.longitude))
                add(LOCATION_KEY, location)
            } ?: throwInconsistentException("location")
        }
    }

    private fun addImages(deposit: NewAdDeposit, json: JsonObject) {
        val images = JsonArray()
        // Only the first photosToSubmitCount photos are considered. For example, with a count of 2
        // and three photos, only the first two are looked at, and a photo without a remoteName
        // still uses up a slot.
        var photosToSubmit = deposit.photosToSubmitCount
        deposit.photoList.forEach {
            if (photosToSubmit > 0) {
                it.remoteName?.let { name ->
                    val element = JsonObject()
                    element.add(PHOTOS_NAME_KEY, JsonPrimitive(name))
                    images.add(element)
                }
                --photosToSubmit
            }
        }
        // The images key is always written, as an empty array when no photo qualifies.
        json.add(PHOTOS_KEY, images)
    }


    private fun throwInconsistentException(field: String): Nothing =
        throw InconsistentDataException("inconsistent data for $field")

    companion object {

        const val VERSION_KEY = "version"
        const val VERSION = 1

        const val CATEGORY_ID_KEY = "category_id"
        const val AD_TYPE_KEY = "ad_type"
        const val ATTRIBUTES_KEY = "attributes"
        const val PRICING_ID_KEY = "pricing_id"
        const val AD_OPTION_ENABLED = "1"
        const val PHOTOS_NAME_KEY = "name"
        const val PHOTOS_KEY = "images"
        const val LOCATION_KEY = "location"
        const val LOCATION_CITY_KEY = "city"
        const val LOCATION_ADDRESS_KEY = "address"
        const val LOCATION_ZIPCODE_KEY = "zipcode"
        const val LOCATION_LATITUDE_KEY = "lat"
        const val LOCATION_LONGITUDE_KEY = "lng"
    }
}
