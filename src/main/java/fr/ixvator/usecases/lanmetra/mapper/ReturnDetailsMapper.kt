/*
 * Copies the return address from the details response into the use-case model.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.ReturnDetailsResponse
import fr.ixvator.usecases.lanmetra.model.ReturnDetails

fun ReturnDetailsResponse.toReturnDetails() =
    ReturnDetails(
        address = address,
    )
