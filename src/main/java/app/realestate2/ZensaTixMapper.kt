/*
 * Converts a list of TelmeRexResponse into a ZensaTixResult holding one Ad per response, in the
 * same order. Nullable nested fields fall back to defaults. A missing category id or name throws
 * and aborts the whole conversion.
 */
package app.realestate2

import app.realestate.models.ZensaTixResult
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.Location
import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse

fun List<TelmeRexResponse>.toZensaTixResult(): ZensaTixResult =
    ZensaTixResult(map { ad ->
        val listId = ad.listId.toString()
        val subject = ad.subject
        val body = ad.body
        // Location is built only when the response has one, and zipcode feeds both
        // Location.zipcode and City.zipcodes. Otherwise a default Location() is used.
        val location = ad.location?.run {
            Location(
                region = Region(regionId, regionName, null),
                department = Department(departmentId, departmentName, null),
                zipcode = zipcode,
                city = City(
                    label = city,
                    zipcodes = zipcode,
                    departmentId = departmentId,
                    regionId = regionId
                ),
                countryId = countryId
            )
        } ?: Location()
        // A missing location or coordinate becomes 0.0, which cannot be told apart from a real
        // zero coordinate.
        val lat = ad.location?.lat ?: 0.0
        val lng = ad.location?.lng ?: 0.0
        val urls = ad.images?.urls ?: emptyList()
        val firstPublicationDate = ad.firstPublicationDate
        // Absent options leave both flags false.
        val urgent = ad.options?.urgent ?: false
        val subToplist = ad.options?.subToplist ?: false
        // Owner fields stay null when the owner is absent.
        val userId = ad.owner?.userId
        val ownerName = ad.owner?.name
        val siren = ad.owner?.siren
        // requireNotNull throws IllegalArgumentException here.
        val category = Category(
            requireNotNull(ad.categoryId),
            requireNotNull(ad.categoryName)
        )
        // The lowest of the listed prices is used.
        val price = ad.price?.let { Price(it.min()) }
        // Each attribute becomes an AdParam with the fixed value 1888 first. A null key becomes an
        // empty string and a null isGeneric becomes false; no attributes gives empty AdParams.
        val params = AdParams(
            ad.attributes?.map { attribute ->
                AdParam(
                    1888,
                    attribute.key ?: "",
                    attribute.value,
                    attribute.keyLabel,
                    attribute.valueLabel,
                    attribute.values,
                    attribute.isGeneric ?: false
                )
            } ?: emptyList()
        )
        // Arguments are positional, so their order must match Ad's constructor. Slots not derived
        // above get constant false, null or 0.
        return@map Ad(
            listId, subject, body, location, false, null, firstPublicationDate, false, siren, category,
            ownerName, null, urgent, false, false, subToplist, price, null, 0, urls,
            null, null, params, null, false, null, lat, lng, null, null,
            false, 0, 0, 0, 0, false, null, null, false, false,
            null, null, userId, null, null, false, null, null, null, null,
            null, null, null
        )
    })
