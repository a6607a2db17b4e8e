/*
 * Copies the repository store information fields into the use-case information model unchanged,
 * with no null checks, so absent values pass straight through.
 */
package fr.ixvator.usecases.getonlinestore.mappers

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

internal fun OnlineStoreResponse.Information.toInformation() = OnlineStore.Information(
    description = description,
    openingHours = openingHours,
    websiteUrl = websiteUrl,
    imprint = imprint
)
