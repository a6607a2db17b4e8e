/*
 * Room type converter that stores a Price as its cents Long, so a cents value of 1250 is saved as
 * 1250; null maps to null both ways.
 */
package fr.ixvator.repositories.messaging.datasources.local.converters

import androidx.room.TypeConverter
import fr.ixvator.core.Price

internal class PriceTypeConverter {

    @TypeConverter
    fun longFromPrice(price: Price?): Long? {
        return price?.cents
    }

    @TypeConverter
    fun priceFromLong(cents: Long?): Price? {
        return cents?.let { Price(it) }
    }
}
