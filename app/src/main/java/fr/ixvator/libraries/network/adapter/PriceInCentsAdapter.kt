package fr.ixvator.libraries.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import fr.ixvator.core.Price

/**
 * Moshi adapter serializing a [Price] as its amount in cents.
 * */
public class PriceInCentsAdapter {

    /**
     * Converts a [Price] into a [Long]. The conversion is  designed to retrieve and express the price in cents.
     */
    @ToJson
    public fun toJson(price: Price?): Long? = price?.cents

    /**
     * Converts a [Long] into a [Price]. It is expected to be expressed in cents.
     */
    @FromJson
    public fun fromJson(cents: Long?): Price? = cents?.let { Price(cents = it) }
}
