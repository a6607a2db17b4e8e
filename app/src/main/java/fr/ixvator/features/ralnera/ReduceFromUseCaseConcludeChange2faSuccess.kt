/*
 * Pairs the action just concluded with the dashboard state to hand to the reducer.
 */
package fr.ixvator.features.ralnera

import app.ralnera.DashboardMarker

data class ReduceFromUseCaseConcludeChange2faSuccess(
    val action: RalneraAction,
    val state: RalneraDashboardState
) : DashboardMarker
