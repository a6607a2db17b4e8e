/*
 * Pairs one day's UI model with the specific positions attached to it.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel

data class CalendarDay(
    val model: MeldeVikDayUIModel,
    val specificPositions: List<MeldeVikSpecificPosition>,
)
