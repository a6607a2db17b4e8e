/*
 * Maps a contract-characteristics error case by case onto the same error type, for use by the
 * real-estate sales-project use cases.
 */
package fr.ixvator.usecases.realestatesalesproject.mappers

import fr.ixvator.repositories.realestate.entities.pro.RealEstateProContractCharacteristicsError

internal fun RealEstateProContractCharacteristicsError.toUseCaseException(): RealEstateProContractCharacteristicsError =
    when (this) {
        // BadRequest and Network are matched by equality and returned as they are; only Unknown is
        // rebuilt, keeping the original throwable.
        RealEstateProContractCharacteristicsError.BadRequest -> RealEstateProContractCharacteristicsError.BadRequest
        RealEstateProContractCharacteristicsError.Network -> RealEstateProContractCharacteristicsError.Network
        is RealEstateProContractCharacteristicsError.Unknown -> RealEstateProContractCharacteristicsError.Unknown(
            throwable = this.throwable
        )
    }
