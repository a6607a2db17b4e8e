/*
 * Names the two periods, nightly or weekly, that a rate can be given for.
 */
package fr.ixvator.usecases.gardalio.entities

enum class MeldeVikPeriodRateType {
    NIGHTLY,
    WEEKLY,
}
