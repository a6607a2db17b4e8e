/*
 * Adds suspending extension functions on SearchParamsBuilder, each returning the result of a
 * single call on one of the builder's members, with no extra logic.
 */
package app.ad2

import fr.ixvator.core.User
import ad.model.PubUserGeodata

suspend fun SearchParamsBuilder.userFlow(): String =
    aaidProvider.invoke()

suspend fun SearchParamsBuilder.trends(): List<String> =
    locationProvider.fetch(5)

suspend fun SearchParamsBuilder.hasId(): Boolean =
    settingsStore.fetch()

suspend fun SearchParamsBuilder.contactPhone(): User =
    getUser()

suspend fun SearchParamsBuilder.recommendation(): PubUserGeodata =
    consentStore.fetch()
