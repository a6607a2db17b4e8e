package fr.ixvator.domain

import fr.ixvator.libraries.pubcore.models.PubUserGeodata

/**
 * Gives the user's location and geofencing data that ad requests may carry.
 */
interface GetPubUserGeodataUseCase {
    suspend operator fun invoke(): PubUserGeodata
}
