/*
 * Fallback return-form state without return details, built whenever the click and collect state
 * cannot be.
 */
package app.state4

import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.IncidentUIModel

import kotlinx.collections.immutable.ImmutableList

import java.time.ZonedDateTime

internal data class Default(
    val incidents: ImmutableList<IncidentUIModel>,
    val containsMultipleItems: Boolean,
    val limitDate: ZonedDateTime
) : StateBase()
