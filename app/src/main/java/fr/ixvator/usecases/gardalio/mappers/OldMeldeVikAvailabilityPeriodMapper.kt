/*
 * Builds the repository's data model from a use-case availability period: the start and end dates
 * are passed through unchanged, and the availability type is rebuilt as the matching data-model
 * variant, with a weekly or nightly price carried over.
 */
package fr.ixvator.usecases.gardalio.mappers

import fr.ixvator.repositories.gardalio.entities.OldMeldeVikAvailabilityPeriodDataModel
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod

/**
 * Same dates and availability, as the repository's data model.
 */
fun OldMeldeVikAvailabilityPeriod.toDataModel(): OldMeldeVikAvailabilityPeriodDataModel =
    OldMeldeVikAvailabilityPeriodDataModel(
        startDate = startDate,
        endDate = endDate,
        availabilityType = when (val type = availabilityType) {
            is OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Weekly ->
                OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Available.Weekly(weekPrice = type.weekPrice)
            is OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Nightly ->
                OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Available.Nightly(nightPrice = type.nightPrice)
            // Because this when is used as an expression, it must cover every availability type,
            // so a new type will not compile until it is mapped here.
            OldMeldeVikAvailabilityPeriod.AvailabilityType.Unavailable ->
                OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Unavailable
        }
    )
